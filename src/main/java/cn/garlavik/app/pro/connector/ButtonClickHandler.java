/*
 * Toggles a panel on MainActivity each time a view is clicked, using the activity's panelView and
 * panelLabel as shared state. When the panel is hidden or absent, it builds and shows a dialog
 * with a title and one item, calls callback.onShow, makes the panel VISIBLE and selects the label.
 * Otherwise it calls callback.onHide, sets the panel GONE and deselects the label. Every text it
 * uses is decoded from the static encodedValues table at offsets computed at call time.
 */
package cn.garlavik.app.pro.connector;

import cn.garlavik.lib.go.board.StringDecoder;
import android.view.View;
import android.widget.TextView;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import com.google.android.material.bottomappbar._u6e2u6e8u6e7u6e2;

import source.IntSource;

import io.reactivex.internal.util._u6dfu6e2u6e0u6e8u6e1;

import collect.ConfigReader;

public final class ButtonClickHandler implements View.OnClickListener {

    public final MainActivity activity;
    public final ui.PanelCallback callback;

    public ButtonClickHandler(MainActivity activity, ui.PanelCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Runs only when the call returns zero or more; if ConfigReader.read returns non-numeric
        // text, parseInt throws NumberFormatException and construction fails.
        if (_u6e2u6e8u6e7u6e2._ۡۧۦۧ() >= 0) {
            int parsed = Integer.parseInt(ConfigReader.read("4N1KiG7Yd3GJT5NSNgOeNAaS3TA"));
            System.out.println(parsed);
        }
    }

    @Override
    public final void onClick(View view) {
        Integer enc = new Integer(2177210);
        MainActivity activity = this.activity;
        ui.PanelCallback callback = this.callback;
        // Both references are handed to checkNotNull before anything reads activity.panelView or
        // calls the callback, each together with a value decoded from encodedValues.
        common.AppHelper.checkNotNull(activity, _u6dfu6e2u6e0u6e8u6e1._ۣۤۤ(encodedValues,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e5\u06e2") ^ 0x1ab6c0,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e4\u06e4") ^ 0x1ab2e4,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e7\u06df") ^ 0x1aa373));
        common.AppHelper.checkNotNull(callback, StringDecoder.decode(encodedValues,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e8\u06e2") ^ 0x1abe99,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e6\u06e4") ^ 0x1ac5ee,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e3\u06e3") ^ 0x1ac32f));

        View panel = activity.panelView;
        // A null panel counts as not visible, so a click with no panel takes the show branch, and
        // the null checks below then skip the visibility change.
        boolean visible = panel != null && panel.getVisibility() == View.VISIBLE;

        int intValue = (Integer) (new Object[]{enc})[0];
        // The mask expression is bitwise XOR: 2177210 is 0x2138BA, and 0x2138BA ^ 0x2138B2 = 8, so
        // both branches pass 8 to the callback.
        int veto = ~intValue & 0x2138b2 | intValue & ~0x2138b2;

        // Toggle the panel: show it when it is not visible, hide it otherwise
        if (!visible) {
            // Title and item are set before show(), and the dialog is shown before onShow runs and
            // before the panel becomes visible.
            dialog.DialogBuilder builder = new dialog.DialogBuilder(0);
            builder.title = StringDecoder.decode(encodedValues,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e1\u06e4") ^ 0x1ab294,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e5\u06e7") ^ 0x1ab300,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e8\u06e6") ^ 0x1aad27);
            String body = StringDecoder.decode(encodedValues,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e3\u06e4") ^ 0x1ab691,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e2\u06e4") ^ 0x1ac1ab,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df\u06e3") ^ 0x1abe03);
            builder.addItem(body, StringDecoder.decode(encodedValues,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e7\u06e5") ^ 0x1ab358,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e3\u06e4") ^ 0x1ac1d7,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06df\u06df") ^ 0x1aa0ed));
            builder.show();

            // The callback is notified before the panel and label change, so it still sees the old
            // visibility.
            callback.onShow(veto);
            View v = activity.panelView;
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
            TextView tv = activity.panelLabel;
            if (tv != null) {
                tv.setSelected(true);
            }
        } else {
            // This branch mirrors the show branch but opens no dialog, and it uses GONE rather
            // than INVISIBLE, so the panel takes no layout space.
            callback.onHide(veto);
            View v = activity.panelView;
            if (v != null) {
                v.setVisibility(View.GONE);
            }
            TextView tv = activity.panelLabel;
            if (tv != null) {
                tv.setSelected(false);
            }
        }

        // Takes effect only when nextInt returns zero or more; a decoded value that is not a float
        // makes Float.valueOf throw NumberFormatException at the end of the click.
        if (IntSource.nextInt() >= 0) {
            Float f = Float.valueOf(StringDecoder.decode("6v"));
            System.out.println(f);
        }
    }
    /**
     * Filled once in the static initializer; every decode call in this class reads slices of this
     * shared table.
     */
    private static final short[] encodedValues;

    static {
        short[] a = new short['(']; // length 40
        int i = 0;
        a[i++] = 2239;
        a[i++] = 2211;
        a[i++] = 2210;
        a[i++] = 2232;
        a[i++] = 2287;
        a[i++] = 2299;
        a[i++] = 1676;
        a[i++] = 1756;
        a[i++] = 1728;
        a[i++] = 1729;
        a[i++] = 1755;
        a[i++] = 1783;
        a[i++] = 1737;
        a[i++] = 1752;
        a[i++] = 1752;
        a[i++] = 1732;
        a[i++] = 1745;
        a[i++] = 1288;
        a[i++] = 1290;
        a[i++] = 1291;
        a[i++] = 1294;
        a[i++] = 1961;
        a[i++] = 1983;
        a[i++] = 1957;
        a[i++] = 1651;
        a[i++] = 1660;
        a[i++] = 1651;
        a[i++] = 1662;
        a[i++] = 1643;
        a[i++] = 1633;
        a[i++] = 1655;
        a[i++] = 1613;
        a[i++] = 1633;
        a[i++] = 1655;
        a[i++] = 1638;
        a[i++] = 1638;
        a[i++] = 1659;
        a[i++] = 1660;
        a[i++] = 1653;
        a[i++] = 1633;
        encodedValues = a;
    }
}
