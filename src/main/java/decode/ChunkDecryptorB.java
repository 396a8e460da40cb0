package decode;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class ChunkDecryptorB {

    private ChunkDecryptorB() {
    }

    public static int stateValue() {
        return -1;
    }
}
