package hashing;

/**
 * The state function under this name: the hash of a state string (String.hashCode), which the
 * callers' masks turn into table offsets.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static int hash(String state) {
        return state.hashCode();
    }
}
