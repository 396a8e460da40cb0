/*
 * Rebuilds a board position from a flat list of moves and collects the stones on it. loadGame
 * writes every move into a single SGF child node under a fresh root and installs that game in the
 * engine. It then lets the engine load and update, optionally plays one extra stone, and refills
 * stones from every chain on the resulting board. The constructor gives the engine an empty game,
 * so engine is usable before the first loadGame.
 */
package cn.garlavik.analysis.pro.connector.core;

import cn.garlavik.lib.go.board.StringDecoder;
import cn.bmob.v3.datatype.up.StateCodeResolver;
import cn.garlavik.lib.go.Chain;
import cn.garlavik.lib.go.Stone;
import cn.garlavik.lib.go.sgf.SgfGame;
import cn.garlavik.lib.go.sgf.SgfNode;

import com.uc.crashsdk.internal.CrashFlag;
import java.util.ArrayList;
import java.util.List;

import engine.GameEngine;

import checks.AppHelper;

public final class SgfLoader {

    public boolean ready;
    /**
     * The same list instance is cleared and refilled by each loadGame, so holders of this
     * reference see the latest contents.
     */
    public ArrayList<Stone> stones = new ArrayList<>();
    public GameEngine engine;

    public SgfLoader() {
        SgfGame sgf = new SgfGame();
        SgfNode root = new SgfNode();
        sgf.setRootNode(root);
        this.engine = new GameEngine(sgf);
        this.ready = true;
        if (CrashFlag.value() >= 0) {
            Long l = Long.decode(StringDecoder.decode("f5jNuc0ybCn10ITG"));
            System.out.println(l);
        }
    }

    /**
     * moves must be non-null. Each stone's intersection x and y are passed in that order to
     * SgfNode.getMoveString.
     */
    public final void loadGame(List<? extends Stone> moves, Stone lastMove, int boardSize) {
        SgfNode root = new SgfNode();
        SgfGame sgfGame = new SgfGame();
        sgfGame.setBoardSize(boardSize);
        sgfGame.setRootNode(root);
        // All moves go as properties onto this one node, keyed by colour, rather than one node per
        // move.
        SgfNode node = new SgfNode(root);
        for (Stone stone : moves) {
            boolean isBlack = stone.isBlack();
            String moveString = SgfNode.getMoveString(new int[]{stone.intersection.x, stone.intersection.y});
            String property;
            if (isBlack) {
                // Each index argument has the form ~a & m | ~m & a, which is a XOR m. Every index
                // is therefore a resolved value XORed with a constant, and the property key is
                // read from encodedKeys at those positions.
                int first = StateCodeResolver.resolve("\u06e1\u06e6\u06df");
                int second = StateCodeResolver.resolve("\u06e4\u06e7\u06e3");
                int third = StateCodeResolver.resolve("\u06e1\u06df\u06df");
                property = StringDecoder.decode(encodedKeys,
                        ~second & 0x1abac0 | ~0x1abac0 & second,
                        ~third & 0x1aae83 | ~0x1aae83 & third,
                        ~first & 0x1aabc6 | ~0x1aabc6 & first);
            } else {
                int first = StateCodeResolver.resolve("\u06e1\u06e1\u06e5");
                int second = StateCodeResolver.resolve("\u06e6\u06e5\u06e8");
                int third = StateCodeResolver.resolve("\u06e0\u06e2\u06e5");
                property = StringDecoder.decode(encodedKeys,
                        ~second & 0x1ac20b | ~0x1ac20b & second,
                        ~third & 0x1aab21 | ~0x1aab21 & third,
                        ~first & 0x1aaa36 | ~0x1aaa36 & first);
            }
            node.addProperty(property, moveString);
        }
        root.addChild(node);
        // The order matters: the new game must be set before loadGame, and update runs before
        // placeStone. This way the extra move is applied to the position the listed moves
        // produced.
        this.engine.game = sgfGame;
        this.engine.loadGame();
        this.engine.update();
        // A null lastMove adds nothing beyond the listed moves.
        if (lastMove != null) {
            this.engine.placeStone(lastMove.intersection, lastMove.isBlack());
        }
        // Clearing first keeps stones from a previous load out of the result.
        this.stones.clear();
        Iterable deadChains = engine.board.getChains();
        int first = StateCodeResolver.resolve("\u06e7\u06e8\u06e7");
        int second = StateCodeResolver.resolve("\u06e6\u06e0\u06e2");
        int third = StateCodeResolver.resolve("\u06e7\u06e4\u06e0");
        AppHelper.checkNotNullValue(deadChains, StringDecoder.decode(encodedKeys,
                ~second & 0x1ac16c | ~0x1ac16c & second,
                ~third & 0x1ac5bf | ~0x1ac5bf & third,
                ~first & 0x1ace7d | ~0x1ace7d & first));
        // Every chain that getChains returns adds all of its stones, so stones ends up holding the
        // stones of every chain on the board.
        for (Object chain : deadChains) {
            this.stones.addAll(((Chain) chain).getStones());
        }
    }

    /**
     * This is the shared 32-entry table that every decoded property key and message in this class
     * is read from. It is filled in the static initializer before any instance exists.
     */
    private static final short[] encodedKeys;

    static {
        short[] keyData = new short[32];
        keyData[0] = 1245;
        keyData[1] = 1246;
        keyData[2] = 1202;
        keyData[3] = 1188;
        keyData[4] = 2095;
        keyData[5] = 2089;
        keyData[6] = 2106;
        keyData[7] = 2104;
        keyData[8] = 2096;
        keyData[9] = 2056;
        keyData[10] = 2108;
        keyData[11] = 2109;
        keyData[12] = 2078;
        keyData[13] = 2111;
        keyData[14] = 2098;
        keyData[15] = 2095;
        keyData[16] = 2100;
        keyData[17] = 2089;
        keyData[18] = 2165;
        keyData[19] = 2108;
        keyData[20] = 2100;
        keyData[21] = 2076;
        keyData[22] = 2106;
        keyData[23] = 2102;
        keyData[24] = 2110;
        keyData[25] = 2165;
        keyData[26] = 2104;
        keyData[27] = 2099;
        keyData[28] = 2106;
        keyData[29] = 2098;
        keyData[30] = 2101;
        keyData[31] = 2088;
        encodedKeys = keyData;
    }
}
