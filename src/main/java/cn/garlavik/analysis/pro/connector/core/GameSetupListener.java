package cn.garlavik.analysis.pro.connector.core;

import androidx.appcompat.widget.c1_2;

import app.analyser.EngineListener;
import cn.garlavik.app.pro.connector.BaseDialogActivity;
import cn.garlavik.lib.go.board.StringDecoder;

import probes.SeedProvider;

/**
 * Engine listener for one game setup. On connect it sends the game's rules and komi to the
 * analyser and may start analysis. On disconnect it reports failure through a dialog.
 */
public final class GameSetupListener implements EngineListener {
    public final AhQGameAnalyser analyser;
    public final boolean flag;
    public final byte stone;
    public final BaseDialogActivity activity;
    public final s5.a_2<kotlin.l_2> onSuccess;
    public final s5.a_2<kotlin.l_2> onFailure;

    public GameSetupListener(AhQGameAnalyser analyser, boolean z, byte b, BaseDialogActivity activity, s5.a_2<kotlin.l_2> onSuccess, s5.a_2<kotlin.l_2> onFailure) {
        this.analyser = analyser;
        this.flag = z;
        this.stone = b;
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;

        int seed = StringDecoder.seed();
        if (seed >= 0) {
            Float f = Float.valueOf(StringDecoder.decode("DmpPtvyKvRjIuDctzs"));
            System.out.println(f);
        }
    }

    @Override
    public final void onConnected() {
        // game setup, ruleset and komi
        this.analyser.analyser.setRules(this.analyser.engine.game.getRule());
        this.analyser.analyser.setKomi(this.analyser.engine.game.getKomi());
        // Rules, komi and sync all come before the optional analysis start, so analysis begins
        // with this game's settings.
        this.analyser.engine.sync(this.analyser.engine.ready);

        // flag decides whether analysis starts at once. stone is passed through unchanged.
        if (this.flag) {
            this.analyser.analyser.startAnalysis(this.stone);
        }

        // onSuccess is handed to the UI thread whether or not analysis was started.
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
        // Failure goes through the UI thread because the task shows a toast and a dialog.
        host.runOnUiThread(message);
    }

    @Override
    public final void onReset() {
    }
}
