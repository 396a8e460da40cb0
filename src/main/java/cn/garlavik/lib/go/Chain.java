/*
 * Holds a chain's colour, a stone list that builders fill through getStones, and their liberty
 * count.
 */
package cn.garlavik.lib.go;

import java.util.ArrayList;
import java.util.List;

/**
 * 棋串：同色相连的棋子及其气数
 */
public class Chain {

    public final byte color;

    private final List<Stone> mStones = new ArrayList<>();

    public int liberties;

    public Chain(byte color) {
        this.color = color;
    }

    public List<Stone> getStones() {
        return mStones;
    }
}
