package cn.bmob.v3.datatype.up;

/**
 * The state function of the code's switches: each case label is the hash of its state string.
 */
public final class _u6dfu6e1u6e3u6e8u6e2 {

    private _u6dfu6e1u6e3u6e8u6e2() {
    }

    public static int _۠ۢ۠ۡ_3(String state) {
        return state.hashCode();
    }

    public static Class<?> _۠ۢ۠ۡ(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }
}
