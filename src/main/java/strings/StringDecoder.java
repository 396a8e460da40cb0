package strings;

/**
 * A state function of the code's switches: each case label is the hash of its state string.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static int decodeIndex(String state) {
        return state.hashCode();
    }
}
