/*
 * Entry point for the native bindings. Its static initializer runs Seq.touch() and then the native
 * _init, in that order, so any class that calls touch() gets both done before its own native
 * calls. newClient is a static native factory taking a server URL, app id, app key and user id.
 * proxyDataCallback wraps a Go-side DataCallback by reference number.
 */
package talmetro;

import go.Seq;

public abstract class Talmetro {
    static {
        Seq.touch();
        _init();
    }

    private Talmetro() {
    } // uninstantiable

    // Called by other classes to force this class's static initializer to run.
    public static void touch() {
    }

    private static native void _init();

    public static native Client newClient(String serverUrl, String appId, String appKey, String userId);

    /**
     * Makes a Go DataCallback callable from Java. Each method forwards natively to the Go object
     * for refnum, and incRefnum raises its Go-side count.
     */
    public static final class proxyDataCallback implements Seq.Proxy, DataCallback {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        /**
         * Registers the wrapper with Seq so the Go object for refnum stays tied to this Java
         * instance.
         */
        public proxyDataCallback(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native void callback(byte[] b);

        @Override
        public native void onReady();

        @Override
        public native void stderrCallback(byte[] b);

    }

}
