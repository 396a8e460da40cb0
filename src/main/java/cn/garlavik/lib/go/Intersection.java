/*
 * A mutable board point compared by value, so it can serve as a set or map key and be found by
 * contains; clone and the copy constructor make an independent point.
 */
package cn.garlavik.lib.go;

import java.io.Serializable;

/**
 * 棋盘交叉点：x 为列（从左起 0），y 为行（从上起 0）。x 为 -1 表示停一手，-3 表示认输。
 */
public class Intersection implements Cloneable, Serializable {

    private static final long serialVersionUID = 42L;

    public int x;

    public int y;

    public Intersection(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Intersection(Intersection intersection) {
        this(intersection.x, intersection.y);
    }

    @Override
    public Intersection clone() {
        return new Intersection(x, y);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Intersection)) return false;
        Intersection that = (Intersection) o;
        return x == that.x && y == that.y;
    }

    @Override
    public int hashCode() {
        // Equal points hash equally, but different points can collide, e.g. (1, 0) and (0, 31)
        // both give 31.
        return 31 * x + y;
    }

    @Override
    public String toString() {
        return "Intersection{x=" + x + ", y=" + y + '}';
    }
}
