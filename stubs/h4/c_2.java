/*
 * Stand-in for the permission groups of the runtime permission library the app was built with.
 */
package h4;

import android.Manifest;

public final class c_2 {

    private c_2() {
    }

    /** The storage group. */
    public static final class a_2 {

        public static final String[] a = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        private a_2() {
        }
    }
}
