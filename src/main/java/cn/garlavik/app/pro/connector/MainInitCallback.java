/*
 * On the state-change callback, sets and starts the activity's marquee text, then builds a
 * BoardState on the application, configures its layout, gravity, offset, style and window
 * parameters, attaches a listener and shows it. The board is then kept on the activity.
 */
package cn.garlavik.app.pro.connector;

import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import board.BoardState;

import callback.ResultListener;

import display.DisplayUtils;

public final class MainInitCallback implements ResultListener {

    public final MainActivity activity;

    public MainInitCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(boolean state) {
        TextView textView = activity.marqueeView;
        textView.setText(activity.getString(0x7f11006b));
        // Selecting the view starts its marquee scrolling
        activity.marqueeView.setSelected(true);
        BoardState board = new BoardState<>(activity.getApplication());
        board.setLayout(0x7f0c0038);
        // The board is anchored at the bottom, on the layout direction's start side.
        board.setGravity(Gravity.START | Gravity.BOTTOM);
        board.setOffset(DisplayUtils.dpToPx(128));
        board.setStyle(0x7f120117);
        board.configure();

        // With pan mode, the window shifts rather than resizes when the soft keyboard opens.
        board.layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        board.applyParams();
        board.listener = new MainActivity$showMain$1$1$1(activity, board);
        board.show();
        // The board is stored only after show returns.
        activity.boardState = board;
    }
}
