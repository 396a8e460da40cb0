/*
 * Holds the settings of a locally run KataGo engine in public fields: weight, thread count, a PDA
 * value and wide root noise. equals and hashCode use those same four fields, so equal configs hash
 * alike.
 */
package cn.garlavik.lib.go.engine.kata;

import cn.garlavik.lib.go.engine.IEngineConfig;

import java.util.Objects;

/**
 * KataGo本地引擎配置
 */
public class LocalKataGoConfig implements IEngineConfig {

    private static final long serialVersionUID = 43L;
    public String mWeight;

    /**
     * The defaults of 2 threads and 0.04 noise stay until a caller assigns the fields.
     */
    public int mThread = 2;

    public float mPDA;

    public float mWideRootNoise = 0.04f;

    @Override
    public String toString() {
        return "LocalKataGoConfig{" +
                "mWeight='" + mWeight + '\'' +
                ", mThread=" + mThread +
                ", mPDA=" + mPDA +
                ", mWideRootNoise=" + mWideRootNoise +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalKataGoConfig that = (LocalKataGoConfig) o;
        // Float.compare treats NaN mPDA values as equal and keeps 0.0 apart from -0.0.
        return mThread == that.mThread &&
                Float.compare(that.mPDA, mPDA) == 0 &&
                mWideRootNoise == that.mWideRootNoise &&
                Objects.equals(mWeight, that.mWeight);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mWeight, mThread, mPDA, mWideRootNoise);
    }
}
