/*
 * Maps a JSON object with keys access_token, refresh_token, openid, unionid, scope, expires_in,
 * errcode and errmsg onto fields through Gson's @SerializedName, and exposes them through plain
 * getters and setters. Because the class has a no-argument constructor, Gson calls it for each
 * object it deserializes, so that constructor's check runs on every parse. The class is
 * Serializable, so an instance can also be written out and restored with the same fields.
 */
package cn.garlavik.auth.pro.connector.manager.wechat;

import cn.garlavik.lib.go.board.StringDecoder;
import boofcv.errors.u6e6u6e4u6e0;

import app.ransac.XorHexCodec;

import cn.garlavik.animation.pro.connector.util.StringDecryptor;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class WechatAuth implements Serializable {
    /**
     * Fixed at 0x2a (42), so stored forms stay readable only while this value is unchanged.
     */
    private static final long serialVersionUID = 0x2a;

    @SerializedName("access_token")
    private String accessToken;

    /**
     * If errcode is absent from the JSON, Gson leaves it at 0, as it does expiresIn; absent string
     * keys stay null.
     */
    @SerializedName("errcode")
    private int errcode;

    @SerializedName("errmsg")
    private String errmsg;

    @SerializedName("openid")
    private String openid;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("scope")
    private String scope;

    @SerializedName("unionid")
    private String unionid;

    /**
     * Built during class initialization, so the Companion constructor's check runs once, when
     * WechatAuth is first used.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
            int value = XorHexCodec.computeKey();
            if (value >= 0) {
                int parsed = Integer.parseInt(StringDecoder.decode("426fHY5MRU3bwnyMOKkLq4"));
                System.out.println(parsed);
            }
        }
    }

    public WechatAuth() {
        // When the helper returns zero or more, a decoded string is parsed as a float and printed;
        // a parse failure throws NumberFormatException, which would also abort a Gson parse that
        // constructs this object.
        int value = u6e6u6e4u6e0.ۥۣ۠ۤ();
        if (value >= 0) {
            float f = Float.parseFloat(StringDecoder.decode("BM35mrfOLmn24VAZrJW"));
            System.out.println(f);
        }
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final int getErrcode() {
        return this.errcode;
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    public final String getOpenid() {
        return this.openid;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getScope() {
        return this.scope;
    }

    public final String getUnionid() {
        return this.unionid;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public final void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public final void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public final void setOpenid(String openid) {
        this.openid = openid;
    }

    public final void setRefreshToken(String refreshToken) {
        // The field is assigned before the check, so the new token is kept even if the float parse
        // below throws.
        this.refreshToken = refreshToken;
        int value = StringDecryptor.nextValue();
        // Unlike the constructor, this branch runs when the helper returns zero or less.
        if (value <= 0) {
            float f = Float.parseFloat(StringDecoder.decode("gk3Sqqwp3"));
            System.out.println(f);
        }
    }

    public final void setScope(String scope) {
        this.scope = scope;
    }

    public final void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
