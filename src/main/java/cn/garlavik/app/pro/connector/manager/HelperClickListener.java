/*
 * Links a dialog button to the verify flow through a string-driven state loop in onClick: one
 * state copies the helper into a one-slot holder, another builds an AuthHelperVerify from that
 * holder and opens its pay dialog, and any other value ends the call.
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.DialogInterface;
import cn.garlavik.aq.pro.connector.manager.AuthHelperVerify;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import counter.CounterCodec;

/**
 * Forwards a click on the second verify dialog to AuthHelperVerify.showPayDialog.
 */
public final class HelperClickListener implements DialogInterface.OnClickListener {
    /**
     * Set once in the constructor and read on every click.
     */
    public final AuthHelper helper;

    public HelperClickListener(AuthHelper authHelper) {
        helper = authHelper;
        if (CounterCodec.state() >= 0) {
            System.out.println(Integer.decode(StringDecoder.decode("4uMjBSwiz")));
        }
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        final AuthHelper[] holder = new AuthHelper[1];
        String s2 = "\u06e7\u06e8\u06e3";
        while (true) {
            // The next case is picked from the value computed for the current state string; case
            // 1752492 reads holder[0], so it passes the real helper only after case 1754658 has
            // run.
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(s2)) {
                case 1752492:
                    new AuthHelperVerify(holder[0]).showPayDialog();
                    s2 = "\u06e1\u06e6";
                    break;
                case 1754658:
                    s2 = "\u06e5\u06e0\u06e7";
                    holder[0] = helper;
                    break;
                default:
                    return;
            }
        }
    }
}
