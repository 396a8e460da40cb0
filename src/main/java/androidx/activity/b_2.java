package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import cn.garlavik.aq.pro.connector.MainActivity;

/**
 * A runnable the code posts by number; 6 leaves the splash for the main screen.
 */
public final class b_2 implements Runnable {

    private final int action;
    private final Object target;

    public b_2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case 6:
                Activity splash = (Activity) target;
                splash.startActivity(new Intent(splash, MainActivity.class));
                splash.finish();
                break;
        }
    }
}
