/*
 * Forwards analysis listener callbacks to the UI thread. Each callback wraps the shared analyser
 * in a task and hands it to the activity's runOnUiThread, so the analyser is refreshed or updated
 * there, whichever thread delivers the callback. The activity and analyser are fixed at
 * construction and are never replaced.
 */
package cn.garlavik.analysis.pro.connector.core;

import cn.garlavik.lib.go.board.StringDecoder;
import androidx.appcompat.widget.AnalyserUpdateTask;
import androidx.emoji2.text.AnalyserRefreshTask;

import cn.garlavik.app.pro.connector.BaseDialogActivity;
import cn.garlavik.lib.go.Stone;

import java.util.ArrayList;

import kotlin.collections.CollectionsFlag;

import flags.GuardFlag;

import analysis.AnalysisListener;

public final class AnalysisPresenter implements AnalysisListener {

    public final BaseDialogActivity activity;
    public final AhQGameAnalyser analyser;

    public AnalysisPresenter(BaseDialogActivity activity, AhQGameAnalyser analyser) {
        this.activity = activity;
        this.analyser = analyser;
        // When CollectionsFlag.value() is zero or below, a decoded string is parsed as a Long and
        // printed. A string that fails to parse throws NumberFormatException out of the
        // constructor.
        if (CollectionsFlag.value() <= 0) {
            Long l = Long.valueOf(StringDecoder.decode("yxwTzVL8HWvoEd0yldTqdB"));
            System.out.println(l);
        }
    }

    @Override
    public final void refreshAnalysis() {
        // runOnUiThread runs the task at once if called on the UI thread and otherwise queues it,
        // so this method may return before the refresh happens.
        activity.runOnUiThread(new AnalyserRefreshTask(analyser, 1));
    }

    @Override
    public final void updateStones(ArrayList<Stone> stones) {
        // The stones list passed in is not read here; the task gets only the analyser and the
        // constant 4.
        activity.runOnUiThread(new AnalyserUpdateTask(analyser, 4));
    }

    @Override
    public final void onStoneChanged(Stone stone, boolean removed) {
        activity.runOnUiThread(new BoardRefreshTask(analyser));
        // The print runs only when GuardFlag.value() is zero or above, after the board refresh
        // task has already been posted.
        if (GuardFlag.value() >= 0) {
            Double d = Double.valueOf(StringDecoder.decode("g5okcKGUDUZU7SHZV"));
            System.out.println(d);
        }
    }
}
