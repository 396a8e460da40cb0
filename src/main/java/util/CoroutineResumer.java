/*
 * Java entry points to Kotlin's listOf: listOfAll wraps a varargs array and listOfOne builds a
 * one-element list.
 */
package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Small helpers the project's classes call.
 */
public final class CoroutineResumer {

    private CoroutineResumer() {
    }

    @SafeVarargs
    public static <T> List<T> listOfAll(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }
}
