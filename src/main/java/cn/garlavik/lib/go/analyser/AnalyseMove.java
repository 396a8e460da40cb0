/*
 * Holds one engine's analysis of a candidate move: its coordinate, search count, value, policy and
 * related scores, the line of play in mVariations, and which engine produced it. equals compares
 * every field, with the array and the floats compared by content, and hashCode is built to agree
 * with it.
 */
package cn.garlavik.lib.go.analyser;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * 走法分析数据
 *
 */
public class AnalyseMove implements Serializable {

    private static final long serialVersionUID = 42L;

    /**
     * These are the codes stored in mEngine; a new object starts as ENGINE_LEELA.
     */
    public static final int ENGINE_LEELA = 0;
    public static final int ENGINE_SAI = 1;
    public static final int ENGINE_KATA = 2;

    /**
     * 走法坐标
     */
    public String mCoordinate;
    /**
     * 计算量
     */
    public int mPlayouts;
    /**
     * 价值
     */
    public float mValue;
    /**
     * 策略
     */
    public float mPolicy;
    /**
     * 颜色
     */
    public byte mColor;
    /**
     * 顺位
     */
    public int mOrder;
    /**
     * 变化
     */
    public String[] mVariations = new String[]{};
    /**
     * 保守放大
     */
    public float mLcb;
    /**
     * 领先
     */
    public float mLead;
    /**
     * 复杂度
     */
    public float mComplexity;
    /**
     * 胜率
     */
    public float mUtility;
    /**
     * 其他信息
     */
    public String mInfo;
    /**
     * 引擎
     */
    public int mEngine = ENGINE_LEELA;

    @Override
    public String toString() {
        // mVariations starts as an empty array, so it prints as [] unless it is set to null.
        return "AnalyseMove{" +
                "mCoordinate='" + mCoordinate + '\'' +
                ", mPlayouts=" + mPlayouts +
                ", mValue=" + mValue +
                ", mPolicy=" + mPolicy +
                ", mColor=" + mColor +
                ", mOrder=" + mOrder +
                ", mVariations=" + Arrays.toString(mVariations) +
                ", mLcb=" + mLcb +
                ", mLead=" + mLead +
                ", mComplexity=" + mComplexity +
                ", mUtility=" + mUtility +
                ", mInfo='" + mInfo + '\'' +
                ", mEngine=" + mEngine +
                '}';
    }

    /**
     * Uses the same color convention as Stone: 1 is black and -1 is white.
     */
    public boolean isBlack() {
        return mColor == 1;
    }

    public boolean isWhite() {
        return mColor == -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an object of a subclass never equals a plain
        // AnalyseMove.
        if (o == null || getClass() != o.getClass()) return false;
        AnalyseMove that = (AnalyseMove) o;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which == does not.
        // mVariations is compared element by element.
        return mPlayouts == that.mPlayouts &&
                Float.compare(that.mValue, mValue) == 0 &&
                Float.compare(that.mPolicy, mPolicy) == 0 &&
                mColor == that.mColor &&
                mOrder == that.mOrder &&
                Float.compare(that.mLcb, mLcb) == 0 &&
                Float.compare(that.mLead, mLead) == 0 &&
                Float.compare(that.mComplexity, mComplexity) == 0 &&
                Float.compare(that.mUtility, mUtility) == 0 &&
                mEngine == that.mEngine &&
                Objects.equals(mCoordinate, that.mCoordinate) &&
                Arrays.equals(mVariations, that.mVariations) &&
                Objects.equals(mInfo, that.mInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash covers the scalar and string fields. The array is left out here because,
        // passed in with the other fields, it would be hashed by identity.
        int result = Objects.hash(mCoordinate, mPlayouts, mValue, mPolicy, mColor, mOrder, mLcb,
                mLead, mComplexity, mUtility, mInfo, mEngine);
        // Adds the array's content hash so that equal arrays hash alike; for example, 7 and 3 give
        // 31 * 7 + 3 = 220.
        result = 31 * result + Arrays.hashCode(mVariations);
        return result;
    }
}
