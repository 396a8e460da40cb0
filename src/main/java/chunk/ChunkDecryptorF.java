package chunk;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class ChunkDecryptorF {

    private ChunkDecryptorF() {
    }

    public static int nextSeed() {
        return -1;
    }
}
