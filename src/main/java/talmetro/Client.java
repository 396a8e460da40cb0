package talmetro;

import go.Seq;

/**
 * A client of the remote engine service: its catalogue of engines, weights and configs.
 */
public final class Client implements Seq.Proxy {
    static {
        try {
            Talmetro.touch();
        } catch (LinkageError e) {
            // The Go library is not loaded: each new client fails with an IllegalStateException.
        }
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public Client(String serverUrl, String appId, String appKey, String userId) {
        try {
            this.refnum = __NewClient(serverUrl, appId, appKey, userId);
        } catch (LinkageError e) {
            throw new IllegalStateException("the talmetro Go library is not loaded", e);
        }
        Seq.trackGoRef(refnum, this);
    }

    Client(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    private static native int __NewClient(String serverUrl, String appId, String appKey, String userId);

    /**
     * The server's catalogue as JSON.
     */
    public native String queryServer() throws Exception;
}
