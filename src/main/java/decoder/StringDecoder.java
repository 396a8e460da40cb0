package decoder;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static int getFlag() {
        return -1;
    }

    /**
     * The state function under this name: the hash of a state string (String.hashCode).
     */
    public static int stateKey(String state) {
        return state.hashCode();
    }
}
