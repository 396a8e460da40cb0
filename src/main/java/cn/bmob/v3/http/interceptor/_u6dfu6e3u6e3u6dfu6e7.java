package cn.bmob.v3.http.interceptor;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e3u6e3u6dfu6e7 {

    private _u6dfu6e3u6e3u6dfu6e7() {
    }

    public static int _ۤ۠ۧۡ() {
        return 1;
    }
}
