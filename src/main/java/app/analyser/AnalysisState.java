package app.analyser;

import cn.garlavik.lib.go.analyser.AnalyseMove;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Maintains the current state of the analysis
 */
public final class AnalysisState {

    public final CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();

    public final CopyOnWriteArrayList<AnalyseMove> moves = new CopyOnWriteArrayList<>();

    // 0: idle, 1: analysing
    public volatile int stateFlag = 0;

    public byte color = 1;

    /**
     * Resets the state to idle and notifies the listeners
     */
    public final void reset() {
        // Only the change from analysing to idle notifies onStop, so repeated resets notify once.
        if (stateFlag != 0) {
            stateFlag = 0;
            for (StateListener l : listeners) l.onStop();
        }
    }

}
