package androidx.lifecycle;

import java.util.HashMap;

/**
 * The properties one rendering of the help page hands from a node to its children.
 */
public final class n_2 extends HashMap<String, Object> {

    public n_2(int initialCapacity) {
        super(initialCapacity);
    }
}
