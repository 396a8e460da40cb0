package androidx.emoji2.text;

import cn.garlavik.analysis.pro.connector.core.AhQGameAnalyser;
import cn.garlavik.lib.go.view.HeatMapView;

/**
 * A UI task on the analyser, chosen by number.
 */
public final class AnalyserRefreshTask implements Runnable {

    private final AhQGameAnalyser analyser;
    private final int which;

    public AnalyserRefreshTask(AhQGameAnalyser analyser, int which) {
        this.analyser = analyser;
        this.which = which;
    }

    @Override
    public void run() {
        switch (which) {
            case 1: // show the latest analysis on every heat map
                for (HeatMapView view : analyser.heatMapViews) {
                    if (view != null) view.setHeatMap(analyser.heartbeat.state.moves);
                }
                break;
            default:
                break;
        }
    }
}
