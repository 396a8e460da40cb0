package com.bumptech.glide.load.resource.bitmap;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e2u6e5u6e6u6e5 {

    private _u6dfu6e2u6e5u6e6u6e5() {
    }

    public static int _۟ۦۧ۟ۦ() {
        return 1;
    }
}
