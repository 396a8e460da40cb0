package cn.garlavik.lib.go.sgf;

import java.io.Serializable;

/**
 * SGF棋谱：根节点保存棋盘大小（SZ）、让子（HA）、贴目（KM）和规则（RU）
 */
public class SgfGame implements Serializable {

    private static final long serialVersionUID = 42L;

    public static final float DEFAULT_KOMI = 7.5f;

    public static final String DEFAULT_RULE = "chinese";

    private SgfNode mRootNode;

    public SgfNode getRootNode() {
        return mRootNode;
    }

    public void setRootNode(SgfNode rootNode) {
        mRootNode = rootNode;
    }

    private SgfNode root() {
        if (mRootNode == null) mRootNode = new SgfNode();
        return mRootNode;
    }

    public int getBoardSize() {
        return (int) parseFloat(root().getProperty("SZ"), 19);
    }

    public void setBoardSize(int boardSize) {
        root().setProperty("SZ", String.valueOf(boardSize));
    }

    public int getHandicap() {
        return (int) parseFloat(root().getProperty("HA"), 0);
    }

    public void setHandicap(int handicap) {
        root().setProperty("HA", String.valueOf(handicap));
    }

    public float getKomi() {
        return parseFloat(root().getProperty("KM"), DEFAULT_KOMI);
    }

    public void setKomi(float komi) {
        root().setProperty("KM", String.valueOf(komi));
    }

    public String getRule() {
        String rule = root().getProperty("RU");
        return rule == null || rule.isEmpty() ? DEFAULT_RULE : rule;
    }

    public void setRule(String rule) {
        root().setProperty("RU", rule);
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
        for (SgfNode node = getLastNode(); node != null; node = node.getParent()) {
            if (node.containsProperty("B")) return -1;
            if (node.containsProperty("W")) return 1;
            if (node.containsProperty("PL")) return "W".equalsIgnoreCase(node.getProperty("PL")) ? (byte) -1 : 1;
        }
        return getHandicap() > 1 ? (byte) -1 : 1;
    }

    /**
     * 生成SGF文本
     */
    public String getGeneratedSgf() {
        StringBuilder sgf = new StringBuilder("(");
        root().write(sgf);
        return sgf.append(")").toString();
    }

    /**
     * Null or unparsable text gives the default.
     */
    public static float parseFloat(String text, float defaultValue) {
        if (text == null) return defaultValue;
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
