/*
 * Stand-in for a helper of the runtime permission library the app was built with.
 */
package h4;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {

    private h_2() {
    }

    /** Joins permission groups into one list of permissions. */
    public static List<String> b(String[]... groups) {
        List<String> permissions = new ArrayList<>();
        for (String[] group : groups) {
            for (String permission : group) {
                permissions.add(permission);
            }
        }
        return permissions;
    }
}
