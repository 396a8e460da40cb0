package cn.garlavik.aq.pro.connector.util.response;

import g5.b_2;

import java.io.Serializable;

public final class InviteCodeResponse implements Serializable {

    @b_2("invite_code")
    private String inviteCode = "";

    @b_2("invited")
    private int invited;

    @b_2("award")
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
