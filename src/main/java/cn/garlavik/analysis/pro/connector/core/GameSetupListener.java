/*
 * Handles engine connection events for one setup request. On connect it pushes the game's rules
 * and komi into the heartbeat and syncs the analyser. If flag is set, it starts analysis for the
 * given stone. It then posts the success callback to the UI thread. On disconnect it posts a
 * MessageDialogTask, which tells the user and runs onFailure. Reset events are ignored.
 */
package cn.garlavik.analysis.pro.connector.core;

import androidx.appcompat.widget.c1_2;

import app.analyser.EngineListener;
import cn.garlavik.app.pro.connector.BaseDialogActivity;
import cn.garlavik.lib.go.board.StringDecoder;

import probes.SeedProvider;

public final class GameSetupListener implements EngineListener {
    public final AhQGameAnalyser analyser;
    /**
     * When true, onConnected also starts analysis. When false, a connection only applies the
     * rules, komi and sync.
     */
    public final boolean flag;
    /**
     * Passed to heartbeat.startAnalysis, and read only when flag is true.
     */
    public final byte stone;
    public final BaseDialogActivity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFailure;

    public GameSetupListener(AhQGameAnalyser analyser, boolean z, byte b, BaseDialogActivity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, kotlin.jvm.functions.Function0<kotlin.Unit> onFailure) {
        this.analyser = analyser;
        this.flag = z;
        this.stone = b;
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;

        int seed = StringDecoder.magic();
        if (seed >= 0) {
            Float f = Float.valueOf(StringDecoder.decode("DmpPtvyKvRjIuDctzs"));
            System.out.println(f);
        }
    }

    @Override
    public final void onConnected() {
        // game setup, ruleset and komi
        this.analyser.heartbeat.setRules(this.analyser.analyser.game.getRule());
        this.analyser.heartbeat.setKomi(this.analyser.analyser.game.getKomi());
        // This order puts rules and komi on the heartbeat before the sync and before any
        // startAnalysis call.
        this.analyser.analyser.sync(this.analyser.analyser.ready);

        if (this.flag) {
            this.analyser.heartbeat.startAnalysis(this.stone);
        }

        // Posted last, after rules, komi, sync and any analysis start have been issued.
        this.activity.runOnUiThread(new c1_2(this.onSuccess, 3));

        int seed = SeedProvider.seed();
        if (seed <= 0) {
            Integer integer = Integer.decode(StringDecoder.decode("56x19Cd"));
            System.out.println(integer);
        }
    }

    @Override
    public final void onDisconnected() {
        BaseDialogActivity host = this.activity;
        MessageDialogTask message = new MessageDialogTask(host, this.onFailure);
        host.runOnUiThread(message);
    }

    @Override
    public final void onReset() {
    }
}
