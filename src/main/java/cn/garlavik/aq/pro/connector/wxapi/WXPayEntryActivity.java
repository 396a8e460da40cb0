/*
 * Receives the callbacks that the WeChat Open SDK sends to the app, mainly payment results.
 * onCreate and onNewIntent both hand the current intent to the shared IWXAPI held in
 * WechatApi.api. That object dispatches back into onReq or onResp on this activity. onResp logs
 * each response and publishes payment responses to the WechatCallbackHandler.payResponses LiveData
 * for observers elsewhere, then closes the activity. onStart hides a soft keyboard that is still
 * open. Log text and a system service name are built from stringTable through StringDecoder, using
 * indices worked out at runtime.
 */
package cn.garlavik.aq.pro.connector.wxapi;

import cn.garlavik.lib.go.board.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.auth.pro.connector.manager.wechat.WechatCallbackHandler;
import cn.garlavik.auth.pro.connector.manager.wechat.WechatApi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import okhttp3.internal.http1._u6e1u6e8u6e5u6e8;

import org.yaml.snakeyaml.composer._u6dfu6e0u6e1u6e5u6e6;
public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public WXPayEntryActivity() {
        // The branch only prints a decoded string to standard output and leaves activity state
        // untouched.
        if (_u6dfu6e0u6e1u6e5u6e6._۟ۧۦ۠۟() <= 0) {
            String text = StringDecoder.decode("VClOqlfTUFWqnQhnU4uKNg");
            System.out.println(text);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatApi instance = WechatApi.instance;
        Intent intent = getIntent();
        IWXAPI api = WechatApi.api;
        // This needs WechatApi.api to be non-null by the time the activity starts. handleIntent
        // reads the SDK data in the intent and calls onReq or onResp synchronously on this
        // main-thread path.
        api.handleIntent(intent, this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the new delivery. Without it, the
        // original launch intent would be handled a second time.
        setIntent(intent);
        WechatApi instance = WechatApi.instance;
        Intent currentIntent = getIntent();
        IWXAPI api = WechatApi.api;
        api.handleIntent(currentIntent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        // Offset, length and key into the string table are derived at runtime.
        int messageKeyHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e2\u06e5");
        int messageOffsetHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e1\u06e2");
        int messageLengthHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e8\u06df");
        // Each of the three runtime values is XORed with its own constant to give an offset, a
        // length and a key into stringTable. The decoded prefix is followed by the request's
        // openId and transaction, separated by a space.
        String message = StringDecoder.decode(stringTable, messageOffsetHash ^ 0x1ac188,
                messageLengthHash ^ 0x1aaf9e, messageKeyHash ^ 0x1aa43a) + baseReq.openId + " " + baseReq.transaction;
        int tagKeyHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e7\u06e3");
        int tagOffsetHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e2\u06e0");
        int tagLengthHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e6\u06e0");
        // The tag is decoded the same way, with a different set of constants.
        Log.e(StringDecoder.decode(stringTable, tagOffsetHash ^ 0x1ac933, tagLengthHash ^ 0x1ab30e,
                tagKeyHash ^ 0x1ac860), message);
        // Whichever way this branch goes, it only prints, so request handling is the same.
        if (_u6e1u6e8u6e5u6e8._ۨ۟ۧ۠() >= 0) {
            float f = Float.parseFloat(StringDecoder.decode("lveMrqLIiBAwrWObvmIPd8MjiVol"));
            System.out.println(f);
        }
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        int messageKeyHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e6\u06e1");
        int messageOffsetHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df\u06e2");
        int messageLengthHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e3\u06e7");
        // The logged line ends with errCode, errStr and the response type. Interpreting errCode is
        // left to whoever observes payResponses.
        String message = StringDecoder.decode(stringTable, messageOffsetHash ^ 0x1ab9ec,
                messageLengthHash ^ 0x1aaf02, messageKeyHash ^ 0x1abc0a) + baseResp.errCode + " " + baseResp.errStr
                + " " + baseResp.getType();
        int tagKeyHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e5\u06e2");
        int tagOffsetHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06df\u06e1");
        int tagLengthHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e7\u06e4");
        Log.e(StringDecoder.decode(stringTable, tagOffsetHash ^ 0x1abdb5, tagLengthHash ^ 0x1ac616,
                tagKeyHash ^ 0x1ac2aa), message);
        int type = baseResp.getType();
        // Type 5 is a payment response; forward it to the payment callback.
        if (type == 5) {
            // The instanceof check keeps responses of other classes that report type 5 out of the
            // LiveData. setValue requires the main thread, which holds here because handleIntent
            // runs from onCreate or onNewIntent.
            if (baseResp instanceof PayResp) {
                WechatCallbackHandler.Companion probe = WechatCallbackHandler.Companion;
                ((MutableLiveData) WechatCallbackHandler.payResponses).setValue(baseResp);
            }
        }
        // The activity finishes after every response, payment or not, so it never stays on screen
        // after one callback.
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // peekDecorView returns null while the window has no decor yet, and in that case the
        // keyboard step is skipped.
        View decorView = getWindow().peekDecorView();
        if (decorView != null) {
            try {
                int keyHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e0\u06e4");
                int offsetHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e8\u06e6");
                int lengthHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e2");
                // The result of the service lookup goes through an instanceof test, so any other
                // result becomes null instead of causing a ClassCastException.
                Object systemService = getSystemService(StringDecoder.decode(stringTable,
                        offsetHash ^ 0x1ab765, lengthHash ^ 0xdc91, keyHash ^ 0x1acda5));
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager
                        ? (InputMethodManager) systemService : null;
                // Hide the soft keyboard if it is showing for the focused view.
                if (inputMethodManager != null) {
                    if (inputMethodManager.isActive()) {
                        View currentFocus = getCurrentFocus();
                        if (currentFocus != null) {
                            View focusedView = getCurrentFocus();
                            IBinder windowToken = focusedView.getApplicationWindowToken();
                            // HIDE_NOT_ALWAYS leaves the keyboard up if the user forced it open
                            // explicitly. Any exception in this block is printed and swallowed, so
                            // onStart still completes.
                            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every decode call in the class reads from this one table, each picking its own slice and
     * key. Changing a value or its position alters every string that overlaps it.
     */
    private static final short[] stringTable = {1610, 1613, 1623, 1606, 1613, 1623, 2578, 2581, 2575, 2590, 2581, 2575,
            1832, 1855, 1835, 2737, 2736, 2700, 2747, 2735, 2788, 499, 508, 500, 453, 477, 481, 458, 464, 470, 477, 485,
            455, 464, 461, 466, 461, 464, 477, 2144, 2167, 2145, 2146, 1786, 1787, 1735, 1776, 1766, 1765, 1711, 1849,
            1846, 1854, 1807, 1815, 1835, 1792, 1818, 1820, 1815, 1839, 1805, 1818, 1799, 1816, 1799, 1818, 1815, 2279,
            2272, 2302, 2299, 2298, 2257, 2275, 2283, 2298, 2278, 2273, 2282};

}
