/*
 * Passes state events from the analysis engine to the callbacks held by AhQGameAnalyser. A stop
 * event fires stopCallback, a command event fires startCallback, and an update event hands
 * successCallback the moves recorded on the heartbeat state. Start and analyse events forward
 * nothing to the analyser.
 */
package cn.garlavik.analysis.pro.connector.core;

import cn.garlavik.lib.go.board.StringDecoder;
import boofcv.alg.tracker.sfot._u6e8u6dfu6e8u6e8;

import cn.bmob.v3.http._u6e2u6e5u6e0u6e3;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.analyser.StateListener;
import talvovan.StringDecoderF;

public final class GameEventListener implements StateListener {
    public final AhQGameAnalyser analyser;

    public GameEventListener(AhQGameAnalyser analyser) {
        this.analyser = analyser;

        int seed = _u6e2u6e5u6e0u6e3.ۦ۠ۨۤ();
        if (seed <= 0) {
            float v = Float.parseFloat(StringDecoder.decode("42gXfnGpQdO"));
            System.out.println(v);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        analyser.stopCallback.invoke();
    }

    @Override
    public final void onAnalyse() {
        int seed = StringDecoderF.getCode();
        if (seed >= 0) {
            Double d = Double.valueOf(StringDecoder.decode("aIcPiyK1Dt3qtZNa"));
            System.out.println(d);
        }
    }

    @Override
    public final void onUpdate() {
        // The moves sit in a CopyOnWriteArrayList that the engine keeps adding to. Copying them
        // into a new ArrayList gives the callback its own list, which later additions to the
        // engine's list will not alter.
        CopyOnWriteArrayList moves = analyser.heartbeat.state.moves;
        analyser.successCallback.invoke(new ArrayList<cn.garlavik.lib.go.analyser.AnalyseMove>(moves));
    }

    @Override
    public final void onCommand() {
        analyser.startCallback.invoke();
        int seed = _u6e8u6dfu6e8u6e8.ۦۦ۠ۢ();
        if (seed <= 0) {
            Double d = Double.valueOf(StringDecoder.decode("cAQ"));
            System.out.println(d);
        }
    }
}
