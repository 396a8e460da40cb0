/*
 * Holds the settings of a remote KataGo service as four public strings: port, device, secret and
 * access key, with equals and hashCode over all four.
 */
package cn.garlavik.lib.go.engine.kata;

import cn.garlavik.lib.go.engine.IEngineConfig;

import java.util.Objects;

/**
 * KataGo远程引擎配置
 */
public class RemoteKataVIPConfig implements IEngineConfig {

    private static final long serialVersionUID = 42L;
    /**
     * The port is kept as text, so equality compares characters: "80" and "080" differ.
     */
    public String mPort;

    public String mDevice;

    public String mSecret;

    public String mAccessKey;

    @Override
    public String toString() {
        // mSecret and mAccessKey are written into the text as stored.
        return "RemoteKataVIPConfig{" +
                "mPort='" + mPort + '\'' +
                ", mDevice='" + mDevice + '\'' +
                ", mSecret='" + mSecret + '\'' +
                ", mAccessKey='" + mAccessKey + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemoteKataVIPConfig that = (RemoteKataVIPConfig) o;
        return Objects.equals(mPort, that.mPort) && Objects.equals(mDevice, that.mDevice) && Objects.equals(mSecret, that.mSecret) && Objects.equals(mAccessKey, that.mAccessKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mPort, mDevice, mSecret, mAccessKey);
    }
}
