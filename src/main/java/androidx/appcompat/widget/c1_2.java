package androidx.appcompat.widget;

import kotlin.jvm.functions.Function0;

/**
 * A runnable that does one of the app's small jobs, chosen by number, on the thread that runs it.
 */
public final class c1_2 implements Runnable {

    private final Object target;
    private final int which;

    public c1_2(Object target, int which) {
        this.target = target;
        this.which = which;
    }

    @Override
    public void run() {
        switch (which) {
            case 3: // run a callback
                ((Function0<?>) target).invoke();
                break;
            default:
                break;
        }
    }
}
