/*
 * Receives WeChat Open SDK callbacks. On creation and on each new intent, it hands the intent to
 * the shared WechatApi.api object, which calls back onReq or onResp on this activity. SendAuth
 * responses of type 1 are pushed to the shared WechatCallbackHandler.authResponses LiveData. Every
 * request and response closes the activity. On start, it hides the soft keyboard when an input
 * method is active and a view has focus.
 */
package cn.garlavik.aq.pro.connector.wxapi;

import cn.garlavik.lib.go.board.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;

import cn.garlavik.auth.pro.connector.manager.wechat.WechatCallbackHandler;
import cn.garlavik.auth.pro.connector.manager.wechat.WechatApi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;


public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    // Encoded string table; each string is read by offset, length and key
    private static final short[] chars = {
            3133, 3130, 3104, 3121, 3130, 3104, 2272, 2279,
            2301, 2284, 2279, 2301, 1362, 1349, 1361, 669,
            668, 672, 663, 643, 712, 3284, 3291, 3270,
            3309, 3319, 3313, 3322, 3266, 3296, 3319, 3306,
            3317, 3306, 3319, 3322, 1008, 999, 1009, 1010,
            2179, 2180, 2202, 2207, 2206, 2229, 2183, 2191,
            2206, 2178, 2181, 2190
    };

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        WechatApi.api.handleIntent(intent, this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the new one; without it, the intent
        // from onCreate would be handled again.
        setIntent(intent);
        WechatApi.api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        // The logged message is a decoded prefix followed by openId, a space and transaction.
        String prefix = StringDecoder.decode(chars, 15, 6, 754);
        String openId = baseReq.openId;
        String transaction = baseReq.transaction;
        String message = new StringBuilder(String.valueOf(prefix)).append(openId).append(" ").append(transaction).toString();
        Log.e(StringDecoder.decode(chars, 21, 15, 3203), message);
        // Requests are only logged, then the activity closes.
        finish();
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        switch (baseResp.getType()) {
            case 1:
                // The instanceof check keeps other response classes that share type 1 out of the
                // LiveData, whose setValue must run on the main thread.
                if (baseResp instanceof SendAuth.Resp) {
                    ((MutableLiveData) WechatCallbackHandler.authResponses).setValue(baseResp);
                }
                finish();
                return;
            default:
                // Every other response type is dropped and the activity simply closes.
                finish();
                return;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        View view = getWindow().peekDecorView();
        if (view != null) {
            try {
                // The instanceof test turns a null or unexpected service object into null, so the
                // keyboard step is then skipped.
                Object systemService = getSystemService(StringDecoder.decode(chars, 40, 12, 2282));
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager
                        ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    if (inputMethodManager.isActive()) {
                        view = getCurrentFocus();
                        if (view != null) {
                            // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), 2);
                        }
                    }
                }
            } catch (Exception e) {
                // Failures are printed and swallowed, so onStart still completes.
                e.printStackTrace();
            }
        }
    }
}
