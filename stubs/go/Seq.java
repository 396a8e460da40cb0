package go;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the gomobile runtime (go.Seq) that the talmetro bindings call. The Go library
 * behind them is native code that isn't here, so this runtime loads no native library: it only
 * counts the references that Java proxies hold on Go objects. The bindings' first native call
 * (Talmetro._init) therefore fails with UnsatisfiedLinkError.
 */
public final class Seq {

    /**
     * A Java object that stands for a Go object, known by its reference number.
     */
    public interface Proxy {
        int incRefnum();
    }

    private static final Map<Integer, Integer> REFS = new HashMap<>();

    private Seq() {
    }

    /**
     * Loads the runtime; here there is nothing to load.
     */
    public static void touch() {
    }

    public static synchronized void incGoRef(int refnum, Object proxy) {
        REFS.merge(refnum, 1, Integer::sum);
    }

    public static synchronized void trackGoRef(int refnum, Object proxy) {
        REFS.putIfAbsent(refnum, 1);
    }
}
