package org.yaml.snakeyaml.composer;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e0u6e1u6e5u6e6 {

    private _u6dfu6e0u6e1u6e5u6e6() {
    }

    public static int _۟ۧۦ۠۟() {
        return 1;
    }
}
