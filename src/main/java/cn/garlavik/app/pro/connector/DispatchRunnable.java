/*
 * One Runnable class serving two init steps, chosen by kind, with target holding whichever object
 * that step needs.
 */
package cn.garlavik.app.pro.connector;

import board.BoardState;

public final class DispatchRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // A kind of 0 casts target to MainActivity, and any other value casts it to BoardState, so
        // a mismatched pair throws ClassCastException.
        switch (kind) {
            case 0:
                MainActivity$onInit$11.invoke((MainActivity) target);
                break;
            default:
                MainActivity$onInit$15.invoke((BoardState) target);
                break;
        }
    }
}
