package engine;

import analysis.AnalysisListener;

import app.analyser.AnalyserCallback;

import cn.garlavik.lib.go.Intersection;
import cn.garlavik.lib.go.Stone;
import cn.garlavik.lib.go.board.Board;
import cn.garlavik.lib.go.sgf.SgfGame;
import cn.garlavik.lib.go.sgf.SgfNode;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * 对局引擎：把SGF棋谱摆到棋盘上，记录新的着手，并把局面告诉分析器。
 */
public class GameEngine {

    public SgfGame game;

    public Board board;

    /**
     * Set once the game has been laid out on the board.
     */
    public boolean ready;

    /**
     * Told of each move and of whole positions (the analyser thread); null tells no one.
     */
    public AnalyserCallback callback;

    public GameEngine(SgfGame game) {
        this.game = game;
        loadGame();
    }

    /**
     * Lays out game on a new board: setup stones (AB, AW) and moves (B, W) along the main line.
     * The board listener moves over to the new board.
     */
    public void loadGame() {
        Board next = new Board(game.getBoardSize());
        for (SgfNode node = game.getRootNode(); node != null;
             node = node.getChildren().isEmpty() ? null : node.getChildren().get(0)) {
            for (String v : node.getProperty("AB").split(",")) {
                if (!v.isEmpty()) next.addStone(toIntersection(v), (byte) 1);
            }
            for (String v : node.getProperty("AW").split(",")) {
                if (!v.isEmpty()) next.addStone(toIntersection(v), (byte) -1);
            }
            if (node.containsProperty("B")) next.play(toIntersection(node.getProperty("B")), (byte) 1);
            if (node.containsProperty("W")) next.play(toIntersection(node.getProperty("W")), (byte) -1);
        }
        next.setNextColor(game.getNextColor());
        next.listener = board == null ? null : board.listener;
        board = next;
        ready = true;
    }

    /**
     * Shows the whole position to the board listener.
     */
    public void update() {
        AnalysisListener listener = board.listener;
        if (listener != null) listener.updateStones(board.getStones());
    }

    /**
     * 落子：记入棋谱主线并告诉分析器。点在棋盘外为停一手；被占的点或自杀返回 false，什么都不变。
     */
    public boolean placeStone(Intersection at, boolean isBlack) {
        byte color = isBlack ? (byte) 1 : (byte) -1;
        if (board.isOnBoard(at)) {
            if (board.play(at, color) == null) return false;
        } else {
            board.setNextColor((byte) -color);
        }
        SgfNode node = new SgfNode();
        node.addProperty(isBlack ? "B" : "W", SgfNode.getMoveString(new int[]{at.x, at.y}));
        game.getLastNode().addChild(node);
        if (callback != null) callback.onPlay(at, isBlack);
        return true;
    }

    /**
     * Sends the position to the analyser: a clear, then (when ready) the stones on the board in
     * the order they were put there, then the colour to play.
     */
    public void sync(boolean ready) {
        AnalyserCallback callback = this.callback;
        if (callback == null) return;
        callback.onClear();
        ArrayList<Stone> stones = board.getStones();
        stones.sort(Comparator.comparingInt(s -> s.number));
        if (ready && !stones.isEmpty()) callback.onStones(stones);
        callback.onColor(board.getNextColor());
    }

    private static Intersection toIntersection(String move) {
        int[] p = SgfNode.getPosition(move);
        return new Intersection(p[0], p[1]);
    }
}
