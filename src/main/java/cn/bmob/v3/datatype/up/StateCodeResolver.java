package cn.bmob.v3.datatype.up;

/**
 * The state function of the switches and offsets that name it: Java's String.hashCode.
 */
public final class StateCodeResolver {

    private StateCodeResolver() {
    }

    public static int resolve(String state) {
        return state.hashCode();
    }
}
