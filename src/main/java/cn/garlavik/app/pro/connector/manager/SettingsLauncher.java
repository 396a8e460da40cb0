/*
 * Builds an Intent whose action, MIME type, category and one String[] extra are all decoded from
 * the class's lookupTable, after showing a decoded message through AppHelper. The finished Intent
 * is then handed to z_2.z0 along with the activity and a ShowSettingsWeightPickerResult that
 * captures the same activity and the TextView passed in. Each string comes from the same table,
 * and each decode call pairs it with three integers computed at runtime by XORing a returned value
 * with a constant.
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.Intent;
import android.widget.TextView;

import cn.garlavik.app.pro.connector.BaseDialogActivity;
import cn.garlavik.aq.pro.connector.manager.ShowSettingsWeightPickerResult;

import solver.sparse.XorStringCodec;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import io.reactivex.internal.util._u6dfu6e6u6e5u6e0u6e5;

import kotlin.sequences._u6dfu6e0u6e5u6e0;

import kotlinx.coroutines.z_2;

import app.codec2.StringCodec;

import helper.AppHelper;

public final class SettingsLauncher {
   public static String message = "";
   /**
    * This is the one encoded source for every string in openSettings. The calls read it through
    * three differently named decoders, each with its own three runtime integers.
    */
   private static final short[] lookupTable = new short[]{(short)484, (short)417, (short)419, (short)436, (short)425, (short)438, (short)425, (short)436, (short)441, (short)988, (short)979, (short)985, (short)975, (short)978, (short)980, (short)985, (short)915, (short)980, (short)979, (short)969, (short)984, (short)979, (short)969, (short)915, (short)988, (short)990, (short)969, (short)980, (short)978, (short)979, (short)915, (short)1018, (short)1016, (short)1001, (short)994, (short)1022, (short)1010, (short)1011, (short)1001, (short)1016, (short)1011, (short)1001, (short)1614, (short)1611, (short)1614, (short)578, (short)595, (short)595, (short)591, (short)586, (short)576, (short)578, (short)599, (short)586, (short)588, (short)589, (short)524, (short)580, (short)601, (short)586, (short)595, (short)485, (short)500, (short)500, (short)488, (short)493, (short)487, (short)485, (short)496, (short)493, (short)491, (short)490, (short)427, (short)510, (short)493, (short)500, (short)3020, (short)3011, (short)3017, (short)3039, (short)3010, (short)3012, (short)3017, (short)2947, (short)3012, (short)3011, (short)3033, (short)3016, (short)3011, (short)3033, (short)2947, (short)3016, (short)3029, (short)3033, (short)3039, (short)3020, (short)2947, (short)3040, (short)3044, (short)3040, (short)3048, (short)3058, (short)3065, (short)3060, (short)3069, (short)3048, (short)3070, (short)3196, (short)3187, (short)3193, (short)3183, (short)3186, (short)3188, (short)3193, (short)3123, (short)3188, (short)3187, (short)3177, (short)3192, (short)3187, (short)3177, (short)3123, (short)3198, (short)3196, (short)3177, (short)3192, (short)3194, (short)3186, (short)3183, (short)3172, (short)3123, (short)3154, (short)3149, (short)3160, (short)3155, (short)3164, (short)3167, (short)3153, (short)3160};

   /**
    * Apart from the table, no state is shared: each call builds a fresh Intent and a fresh result
    * holder, so repeated calls share no Intent state.
    */
   public static void openSettings(final BaseDialogActivity activity, final TextView statusView) {
      AppHelper.showMessage(
         activity,
         StringDecoder.decode(
            lookupTable,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e4") ^ 0xdc23,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e2") ^ 0xdbea,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e0\u06e2") ^ 0x1ab7e5
         )
      );
      // The action is fixed at construction. The type, extra and category below are added to this
      // same instance before it is passed on.
      Intent intent = new Intent(
         StringDecoder.decode(
            lookupTable,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e3\u06e3") ^ 0x1aa776,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e0\u06df") ^ 0x1abd85,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06df") ^ 0xdf04
         )
      );
      // setType sets the MIME type and clears any data URI; no data has been set on this Intent,
      // so nothing is lost here.
      intent.setType(
         XorStringCodec.decodeChars(
            lookupTable,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e3\u06e0") ^ 0x1ab295,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e1\u06e5") ^ 0x1ab644,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e2\u06e3") ^ 0x1acf4d
         )
      );
      String firstValue = StringDecoder.decode(
         lookupTable,
         _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8") ^ 0x6c5,
         _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e8\u06df") ^ 0x1ac24d,
         _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e6") ^ 0xde67
      );
      // This value is decoded by a different routine from firstValue; both become elements of the
      // array extra below.
      String secondValue = _u6dfu6e6u6e5u6e0u6e5._۟ۤ۟ۨ۟(
         lookupTable,
         _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e3\u06e7") ^ 0x1aaf38,
         _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e1\u06e1") ^ 0x1aba0b,
         _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e3") ^ 0xdd1a
      );
      // Both values go into one String[] under a single decoded key, in the order firstValue then
      // secondValue, so a receiver reads them as one array.
      intent.putExtra(
         StringDecoder.decode(
            lookupTable,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06df\u06e2") ^ 0x1ac105,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06df\u06e4") ^ 0x1aa71b,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e5\u06e2") ^ 0x1aa493
         ),
         new String[]{firstValue, secondValue}
      );
      intent.addCategory(
         StringDecoder.decode(
            lookupTable,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06df\u06e8") ^ 0x1aaaa2,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e1\u06e3") ^ 0x1aaee3,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e5\u06e2") ^ 0x1ac598
         )
      );
      // statusView is used nowhere else in this method. It is carried forward only through the
      // ShowSettingsWeightPickerResult built here.
      z_2.z0(activity, intent, new ShowSettingsWeightPickerResult(activity, statusView));
      if (_u6dfu6e0u6e5u6e0._ۢۢ۠ۡ() <= 0) {
         double parsed = Double.parseDouble(StringCodec.decode("FxFhdEfDqBDTvMgqY"));
         System.out.println(parsed);
      }
   }
}
