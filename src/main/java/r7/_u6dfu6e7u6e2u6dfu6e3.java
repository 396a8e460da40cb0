package r7;

/**
 * A state function of the code's decoder calls: the hash of its state string.
 */
public final class _u6dfu6e7u6e2u6dfu6e3 {

    private _u6dfu6e7u6e2u6dfu6e3() {
    }

    public static int _ۢۢۦۤ_3(String state) {
        return state.hashCode();
    }
}
