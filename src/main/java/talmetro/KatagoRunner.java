/*
 * Java handle for a runner object that lives behind the Go Seq bridge. Each instance holds a
 * reference number that Seq.trackGoRef registers at construction. Every operation is a native call
 * on that Go object: setters pass configuration strings, intervals and flags, run takes a
 * DataCallback, sendGTPCommand passes command text and stop is a further control call. The static
 * block makes sure the bridge is initialised before any of these calls.
 */
package talmetro;

import go.Seq;

import java.util.Arrays;

public final class KatagoRunner implements Seq.Proxy {
    static {
        // Forces Talmetro's static initializer, which sets up Seq and then the native side,
        // before any native method here is called.
        Talmetro.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        // Raises the Go-side reference count for this number and returns it to the caller.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    private static native int __New();

    public KatagoRunner() {
        // The Go side creates the runner and returns its reference number, which is then tracked
        // for this Java object.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    // Wraps an existing Go object identified by its reference number.
    public KatagoRunner(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public native void disableCompress(boolean disable);

    public native void run(DataCallback callback);

    public native void sendGTPCommand(String str);

    public native void setKataConfig(String str);

    public native void setKataLocalConfig(String str);

    public native void setKataName(String str);

    public native void setKataOverrideConfig(String str);

    public native void setKataWeight(String str);

    public native void setRefreshInterval(long interval);

    public native void setSubCommands(String command);

    public native void setTransmitMoveNum(long moveNum);

    public native void setUseRawData(boolean useRawData);

    public native void stop();

    @Override
    public boolean equals(Object o) {
        // No fields are compared, so any two KatagoRunner instances are equal whatever their
        // refnum.
        if (o == null || !(o instanceof KatagoRunner)) {
            return false;
        }
        KatagoRunner that = (KatagoRunner) o;

        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of an empty array is 1, so every instance has the same hash, which stays
        // consistent with equals.
        return Arrays.hashCode(new Object[]{});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Always yields "KatagoRunner{}".
        b.append("KatagoRunner").append("{");
        return b.append("}").toString();
    }
}
