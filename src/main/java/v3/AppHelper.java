/*
 * Paints the green "allow" circle as a Marker and holds static helpers. These are NaN-checked
 * rounding, reading a GTP vertex into an Intersection, text equality that counts two nulls as
 * equal, and null checks that throw NullPointerException with the parameter's name. The vertex
 * reader returns fixed sentinel points instead of throwing, so callers test x for -1 or -3.
 */
package v3;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;

import cn.garlavik.lib.go.Intersection;

import marker.Marker;

/**
 * The painter of the "allow" markup (a green outlined circle) and the reading of GTP vertices.
 */
public final class AppHelper implements Marker {

    @Override
    public void draw(Canvas canvas, float scale, String text, Paint cg) {
        cg.setColor(Color.GREEN);
        cg.setStrokeWidth(4F);
        cg.setStyle(Style.STROKE);
        // The circle is centred in a cell of side scale, with a radius of a third of it: for scale
        // 30, the centre is (15, 15) and the radius 10.
        canvas.drawCircle(scale / 2, scale / 2, scale / 3, cg);
    }

    /**
     * The point of a GTP vertex such as "D4" (y counted from the top); "pass" or anything
     * unreadable gives x = y = -1, "resign" x = y = -3.
     */
    /** Kotlin's roundToInt. */
    public static int roundFloat(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    /** Kotlin's roundToInt. */
    public static int roundDouble(double value) {
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        // Math.round of a double gives a long, so the value is clamped into int range first; 1e10
        // becomes Integer.MAX_VALUE.
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    public static Intersection coordinateToIntersection(String coordinate, int boardSize) {
        // Text shorter than two characters can't hold both a column and a row, so it reads as a
        // pass.
        if (coordinate == null || coordinate.length() < 2) return new Intersection(-1, -1);
        if ("resign".equalsIgnoreCase(coordinate)) return new Intersection(-3, -3);
        // A first letter missing from helper.AppHelper.COLUMNS gives -1, which the range check
        // below turns into a pass.
        int x = helper.AppHelper.COLUMNS.indexOf(Character.toUpperCase(coordinate.charAt(0)));
        try {
            int row = Integer.parseInt(coordinate.substring(1));
            if (x < 0 || row < 1 || row > boardSize) return new Intersection(-1, -1);
            // GTP rows count from the bottom and y from the top: on 19 lines, row 4 gives y = 19 -
            // 4 = 15.
            return new Intersection(x, boardSize - row);
        } catch (NumberFormatException e) {
            return new Intersection(-1, -1);
        }
    }

    /**
     * Kotlin's equality of two texts; two nulls are equal.
     */
    public static boolean checkMatch(String value, CharSequence expected) {
        return value == null ? expected == null : expected != null && value.contentEquals(expected);
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void report(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void applyKey(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
