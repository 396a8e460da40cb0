package androidx.lifecycle;

/** Reads a LiveData's version, which the library keeps to its own package. */
public final class LiveDataVersion {

    private LiveDataVersion() {
    }

    public static int of(LiveData<?> liveData) {
        return liveData.getVersion();
    }
}
