package cn.garlavik.aq.pro.connector.util.response;

import g5.b_2;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CodeInfo implements Serializable {

    @b_2("code")
    private String code = "";

    @b_2("expiry")
    private int times = -1;

    @b_2("device_fingerprint")
    private String deviceId = "";

    @b_2("status")
    private int status;

    @b_2("phone")
    private String phone = "";

    @b_2("extra")
    private String extra = "";

    @b_2("active_time")
    private String activeTime = "";

    @b_2("open_id")
    private String openid;

    @b_2("userid")
    private String userid;

    public final String getCode() {
        return this.code;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final int getTimes() {
        return this.times;
    }

    // A failure while reading the activation time is treated as valid
    public final boolean isValid() {
        try {
            if (this.status != 0) return false;
            if (this.times == 0) return true;
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this.activeTime);
            return (date != null ? date.getTime() : 0L) + (((long) this.times) * 24 * 3600 * 1000) > System.currentTimeMillis();
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "CodeInfo(code='" + this.code + "', times=" + this.times + ", deviceId='" + this.deviceId + "', status=" + this.status + ", phone='" + this.phone + "', extra='" + this.extra + "', activeTime='" + this.activeTime + "', openid=" + this.openid + ", userid=" + this.userid + ")";
    }
}
