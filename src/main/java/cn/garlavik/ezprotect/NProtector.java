package cn.garlavik.ezprotect;

/**
 * The app's protection library, as far as the engine start uses it: its check, which is not
 * passed here, and its text transform, which leaves text as it is.
 */
public final class NProtector {

    private static final NProtector INSTANCE = new NProtector();

    private NProtector() {
    }

    public static NProtector getInstance() {
        return INSTANCE;
    }

    /**
     * 0 when the app passes the protection check; nothing here proves that.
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
     * The id of the protection record this device holds, or "" when it holds none; no record is
     * issued here.
     */
    public String loadId() {
        return "";
    }

    /**
     * The key the protection service gives for a record id; the service isn't reached here, so
     * it gives none ("").
     */
    public String resolve(String id) {
        return "";
    }

    /**
     * Registers a key from the protection service; none is given here, and the check stays failed.
     */
    public void register(String key) {
    }
}
