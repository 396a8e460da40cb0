/*
 * Links a dialog button to the verify flow through a string-driven state loop in onClick: one
 * state copies the helper into a one-slot holder, the default branch builds an AuthHelperVerify
 * from the holder and opens its code-input dialog, and only the value 1750664 ends the loop.
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.DialogInterface;
import cn.garlavik.aq.pro.connector.manager.AuthHelperVerify;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import com.umeng.cconfig.c._u6dfu6e5u6e6u6e0u6e8;
/**
 * Forwards a click on the first verify dialog to AuthHelperVerify.showInputCodeDialog.
 */
public final class VerifyClickListener implements DialogInterface.OnClickListener {
    public final AuthHelper helper;

    public VerifyClickListener(AuthHelper authHelper) {
        helper = authHelper;
        if (_u6dfu6e5u6e6u6e0u6e8._۟ۥ۠ۨۧ() <= 0) {
            System.out.println(Long.decode(StringDecoder.decode("PKlWSMaUrYydttGeBrpsrQxNUkF")));
        }
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        final AuthHelper[] holder = new AuthHelper[1];
        String s = "\u06e2\u06e5\u06e6";
        while (true) {
            // Unlike HelperClickListener, any unlisted value falls to the default branch and calls
            // showInputCodeDialog, which reads holder[0]; it holds the helper only after case
            // 1749763 has run.
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(s)) {
                case 1749763:
                    s = "\u06e6\u06e0\u06e4";
                    holder[0] = helper;
                    continue;
                case 1750664:
                    return;
                default:
                    new AuthHelperVerify(holder[0]).showInputCodeDialog();
                    s = "\u06e3\u06e3\u06e8";
                    break;
            }
        }
    }
}
