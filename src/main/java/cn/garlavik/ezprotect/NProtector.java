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
}
