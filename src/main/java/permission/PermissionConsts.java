package permission;

import android.Manifest;

/** The runtime permissions the app asks for, by group. */
public final class PermissionConsts {

    private PermissionConsts() {
    }

    public static final class Storage {
        public static final String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
