/*
 * Each call ends in exactly one handler dispatch. Network errors and bodies that can't be read
 * give code 1 with the error text. A readable body is parsed with the shared Gson instance and
 * only then checked for a token.
 */
package cn.garlavik.auth.pro.connector.manager.wechat;

import com.google.gson.JsonParseException;

import java.io.IOException;

import json.JsonHelper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback for the WeChat access-token request: hands the handler code 0 with the
 * WechatAuth when the answer carries a token, code 1 with the reason otherwise.
 */
public final class WechatLoginCallback implements Callback {
    public final WechatCallbackHandler handler;

    public WechatLoginCallback(WechatCallbackHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        String message = exception.getLocalizedMessage();
        handler.dispatch(1, message == null ? "" : message);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // Without a body, the HTTP status message is the reason passed on.
        if (body == null) {
            handler.dispatch(1, response.message());
            return;
        }
        String text;
        try {
            text = body.string();
        } catch (IOException e) {
            // A failed read is reported through onFailure, just like a network error.
            onFailure(call, e);
            return;
        }
        WechatAuth auth;
        try {
            auth = JsonHelper.instance.fromJson(text, WechatAuth.class);
        } catch (JsonParseException e) {
            // Malformed JSON counts as an answer without a token, so the raw text is passed on.
            auth = null;
        }
        if (auth != null && auth.getAccessToken() != null && !auth.getAccessToken().isEmpty()) {
            handler.dispatch(0, auth);
        } else {
            handler.dispatch(1, text);
        }
    }
}
