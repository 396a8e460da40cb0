/*
 * Holds one stone's color, board point and move numbers. Equality and hashing use only the
 * intersection, so two stones on the same point are equal whatever their color or numbers. clone
 * copies the intersection, so a copy can be changed without touching the original.
 */
package cn.garlavik.lib.go;

import util.DoubleMatrixOps;

import java.io.Serializable;
import java.util.Objects;

/**
 * 定义了围棋棋子的属性（坐标点，颜色等）。
 *
 */
public class Stone implements Cloneable, Serializable {

    public static final long serialVersionUID = 42L;

    /**
     * 颜色
     */
    public byte color;

    /**
     * 交叉点
     */
    public Intersection intersection;

    /**
     * 棋子号码
     */
    public int number;

    /**
     * 真实号数
     */
    public int actualNumber;

    /**
     * 是否高亮显示
     */
    public boolean isHighlight = false;

    @Override
    public String toString() {
        // isHighlight is left out of the text.
        return "Stone{" +
                "color=" + color +
                ", intersection=" + intersection +
                ", number=" + number +
                ", actualNumber=" + actualNumber +
                '}';
    }

    @Override
    public Stone clone() throws CloneNotSupportedException {
        final Stone result = (Stone) super.clone();
        // super.clone already copies the primitive fields. The intersection is cloned separately
        // so the copy does not share it.
        if (intersection != null) result.intersection = intersection.clone();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Stone)) return false;
        Stone stone = (Stone) o;
        return Objects.equals(intersection, stone.intersection);
    }

    @Override
    public int hashCode() {
        return intersection != null ? intersection.hashCode() : 0;
    }

    /**
     * Color 1 is black and -1 is white; any other value is neither.
     */
    public boolean isBlack() {
        return 1 == color;
    }

    public boolean isWhite() {
        return -1 == color;
    }

    public boolean isPassStone() {
        return DoubleMatrixOps.isPass(intersection);
    }
}
