/*
 * Copies collections into lists for Java callers, one through Kotlin's standard library, the other
 * into a new ArrayList.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Kotlin's list copies, for the Java callers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> toList(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /**
     * Changes to the copy leave items untouched.
     */
    public static <T> List<T> toMutableList(List<T> items) {
        return new ArrayList<>(items);
    }
}
