/*
 * Holds a game record's settings and its tree of SgfNode moves, whose root is made on first need
 * by root(). getNextColor walks up from the end of the main line to decide who plays next.
 * getGeneratedSgf copies the settings into the root's properties and then writes the whole tree,
 * so calling it also changes the root node.
 */
package cn.garlavik.lib.go.sgf;

import java.io.Serializable;

/**
 * SGF棋谱：棋盘大小、让子、贴目和规则，以及从根节点起的着手。生成SGF时这些写入根节点（SZ、HA、KM、RU）。
 */
public class SgfGame implements Serializable {

    private static final long serialVersionUID = 42L;

    public static final float DEFAULT_KOMI = 7.5f;

    public static final String DEFAULT_RULE = "chinese";

    /**
     * Null until set or until root() first runs.
     */
    private SgfNode mRootNode;

    public SgfNode getRootNode() {
        return mRootNode;
    }

    public void setRootNode(SgfNode rootNode) {
        mRootNode = rootNode;
    }

    /**
     * Creating an empty root here lets getLastNode and getGeneratedSgf work on a game with no
     * moves.
     */
    private SgfNode root() {
        if (mRootNode == null) mRootNode = new SgfNode();
        return mRootNode;
    }

    private int mBoardSize = 19;

    private int mHandicap;

    private float mKomi = DEFAULT_KOMI;

    private String mRule = DEFAULT_RULE;

    public int getBoardSize() {
        return mBoardSize;
    }

    public void setBoardSize(int boardSize) {
        mBoardSize = boardSize;
    }

    public int getHandicap() {
        return mHandicap;
    }

    public void setHandicap(int handicap) {
        mHandicap = handicap;
    }

    public float getKomi() {
        return mKomi;
    }

    public void setKomi(float komi) {
        mKomi = komi;
    }

    public String getRule() {
        return mRule;
    }

    public void setRule(String rule) {
        mRule = rule;
    }

    /**
     * The last node of the main line, following the first child from the root.
     */
    public SgfNode getLastNode() {
        SgfNode node = root();
        while (!node.getChildren().isEmpty()) node = node.getChildren().get(0);
        return node;
    }

    /**
     * 下一手的颜色：1 黑，-1 白。取主线最后一手的对方；没有着手时看 PL，再看让子。
     */
    public byte getNextColor() {
        // The nearest node holding B, W or PL decides, e.g. a last node with B gives white (-1).
        for (SgfNode node = getLastNode(); node != null; node = node.getParent()) {
            if (node.containsProperty("B")) return -1;
            if (node.containsProperty("W")) return 1;
            // A PL value of W in any case gives white; any other value gives black.
            if (node.containsProperty("PL")) return "W".equalsIgnoreCase(node.getProperty("PL")) ? (byte) -1 : 1;
        }
        // With no moves and no PL, a handicap of 2 or more means white plays next; otherwise black
        // does.
        return getHandicap() > 1 ? (byte) -1 : 1;
    }

    /**
     * 生成SGF文本
     */
    public String getGeneratedSgf() {
        SgfNode root = root();
        root.setProperty("SZ", String.valueOf(mBoardSize));
        // The float is written as String.valueOf gives it, e.g. 7.5 becomes "7.5" and 6 becomes
        // "6.0".
        root.setProperty("KM", String.valueOf(mKomi));
        root.setProperty("RU", mRule);
        if (mHandicap > 0) root.setProperty("HA", String.valueOf(mHandicap));
        // The outer parentheses enclose the game tree, and write adds each node's leading
        // semicolon.
        StringBuilder sgf = new StringBuilder("(");
        root.write(sgf);
        return sgf.append(")").toString();
    }

    /**
     * Null or unparsable text gives the default.
     */
    public static float parseFloat(String text, float defaultValue) {
        if (text == null) return defaultValue;
        try {
            // Trimming allows surrounding spaces, e.g. " 6.5 " gives 6.5, while "abc" gives the
            // default.
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
