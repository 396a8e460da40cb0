/*
 * Carries one invite-code reply mapped by Gson, exposing the code, the invited count and the award
 * through getters and a readable toString.
 */
package cn.garlavik.aq.pro.connector.util.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class InviteCodeResponse implements Serializable {

    /**
     * Defaults to an empty string, and the counts to 0, when the reply leaves a key out.
     */
    @SerializedName("invite_code")
    private String inviteCode = "";

    @SerializedName("invited")
    private int invited;

    @SerializedName("award")
    private int award;

    public final int getAward() {
        return this.award;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }

    public final int getInvited() {
        return this.invited;
    }

    @Override
    public final String toString() {
        return "InviteCodeResponse(inviteCode='" + this.inviteCode + "', invited=" + this.invited + ", award=" + this.award + ")";
    }
}
