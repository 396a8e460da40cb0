package org.yaml.snakeyaml.events;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e7u6e4u6e3u6df {

    private _u6e7u6e4u6e3u6df() {
    }

    public static int _ۣ۟ۤۢۢ() {
        return 1;
    }
}
