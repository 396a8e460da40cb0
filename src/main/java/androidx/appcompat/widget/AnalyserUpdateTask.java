package androidx.appcompat.widget;

import cn.garlavik.analysis.pro.connector.core.AhQGameAnalyser;
import cn.garlavik.analysis.pro.connector.core.BoardRefreshTask;

/**
 * A UI task on the analyser, chosen by number.
 */
public final class AnalyserUpdateTask implements Runnable {

    private final AhQGameAnalyser analyser;
    private final int which;

    public AnalyserUpdateTask(AhQGameAnalyser analyser, int which) {
        this.analyser = analyser;
        this.which = which;
    }

    @Override
    public void run() {
        switch (which) {
            case 4: // the stones changed: the heat maps no longer fit the board
                new BoardRefreshTask(analyser).run();
                break;
            default:
                break;
        }
    }
}
