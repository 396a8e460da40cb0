package org.apache.commons.compress.compressors.lz4;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e0u6e3u6e8u6e0 {

    private _u6dfu6e0u6e3u6e8u6e0() {
    }

    public static int _ۢۥ۟ۧ() {
        return 1;
    }
}
