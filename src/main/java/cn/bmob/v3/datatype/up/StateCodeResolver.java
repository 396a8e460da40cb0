package cn.bmob.v3.datatype.up;

/**
 * The state function under another name: a state string's code, on which the state machines
 * switch (their case labels are String.hashCode values).
 */
public final class StateCodeResolver {

    private StateCodeResolver() {
    }

    public static int resolve(String state) {
        return state.hashCode();
    }
}
