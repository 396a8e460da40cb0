package permission;

/** Permission groups under the names the Kotlin code reads them. */
public final class Permissions {

    private Permissions() {
    }

    public static final class Group {
        public static final String[] STORAGE = PermissionConsts.Storage.permissions;
    }
}
