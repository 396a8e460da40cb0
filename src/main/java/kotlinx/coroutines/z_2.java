package kotlinx.coroutines;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import cn.garlavik.aq.pro.connector.util.intent.InlineFragment;
import cn.garlavik.aq.pro.connector.util.intent.ScheduleLambda;
import fragments.TransactionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Small static helpers that the project's classes call under this name; each caller uses only a
 * few of them.
 */
public final class z_2 {
    private z_2() {
    }

    /** Array capacity for at least need ints: a power of two less 12 bytes, in ints. */
    public static int V(int need) {
        int bytes = need * 4;
        for (int i = 4; i < 32; i++) {
            if (bytes <= (1 << i) - 12) {
                bytes = (1 << i) - 12;
                break;
            }
        }
        return bytes / 4;
    }

    /** Binary search of value among the first size sorted keys; ~insertion point when absent. */
    public static int e(int[] keys, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = keys[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** Opens the launch screen of the package; throws when it has none. */
    public static void m0(String packageName, Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            throw new IllegalStateException("No launch screen in " + packageName);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the activity of the package; a class name starting with '.' lies in the package. */
    public static void n0(Context context, String packageName, String className) {
        Intent intent = new Intent();
        intent.setComponent(ComponentName.createRelative(packageName, className));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the intent for a result through a headless fragment of the activity; the callback
     * gets the request code, the result code and the data.
     */
    public static void z0(Activity activity, Intent intent, Function3<? super Integer, ? super Integer, ? super Intent, Unit> callback) {
        InlineFragment fragment = new InlineFragment();
        fragment.setArguments(InlineFragment.Companion.arguments(intent));
        fragment.setResultCallback((Function3<Integer, Integer, Intent, Unit>) callback);
        TransactionsKt.commitTransaction(((FragmentActivity) activity).getSupportFragmentManager(),
                new ScheduleLambda(fragment, fragment.getSavedInt()));
    }

    /**
     * Copies rows srcY0..srcY1 and columns srcX0..srcX1 (ends excluded) of src into dst at
     * (dstY0, dstX0): EJML's CommonOps_DDRM.extract.
     */
    public static void H(org.ejml.data.DMatrixRMaj src, int srcY0, int srcY1, int srcX0, int srcX1,
                         org.ejml.data.DMatrixRMaj dst, int dstY0, int dstX0) {
        org.ejml.dense.row.CommonOps_DDRM.extract(src, srcY0, srcY1, srcX0, srcX1, dst, dstY0, dstX0);
    }

    /**
     * Whether the app runs as a 64-bit process.
     */
    public static boolean Z() {
        return android.os.Process.is64Bit();
    }
}
