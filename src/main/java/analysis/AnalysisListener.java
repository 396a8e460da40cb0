package analysis;

import cn.garlavik.lib.go.Stone;

import java.util.ArrayList;

/**
 * Told by the board when its stones change, and by the connector when new analysis arrives.
 */
public interface AnalysisListener {

    void refreshAnalysis();

    void updateStones(ArrayList<Stone> stones);

    void onStoneChanged(Stone stone, boolean removed);
}
