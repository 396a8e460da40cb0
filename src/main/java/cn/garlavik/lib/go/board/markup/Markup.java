/*
 * Lists the board markup kinds, each constant bound to the marker that draws it. Each constant
 * also keeps its own list of intersections and a map of labels per intersection. Callers add
 * points and labels through chaining methods, read them back with getIntersections and getLabel,
 * and reset both with clearIntersections. Because an enum constant is a single shared instance,
 * this state is shared by every user of that constant.
 */
package cn.garlavik.lib.go.board.markup;

import cn.garlavik.lib.go.Intersection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import marker.CircleMarker;
import marker.CrossMarker;
import marker.Marker;
import marker.SquareMarker;
import marker.TextMarker;
import marker.TriangleMarker;

/**
 * 标注
 */
public enum Markup {

    /**
     * Label
     */
    LABEL(new TextMarker()),

    /**
     * Circle
     */
    CIRCLE(new CircleMarker()),

    /**
     * Mark (X)
     */
    MARK(new CrossMarker()),

    /**
     * Square
     */
    SQUARE(new SquareMarker()),

    /**
     * Triangle
     */
    TRIANGLE(new TriangleMarker()),

    /**
     * Allow
     */
    ALLOW(new v3.AppHelper()),

    /**
     * Avoid
     */
    AVOID(new paint.AvoidMarker());

    /**
     * Set once in the constructor and handed out by getPainter.
     */
    private final Marker mPainter;
    private final List<Intersection> mIntersections = new ArrayList<>();
    /**
     * Kept apart from the list: putLabel does not add the point to mIntersections, and only
     * clearIntersections empties both.
     */
    private final Map<Intersection, String> mLabelMap = new HashMap<>();

    Markup(Marker painter) {
        mPainter = painter;
    }

    public Markup addIntersection(Intersection intersection) {
        mIntersections.add(intersection);
        return this;
    }

    /**
     * Appends in the given order, and repeated intersections are kept.
     */
    public Markup addIntersections(List<Intersection> intersections) {
        mIntersections.addAll(intersections);
        return this;
    }

    public Markup clearIntersections() {
        mIntersections.clear();
        mLabelMap.clear();
        return this;
    }

    public List<Intersection> getIntersections() {
        // Returns the live list, so a caller's changes alter this constant's state.
        return mIntersections;
    }

    public String getLabel(Intersection intersection) {
        // Gives null for an intersection that has no label.
        return mLabelMap.get(intersection);
    }

    public Marker getPainter() {
        return mPainter;
    }

    public Markup putLabel(Intersection intersection, String label) {
        mLabelMap.put(intersection, label);
        return this;
    }

}
