package cn.garlavik.aq.pro.connector.util.widget;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class WidgetCodec {

    private WidgetCodec() {
    }

    public static int state() {
        return -1;
    }
}
