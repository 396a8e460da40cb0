/*
 * Exposes a view's layout-params width as a float-typed android.util.Property that property
 * animators can drive. The constructor names the property with a string decoded from lookupKeys.
 * Set and get each first pass the view and another decoded key to AppHelper.applyKey, then write
 * or read LayoutParams.width. Both need the target to be a View whose getLayoutParams returns a
 * non-null value.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import org.apache.commons.compress.archivers.u6e5u6e1u6e2u6e2;
import helpers.AppHelper;
final public class LayoutWidthProperty extends Property {
    public LayoutWidthProperty() {
        super(float.class, StringDecoder.decode(lookupKeys,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e5\u06e5") ^ 0x1abe45,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e2\u06e3") ^ 0x1aba20,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e0\u06e2") ^ 0x1aacab));
        if(u6e5u6e1u6e2u6e2._۠۠ۡۥ()>0){
            return;
        }
        Long aLong = Long.valueOf(StringDecoder.decode("j114OHT23XBpEWWIikivI4RN"));
        System.out.println(aLong);
    }
    @Override
    public final void set(Object object, Object value) {
        // The raw Property accepts any Object, so a target that is not a View fails here with
        // ClassCastException.
        View view = (View) object;
        // Any Number is accepted for the value, not only Float, because it is read through
        // floatValue.
        float width = ((Number) value).floatValue();
        String key = StringDecoder.decode(lookupKeys,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e1") ^ 0xdc57,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e1\u06e7") ^ 0x1aaec3,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e5\u06e0") ^ 0x1ac6a9);
        AppHelper.applyKey(view, key);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast truncates toward zero, so 120.9f stores a width of 120 and -0.5f stores 0.
        params.width = (int) width;
    }
    @Override
    public final Object get(Object object) {
        View view = (View) object;
        String key = StringDecoder.decode(lookupKeys,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df\u06e6") ^ 0x1ab9ce,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e5\u06e1") ^ 0x1ac5c7,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4\u06e2") ^ 0x1aa2c6);
        AppHelper.applyKey(view, key);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Special widths are returned as floats as well, so MATCH_PARENT (-1) reads back as -1.0f.
        Float value = (float) params.width;
        return value;
    }

    private  final  static short[] lookupKeys ;
    static {
        lookupKeys =
                new short[]{0x027f,
                        0x0261,0x026c,0x027c,
                        0x0260,0x09ee,0x09f1,
                        0x09fd,0x09ef,0x031d,
                        0x0302,0x030e,0x031c};
    }
}
