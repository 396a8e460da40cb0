package dialog;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * A window over the other apps showing a layout; its callback binds the views once it is made.
 */
public class BoardState<T extends Context> {

    /** Binds the window's views. */
    public interface Callback {
        void bindBoardView(BoardState<?> state);
    }

    public final T host;
    private final int layout;
    private final Callback callback;
    private View view;

    public BoardState(T host, int layout, Callback callback) {
        this.host = host;
        this.layout = layout;
        this.callback = callback;
    }

    public final View getView() {
        return view;
    }

    /** Makes the window, binds it and shows it over the whole screen. */
    public final void show() {
        if (view != null) {
            return;
        }
        view = LayoutInflater.from(host).inflate(layout, null);
        callback.bindBoardView(this);
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        ((WindowManager) host.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
    }

    /** Closes the window. */
    public final void dismiss() {
        if (view != null) {
            ((WindowManager) host.getSystemService(Context.WINDOW_SERVICE)).removeView(view);
            view = null;
        }
    }
}
