/*
 * Holds the settings of a remote i-KataGo engine as seven public strings: user name, password,
 * platform, weight, engine, config and an extra value. equals and hashCode cover all seven, so two
 * configs match only when every field does.
 */
package cn.garlavik.lib.go.engine.kata;

import cn.garlavik.lib.go.engine.IEngineConfig;

import java.util.Objects;

/**
 * i-KataGo远程引擎配置
 */
public class RemoteIKataGoConfig implements IEngineConfig {

    private static final long serialVersionUID = 42L;
    public String mUserName;

    public String mPassword;

    public String mPlatform;
    public String mWeight;

    public String mEngine;

    public String mConfig;

    public String mExtra;

    @Override
    public String toString() {
        // Every field, mPassword included, is written into the text, and unset fields appear as
        // null.
        return "RemoteIKataGoConfig{" +
                "mUserName='" + mUserName + '\'' +
                ", mPassword='" + mPassword + '\'' +
                ", mPlatform='" + mPlatform + '\'' +
                ", mWeight='" + mWeight + '\'' +
                ", mEngine='" + mEngine + '\'' +
                ", mConfig='" + mConfig + '\'' +
                ", mExtra='" + mExtra + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemoteIKataGoConfig that = (RemoteIKataGoConfig) o;
        // Objects.equals lets two null fields count as equal, so an unset field matches only
        // another unset one.
        return Objects.equals(mUserName, that.mUserName) && Objects.equals(mPassword, that.mPassword) && Objects.equals(mPlatform, that.mPlatform) && Objects.equals(mWeight, that.mWeight) && Objects.equals(mEngine, that.mEngine) && Objects.equals(mConfig, that.mConfig) && Objects.equals(mExtra, that.mExtra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUserName, mPassword, mPlatform, mWeight, mEngine, mConfig, mExtra);
    }
}
