/*
 * Reacts to item selection in an adapter view by showing one group of layout rows and hiding the
 * others, so each selected position reveals its own set of controls. The constructor only stores
 * the container, eleven rows and two text views it is given, and onItemSelected then branches on
 * the position. For positions 1 and 2, a remote configuration value is compared with a string
 * decoded from the shared SHORTS table, and that result decides whether a tip is shown. Every
 * string in the class is decoded from that one table.
 */
package cn.garlavik.aq.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.decoding.HexXorDecoder;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.app.pro.connector.R;
import com.umeng.cconfig.UMRemoteConfig;

import codec.HexXorDecoderC;

import helper.AppHelper;

import strdecode.StringDecoderB;

public final class LayoutToggleListener implements AdapterView.OnItemSelectedListener {

    /**
     * The group shown only when position 0 is selected and hidden for positions 1 and 2.
     */
    public final LinearLayout container;
    /**
     * Rows 1 to 3 belong to position 0, row 4 to position 1, and row 5 to position 2.
     */
    public final RelativeLayout row1, row2, row3, row4, row5;
    /**
     * These rows are made visible only for position 2, together with label.
     */
    public final RelativeLayout row6, row7, row8, row9, row10, row11;
    /**
     * label is visible only for position 2; tipText is hidden for position 0 and, for positions 1
     * and 2, shown only when the remote value does not match.
     */
    public final TextView label, tipText;

    /**
     * All fourteen views must be non-null, because onItemSelected calls setVisibility on each of
     * them without checks.
     */
    public LayoutToggleListener(
            LinearLayout container,
            RelativeLayout row1, RelativeLayout row2, RelativeLayout row3,
            RelativeLayout row4, RelativeLayout row5, RelativeLayout row6,
            RelativeLayout row7, RelativeLayout row8, RelativeLayout row9,
            RelativeLayout row10, RelativeLayout row11,
            TextView label, TextView tipText) {
        this.container = container;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.label = label;
        this.tipText = tipText;
        if (StringDecoderB.getCode() <= 0) {
            double parsed = Double.parseDouble(StringDecoder.decode("x4mYWsAJqTvJB"));
            System.out.println(parsed);
        }
    }

