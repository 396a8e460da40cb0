package org.yaml.snakeyaml.scanner;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e1u6e7u6dfu6e7 {

    private _u6e1u6e7u6dfu6e7() {
    }

    public static int _ۣ۟۟ۥ۟() {
        return 1;
    }
}
