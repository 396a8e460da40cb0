/*
 * Holds an activation-code record parsed by Gson and decides from its status, day count and
 * activation time whether the code is still usable.
 */
package cn.garlavik.aq.pro.connector.util.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CodeInfo implements Serializable {

    @SerializedName("code")
    private String code = "";

    /**
     * Filled from the JSON key "expiry" and read as a number of days; in isValid, 0 means no time
     * limit.
     */
    @SerializedName("expiry")
    private int times = -1;

    @SerializedName("device_fingerprint")
    private String deviceId = "";

    @SerializedName("status")
    private int status;

    @SerializedName("phone")
    private String phone = "";

    @SerializedName("extra")
    private String extra = "";

    @SerializedName("active_time")
    private String activeTime = "";

    @SerializedName("open_id")
    private String openid;

    @SerializedName("userid")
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
            // Any non-zero status rejects the code before its dates are looked at.
            if (this.status != 0) return false;
            if (this.times == 0) return true;
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this.activeTime);
            // The cast to long comes first because 30 days is 30 times 86,400,000, which is
            // 2,592,000,000 ms, beyond the int maximum of 2,147,483,647, so int arithmetic would
            // wrap negative.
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