    /**
     * Every view's visibility is set in each handled branch, so the result never depends on the
     * previous selection; positions above 2 change nothing and leave the previous layout as it
     * was.
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AppHelper.show(parent, StringDecoder.decode(SHORTS,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e7\u06e2") ^ 0x1aabbb,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e3\u06e0") ^ 0x1aba47,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e8\u06e0") ^ 0x1aa44c));
        AppHelper.show(view, StringDecoder.decode(SHORTS,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e2\u06e6") ^ 0x1abdef,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e0\u06e6") ^ 0x1ac529,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e3\u06e3") ^ 0x1aacbd));
        
        // GONE rather than INVISIBLE, so hidden rows take up no layout space; this one value is
        // used for every hide below.
        int visibility = View.GONE;
        

        // Position 0 shows the container and rows 1 to 3 and hides every other view, including the
        // tip.
        if (position == 0) {
            container.setVisibility(android.view.View.VISIBLE);
            row1.setVisibility(android.view.View.VISIBLE);
            row2.setVisibility(android.view.View.VISIBLE);
            row3.setVisibility(android.view.View.VISIBLE);
            row4.setVisibility(visibility);
            row5.setVisibility(visibility);
            row6.setVisibility(visibility);
            row7.setVisibility(visibility);
            row8.setVisibility(visibility);
            row9.setVisibility(visibility);
            row10.setVisibility(visibility);
            row11.setVisibility(visibility);
            label.setVisibility(visibility);

            tipText.setVisibility(visibility);
        } else {
            // Decoded once, before the position 1 and 2 branches, and used as the comparison
            // target in both; it is also computed for positions above 2, where it goes unused.
            String expected = StringDecoder.decode(SHORTS,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e8\u06e1") ^ 0x1ac62a,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e4\u06e3") ^ 0x1abe21,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e0\u06e3") ^ 0x1aa1b9);

            // Position 1 shows only row 4 among the rows and leaves label hidden.
            if (position == 1) {
                container.setVisibility(visibility);
                row1.setVisibility(visibility);
                row2.setVisibility(visibility);
                row3.setVisibility(visibility);
                row4.setVisibility(android.view.View.VISIBLE);
                row5.setVisibility(visibility);
                row6.setVisibility(visibility);
                row7.setVisibility(visibility);
                row8.setVisibility(visibility);
                row9.setVisibility(visibility);
                row10.setVisibility(visibility);
                row11.setVisibility(visibility);
                label.setVisibility(visibility);

                // The tip is shown unless the remote config value matches the expected one
                boolean isKataVip = AppHelper.matches(UMRemoteConfig.getInstance().getConfigValue(HexXorDecoder.xorChars(SHORTS,
                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e1\u06df") ^ 0x1aae9d,
                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e0\u06e1") ^ 0x1aa731,
                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0\u06df") ^ 0x1ac231)),
                    expected);
                // The tip text is set only when the tip becomes visible; when it is hidden, any
                // earlier text stays but cannot be seen.
                if (!isKataVip) {
                    tipText.setVisibility(android.view.View.VISIBLE);
                    tipText.setText(R.string.tips_katavip);
                }else {
                    tipText.setVisibility(visibility);
                }
            } else if (position == 2) {
                container.setVisibility(visibility);
                row1.setVisibility(visibility);
                row2.setVisibility(visibility);
                row3.setVisibility(visibility);
                row4.setVisibility(visibility);

                row5.setVisibility(android.view.View.VISIBLE);
                row6.setVisibility(android.view.View.VISIBLE);
                row7.setVisibility(android.view.View.VISIBLE);
                row8.setVisibility(android.view.View.VISIBLE);
                row9.setVisibility(android.view.View.VISIBLE);
                row10.setVisibility(android.view.View.VISIBLE);
                row11.setVisibility(android.view.View.VISIBLE);
                label.setVisibility(android.view.View.VISIBLE);

                // Same check as for position 1, but the remote configuration key is decoded with
                // different arguments, so a separate value controls this tip.
                boolean isIKataGo = AppHelper.matches(UMRemoteConfig.getInstance().getConfigValue(StringDecoder.decode(SHORTS,
                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06df\u06e6") ^ 0x1abd83,
                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e1\u06e7") ^ 0x1ac91d,
                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e2\u06e5") ^ 0x1ab282)),
                    expected);
                // On a mismatch, the position 2 tip resource is shown instead of the position 1
                // one.
                if (!isIKataGo) {
                    tipText.setVisibility(android.view.View.VISIBLE);
                    tipText.setText(R.string.tips_ikatago);
                }else {
                    tipText.setVisibility(visibility);
                }
            }
        }

    }

    /**
     * Changes no visibility, so the layout from the last selection stays; it only passes parent
     * and a decoded string to AppHelper.show.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        AppHelper.show(parent, HexXorDecoderC.xorShorts(SHORTS,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e3\u06e3") ^ 0x1ac1f5,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e7\u06e5") ^ 0x1ab346,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e8\u06e5") ^ 0x1ac571));
    }

    /**
     * Each decode call in this class receives this same array plus three computed integers, so
     * changing its length or order changes every decoded string at once.
     */
    private static final short[] SHORTS = new short[]{
            3115, 3130, 3113, 3134, 3125, 3119,
            2996, 2987, 2983, 2997,
            1789, 1786, 1783, 1768, 1790,
            2294, 2285, 2282, 2290, 2298, 2295, 2272, 2283, 2289, 2298,
            2276, 2284, 2298, 2274, 2276, 2281, 2276, 2301, 2300,
            2693, 2718, 2713, 2689, 2697, 2692, 2707, 2712, 2690, 2697,
            2717, 2711, 2690, 2711, 2688, 2719, 2694,
            1890, 1907, 1888, 1911, 1916, 1894
    };

}
