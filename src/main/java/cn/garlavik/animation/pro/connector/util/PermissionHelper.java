/*
 * Requests storage permission for an activity and reads the app's display label and package name.
 * requestStoragePermission gives the activity to an h4.i_2 request and sets its permission groups.
 * It then attaches a PermissionResultHandler that carries the caller's function and a denial
 * callback taken from StoragePermissionCallbackKt. Both getters read through
 * AhQApplication.contextHolder and return an empty string when any lookup throws.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.app.Activity;

import boofcv.abst.fiducial.calib._u6dfu6e2u6e5u6e2u6df;

import cn.garlavik.app.pro.connector.AhQApplication;
import cn.garlavik.lib.go.engine.EngineTextDecoder;

import cn.garlavik.aq.pro.connector.util.StoragePermissionCallbackKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionHelper {
    /**
     * Created once when the class loads, so the constructor's guard check also runs at that
     * moment.
     */
    public static final PermissionHelper instance;

    static {
        instance = new PermissionHelper();
    }

    public PermissionHelper() {
        int guard = _u6dfu6e2u6e5u6e2u6df.ۥۢۧ();
        // The state starts at 1616 and is XORed with 1633 on each pass. 1616 gives 49; there guard
        // <= 0 sets 1709, which becomes 204 (print, then return). Otherwise it sets 1678, which
        // becomes 239 (plain return).
        int _nextState = 1616;
        while (true) {
            _nextState ^= 1633;
            switch (_nextState) {
                case 14:
                    return;
                case 49:
                    if (guard <= 0) {
                        _nextState = 1709;
                        break;
                    } else {
                        _nextState = 1678;
                        break;
                    }
                case 204:
                    System.out.println(Float.parseFloat(StringDecoder.decode("AZE8HUH2Ap")));
                    return;
                case 239:
                    return;
            }
        }
    }

    public static void requestStoragePermission(Activity activity, Function0<Unit> function0) {
        Integer num = new Integer(3992416);
        Function1<Boolean, Unit> deniedCallback = StoragePermissionCallbackKt.getStoragePermissionCallback();
        h4.i_2 request = new h4.i_2(activity);
        // 3992416 XOR 0x3ceb61 (3992417) is 1, so groups has exactly one slot, filled on the next
        // line.
        String[][] groups = new String[num.intValue() ^ 0x3ceb61][];
        groups[0] = h4.c_2.a_2.a;
        request.b(h4.h_2.b(groups));
        request.c(new PermissionResultHandler(function0, activity, deniedCallback));
        // Runs after the request and handler are in place, so it only decides whether the print at
        // 204 happens; it follows the same 49 to 204 or 239 walk as the constructor.
        int guard = EngineTextDecoder.getCode();
        int _nextState = 1616;
        while (true) {
            _nextState ^= 1633;
            switch (_nextState) {
                case 14:
                    return;
                case 49:
                    if (guard <= 0) {
                        _nextState = 1709;
                        break;
                    } else {
                        _nextState = 1678;
                        break;
                    }
                case 204:
                    System.out.println(Float.parseFloat(StringDecoder.decode("5zH")));
                    return;
                case 239:
                    return;
            }
        }
    }

    public String getAppName() {
        String string;
        try {
            AhQApplication.ContextHolder holder = AhQApplication.contextHolder;
            // If labelRes is 0, getString throws Resources.NotFoundException, which lands in the
            // catch below.
            int labelRes = holder.getContext().getPackageManager().getPackageInfo(holder.getContext().getPackageName(), 0).applicationInfo.labelRes;
            string = holder.getContext().getResources().getString(labelRes);
        } catch (Exception e) {
            string = "";
            e.printStackTrace();
        }
        return string;
    }

    public String getPackageName2() {
        String str;
        try {
            AhQApplication.ContextHolder holder = AhQApplication.contextHolder;
            str = holder.getContext().getPackageManager().getPackageInfo(holder.getContext().getPackageName(), 0).packageName;
        } catch (Exception e) {
            str = "";
            e.printStackTrace();
        }
        return str;
    }
}
