/*
 * Handles the confirm button of a text-input dialog: it shows a message, reads the EditText,
 * removes two decoded substrings from the text, trims it and hands the result to
 * InputDialogCoroutine run on the helper's activity. Empty input ends the click right after the
 * message.
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.auth.pro.connector.manager.wechat.StringDecoderTwo;

import app.iterators.CipherTextD;

import support.AppHelper;

import tasks.ArrayUtil;

import cn.garlavik.aq.pro.connector.manager.InputDialogCoroutine;

import kotlin.text.StringsKt;

public final class InputDialogListener implements DialogInterface.OnClickListener {
    /**
     * Shared by all three decode calls below; each call gets three ints formed by XORing a
     * computed value with a constant.
     */
    private static final short[] shortTable = {1037, 1041, 1040, 1034, 1117, 1097, 2959, 1891};

    public final AuthHelper helper;
    public final EditText input;

    public InputDialogListener(EditText editText, AuthHelper authHelper) {
        input = editText;
        helper = authHelper;
        if (StringDecoderTwo.resolveMask() <= 0) {
            System.out.println(Long.decode(StringDecoder.decode("W55pBCBWvJ60B")));
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The message is shown before the empty check, so it appears even when the field is blank.
        AppHelper.show(helper, CipherTextD.decodeShorts(shortTable,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4\u06e7") ^ 0x1ac5aa,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e5\u06e6") ^ 0x1aaf44,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e2") ^ 0xd807));
        Editable text = input.getText();
        // TextUtils.isEmpty is true for null or zero-length text, so no coroutine starts then;
        // whitespace-only input passes here and becomes empty only after the trim.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Both replace calls pass ignoreCase false, so only exact-case matches are removed, every
        // occurrence of each; trim runs last, so whitespace left at the ends after the removals is
        // dropped too.
        String text2 = StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace(text.toString(),
                StringDecoder.decode(shortTable,
                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e1\u06e7") ^ 0x1aba0c,
                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e3\u06e0") ^ 0x1ac944,
                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e0\u06df") ^ 0x1aac9b), "", false),
                StringDecoder.decode(shortTable,
                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e2\u06e6") ^ 0x1aa764,
                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4\u06df") ^ 0x1aab5a,
                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4\u06e1") ^ 0x1ac2ca), "", false)).toString();
        // Runs InputDialogCoroutine against the helper's activity with the reworked
        // text.
        ArrayUtil.execute(helper.activity, null, null, new InputDialogCoroutine(text2, helper), 3);
    }
}
