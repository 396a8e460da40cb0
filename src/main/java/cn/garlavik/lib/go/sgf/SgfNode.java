package cn.garlavik.lib.go.sgf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * SGF节点：属性集合加上父节点和子节点。第一个子节点是主线。
 */
public class SgfNode extends PropertySet {

    private static final long serialVersionUID = 42L;

    private SgfNode mParent;

    private final List<SgfNode> mChildren = new ArrayList<>();

    public SgfNode() {
    }

    /**
     * Only the parent is set; the node joins the parent's children through addChild.
     */
    public SgfNode(SgfNode parent) {
        mParent = parent;
    }

    public void addChild(SgfNode child) {
        child.mParent = this;
        mChildren.add(child);
    }

    public List<SgfNode> getChildren() {
        return mChildren;
    }

    public SgfNode getParent() {
        return mParent;
    }

    /**
     * SGF 坐标：列和行各一个小写字母，从 a 开始；x 小于 0（停一手）为空串。
     */
    public static String getMoveString(int[] position) {
        if (position[0] < 0 || position[1] < 0) return "";
        return String.valueOf((char) ('a' + position[0])) + (char) ('a' + position[1]);
    }

    /**
     * The reverse of getMoveString: {x, y}, or {-1, -1} for an empty or short value (a pass).
     */
    public static int[] getPosition(String move) {
        if (move == null || move.length() < 2) return new int[]{-1, -1};
        return new int[]{move.charAt(0) - 'a', move.charAt(1) - 'a'};
    }

    /**
     * Writes this node and the tree below it. Stone lists held joined with "," go out as one
     * value each, mark lists already hold the "][" separators, other values are escaped.
     */
    void write(StringBuilder sgf) {
        sgf.append(';');
        for (Map.Entry<String, String> e : new TreeMap<>(getProperties()).entrySet()) {
            String key = e.getKey();
            String value = e.getValue() == null ? "" : e.getValue();
            sgf.append(key);
            if ("AB".equals(key) || "AW".equals(key) || "AE".equals(key)) {
                for (String v : value.split(",")) sgf.append('[').append(v).append(']');
            } else if ("CR".equals(key) || "SQ".equals(key) || "MA".equals(key) || "TR".equals(key)) {
                sgf.append('[').append(value).append(']');
            } else {
                sgf.append('[').append(value.replace("\\", "\\\\").replace("]", "\\]")).append(']');
            }
        }
        if (mChildren.size() == 1) {
            mChildren.get(0).write(sgf);
        } else {
            for (SgfNode child : mChildren) {
                sgf.append('(');
                child.write(sgf);
                sgf.append(')');
            }
        }
    }
}
