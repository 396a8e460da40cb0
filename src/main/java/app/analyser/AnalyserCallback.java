package app.analyser;

import cn.garlavik.lib.go.Intersection;
import cn.garlavik.lib.go.Stone;

import java.util.ArrayList;

/**
 * Analyse listener when moves in board changed
 */
public interface AnalyserCallback {

    /**
     * Place the given stones into a board
     */
    void onStones(ArrayList<Stone> stones);

    /**
     * Sets the colour used for the next analysis
     *
     * @param color colour
     */
    void onColor(byte color);

    /**
     * Place a stone into a board
     *
     * @param intersection coordinate
     * @param isBlackMove  mColor
     */
    void onPlay(Intersection intersection, boolean isBlackMove);

    /**
     * Clear the board
     */
    void onClear();

}
