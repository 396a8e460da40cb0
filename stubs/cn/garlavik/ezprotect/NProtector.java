package cn.garlavik.ezprotect;

/**
 * Stand-in for the app's protection service (its library and server can't be had here), as far as
 * the engine start and the device record use it: the check always fails, no record or key is
 * issued, and the text transforms leave text as it is.
 */
public final class NProtector {

    private static final NProtector INSTANCE = new NProtector();

    private NProtector() {
    }

    public static NProtector getInstance() {
        return INSTANCE;
    }

    /**
     * 0 when the app passes the protection check; this stand-in always answers that it fails.
     */
    public int check() {
        return 1;
    }

    public static String decrypt(String text) {
        return text;
    }

    /** [text] in the form the device record is stored in; decrypt turns it back. */
    public final String il(String text) {
        return text;
    }

    /**
     * The id of the protection record this device holds, or "" when it holds none; this stand-in
     * issues none.
     */
    public String loadId() {
        return "";
    }

    /**
     * The key the protection service gives for a record id; this stand-in gives none ("").
     */
    public String resolve(String id) {
        return "";
    }

    /**
     * Registers a key from the protection service; the check stays failed.
     */
    public void register(String key) {
    }
}
