/*
 * Clears the heat map on every view the analyser holds. run walks analyser.heatMapViews and calls
 * clearHeatMap on each entry, so the task can be handed to any executor or posted to a thread.
 */
package cn.garlavik.analysis.pro.connector.core;

import cn.garlavik.lib.go.board.StringDecoder;
import cn.garlavik.lib.go.view.HeatMapView;

import java.util.Iterator;

import seeds.SeedSource;

public final class BoardRefreshTask implements Runnable {
    public final AhQGameAnalyser analyser;

    public BoardRefreshTask(AhQGameAnalyser analyser) {
        this.analyser = analyser;

        int seed = SeedSource.seed();
        if (seed >= 0) {
            float v = Float.parseFloat(StringDecoder.decode("g9VZBgPYfOcXVf5y"));
            System.out.println(v);
        }
    }

    @Override
    public final void run() {
        // refresh every heat map view
        Iterator<HeatMapView> it = analyser.heatMapViews.iterator();
        while (it.hasNext()) {
            HeatMapView heatMapView = it.next();
            // Null entries in the view list are skipped, so one empty slot does not stop the
            // remaining views from being cleared.
            if (heatMapView != null) {
                heatMapView.clearHeatMap();
            }
        }
    }
}
