/*
 * Reacts to a dialog button press by first showing a message decoded from lookupTable through
 * AppHelper, then, for the positive button only, starting an activity for result. The Intent's
 * action and the data URI's scheme are both decoded from lookupTable, and the rest of the URI is
 * this app's own package name, read from PackageManager. The work runs in three try blocks, each
 * with its own failure rule. A failure building the Intent or the scheme ends the click, a failure
 * reading the package name falls back to an empty string, and a failure launching is only logged.
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import app.decoding.HexXorDecoder;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.app.pro.connector.AhQApplication;
import cn.garlavik.app.pro.connector.BaseDialogActivity;

import imagefeatures.StringDecoderC;

import helper.AppHelper;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
   /**
    * Encoded text shared by all four decode calls in this class. Each call passes the whole table
    * with its own three integers, each computed at runtime by XORing a returned value with a
    * constant.
    */
   private static final short[] lookupTable = new short[]{(short)2480, (short)2549, (short)2551, (short)2528, (short)2557, (short)2530, (short)2557, (short)2528, (short)2541, (short)2008, (short)2007, (short)2013, (short)1995, (short)2006, (short)2000, (short)2013, (short)1943, (short)1994, (short)2012, (short)1997, (short)1997, (short)2000, (short)2007, (short)2014, (short)1994, (short)1943, (short)2036, (short)2040, (short)2039, (short)2040, (short)2046, (short)2044, (short)2022, (short)2028, (short)2039, (short)2034, (short)2039, (short)2038, (short)2030, (short)2039, (short)2022, (short)2040, (short)2025, (short)2025, (short)2022, (short)2026, (short)2038, (short)2028, (short)2027, (short)2042, (short)2044, (short)2026, (short)3060, (short)3045, (short)3047, (short)3055, (short)3045, (short)3043, (short)3041, (short)1859, (short)1874, (short)1872, (short)1880, (short)1874, (short)1876, (short)1878, (short)1914, (short)1885, (short)1877, (short)1884, (short)1821, (short)1859, (short)1874, (short)1872, (short)1880, (short)1874, (short)1876, (short)1878, (short)1917, (short)1874, (short)1886, (short)1878};
   /**
    * Held for the listener's lifetime; it is the context for the message and the activity that
    * starts the intent.
    */
   public final BaseDialogActivity activity;

   public AppSettingsClickListener(BaseDialogActivity activity) {
      this.activity = activity;
      if (StringDecoderC.getCode() <= 0) {
         long parsed = Long.parseLong(StringDecoder.decode("CnCQyU2IS5Z"));
         System.out.println(parsed);
      }
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ComponentActivity currentActivity = this.activity;
      // The message is shown before the button check, so it appears whichever button was pressed.
      AppHelper.showMessage(
         currentActivity,
         HexXorDecoder.xorChars(
            lookupTable,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e5\u06e4") ^ 0x1abe44,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e2\u06e2") ^ 0x1aab29,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e7\u06e3") ^ 0x1aa228
         )
      );
      // Only the positive button continues.
      if (which != DialogInterface.BUTTON_POSITIVE) {
         return;
      }

      // These are declared outside the try so they can be used later; the catch returns, so both
      // are assigned whenever execution reaches the launch.
      Intent intent;
      String scheme;
      try {
         intent = new Intent(
            StringDecoder.decode(
               lookupTable,
               _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e4\u06df") ^ 0x1abe29,
               _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e7\u06e0") ^ 0x1ac9ea,
               _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e1\u06e8") ^ 0x1aba75
            )
         );
         scheme = StringDecoder.decode(
            lookupTable,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e1") ^ 0xdc0b,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e1\u06e4") ^ 0x1aba00,
            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e1\u06e2") ^ 0x1abdc0
         );
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }

      String packageName;
      try {
         // Any exception here skips sendMessage and lands in the catch, whether the holder gives
         // no usable context or the package lookup fails.
         AhQApplication.ContextHolder holder = AhQApplication.contextHolder;
         packageName = holder.getContext().getPackageManager()
            .getPackageInfo(holder.getContext().getPackageName(), 0).packageName;
         AppHelper.sendMessage(
            packageName,
            StringDecoder.decode(
               lookupTable,
               _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e3\u06e0") ^ 0x1abe39,
               _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e6\u06e5") ^ 0x1ac9b0,
               _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06df\u06df") ^ 0x1ac675
            )
         );
      } catch (Exception e) {
         e.printStackTrace();
         // The empty fallback does not stop the launch: the URI is still built with the decoded
         // scheme and an empty scheme-specific part.
         packageName = "";
      }

      try {
         // Uri.fromParts yields an opaque URI of the form scheme:packageName with no fragment;
         // 4321 is the request code handed back with the result.
         intent.setData(Uri.fromParts(scheme, packageName, null));
         currentActivity.startActivityForResult(intent, 4321);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
