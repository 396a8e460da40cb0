package kotlinx.coroutines;

/**
 * Device flags the engine start reads.
 */
public final class z_2 {

    private z_2() {
    }

    /**
     * Whether the app runs as a 64-bit process.
     */
    public static boolean Z() {
        return android.os.Process.is64Bit();
    }
}
