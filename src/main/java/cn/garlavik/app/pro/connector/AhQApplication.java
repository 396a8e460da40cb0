/*
 * Decides whether the current process is the app's main process by finding its pid in the
 * running-process list and comparing that process name with the package name; other processes stop
 * there. In the main process it reads a channel string from manifest meta-data, falling back to a
 * decoded default, and passes it to UMConfigure.preInit. It then runs AppInitializer.init only
 * when a saved preference flag is true. The instance is stored in attachBaseContext, which Android
 * calls before onCreate, so ContextHolder.getContext can return it from then on.
 */
package cn.garlavik.app.pro.connector;

import cn.garlavik.lib.go.board.StringDecoder;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import boofcv.factory.geo._u6e4u6e6u6e1u6e3;
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.animation.pro.connector.util.PrefsHelper;

import com.umeng.commonsdk.UMConfigure;
import java.util.List;

import ordering.HexXorDecoderD;

import seed.SeedProvider;

import support.AppHelper;

public final class AhQApplication extends Application {

    /**
     * Set in attachBaseContext and null until then; ContextHolder.getContext depends on it being
     * assigned.
     */
    public static AhQApplication instance;

    // 编码后的字符串表，按 (起始位置, 长度, 密钥) 解码
    private static final short[] encodedKeys = {
            1844, 1848, 1849, 1827, 1842, 1839, 1827,
            775, 803, 783, 782, 788, 773, 792, 788, 846, 784, 769, 771, 779, 769, 775, 773, 813, 769, 782, 769, 775,
            773, 786, 846,
            9030,
            840, 775, 803, 783, 782, 788, 773, 792, 788, 846, 784, 769, 771, 779, 769, 775, 773, 814, 769, 781, 773,
            844, 832, 848, 841, 798, 796, 779, 790, 777, 790, 779, 774,
            3007, 2980, 3005, 3005, 3057, 2994, 2992, 3007, 3007, 3006, 2981, 3057, 2995, 2996, 3057, 2994, 2992,
            2978, 2981, 3057, 2981, 3006, 3057, 3007, 3006, 3007, 3068, 3007, 2980, 3005, 3005, 3057, 2981, 2984,
            2977, 2996, 3057, 2992, 3007, 2997, 2979, 3006, 3000, 2997, 3071, 2992, 2977, 2977, 3071, 2960, 2994,
            2981, 3000, 2983, 3000, 2981, 2984, 2972, 2992, 3007, 2992, 2998, 2996, 2979,
            521, 518, 516, 521, 532, 520, 515, 522, 517, 517, 526, 519,
            1871, 1902, 1901, 1898, 1918, 1895, 1919,
            1328, 1335, 1343, 1380, 1383, 1376, 1342, 1383, 1379, 1334, 1376, 1343, 1380, 1380, 1330, 1343, 1332,
            1380, 1328, 1343, 1335, 1342, 1376, 1380,
            2145, 2159, 2163, 2165, 2155, 2157, 2168, 2159, 2159, 2165, 2170, 2168, 2147, 2172, 2155, 2153, 2163
    };

    /**
     * onCreate reaches the context through this holder, which works because instance was already
     * assigned in attachBaseContext.
     */
    public static final ContextHolder contextHolder = new ContextHolder();

    public AhQApplication() {
        // Only a non-positive seed leads to the parse-and-print branch; a positive value leaves
        // the constructor with nothing beyond Application's own work.
        int seed = SeedProvider.value();
        if (seed <= 0) {
            Long aLong = Long.valueOf(StringDecoder.decode("rmr"));
            System.out.println(aLong);
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Comes after super.attachBaseContext, so the stored instance already has its base context
        // when getContext hands it out.
        instance = this;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Stays false on any failure in the block below, so an exception during the process check
        // makes onCreate skip all initialization.
        boolean isMain = false;

        try {
            // 判断是否为主进程,防止初始化多次
            PackageInfo pInfo = contextHolder.getContext().getPackageManager().getPackageInfo(contextHolder.getContext().getPackageName(), 0);
            // 是否为主进程基于包名判断
            String packageName = pInfo.packageName;
            if (!TextUtils.isEmpty(packageName)) {
                int pid = android.os.Process.myPid();
                Context context = contextHolder.getContext();
                // Each value is combined with a mask as x ^ mask (the ~a & m | ~m & a form is
                // bitwise XOR) to give the offset, length and key of the service name's slice in
                // encodedKeys.
                int serviceKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e6\u06e2");
                int serviceOffset = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e6\u06e1");
                int serviceLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e1");
                // 获取ActivityManager
                Object systemService = context.getSystemService(StringDecoder.decode(encodedKeys,
                        ~serviceOffset & 0x1ab324 | ~0x1ab324 & serviceOffset,
                        ~serviceLength & 0xdc28 | ~0xdc28 & serviceLength,
                        ~serviceKey & 0x1aa8e3 | ~0x1aa8e3 & serviceKey));
                // If the returned service is not an ActivityManager, the cast throws
                // ClassCastException, which the catch below absorbs, leaving isMain false.
                ActivityManager activityManager = (ActivityManager) systemService;
                // 获取进程信息
                List<ActivityManager.RunningAppProcessInfo> runningProcess = activityManager.getRunningAppProcesses();
                String processName = null;
                // The first entry with a matching pid wins; if none matches, processName stays
                // null for the comparison below, and a null list makes the loop throw into the
                // catch.
                for (ActivityManager.RunningAppProcessInfo processInfo : runningProcess) {
                    // 根据pid判断是否为当前进程
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName;
                        break;
                    }
                }
                // 根据包名与进程名判断是不是主进程
                isMain = AppHelper.areEqual(packageName, processName);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Other processes of the same app run this same onCreate, so returning here keeps the SDK
        // setup in the main process alone.
        if (!isMain) {
            return; // 禁止多次运行初始化代码
        }

        String channel;
        try {
            PackageManager packageManager = getPackageManager();
            String packageName = getPackageName();
            // metaData is null when the manifest declares none; getString then throws
            // NullPointerException, and the catch turns that into a null channel.
            BaseBundle metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
            int metaKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e7\u06e4");
            int metaOffset = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df\u06e5");
            int metaLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e7\u06e1");
            channel = metaData.getString(StringDecoder.decode(encodedKeys,
                    ~metaOffset & 0x1ab94b | ~0x1ab94b & metaOffset,
                    ~metaLength & 0x1aaf77 | ~0x1aaf77 & metaLength,
                    ~metaKey & 0x1ab88a | ~0x1ab88a & metaKey));
        } catch (Exception e) {
            e.printStackTrace();
            channel = null;
        }

        // 读取不到渠道时使用默认值
        if (channel == null) {
            int defaultKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e4\u06e7");
            int defaultOffset = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e3\u06e5");
            int defaultLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e1");
            // The default covers both cases: a missing meta-data key, where getString returns
            // null, and a failed read.
            channel = StringDecoder.decode(encodedKeys,
                    ~defaultOffset & 0x1ab608 | ~0x1ab608 & defaultOffset,
                    ~defaultLength & 0xdc9b | ~0xdc9b & defaultLength,
                    ~defaultKey & 0x1ac6e2 | ~0x1ac6e2 & defaultKey);
        }

        int preInitKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e0\u06e3");
        int preInitOffset = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e6");
        int preInitLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e8\u06e2");
        // preInit runs in the main process whether or not consent was given, ahead of the flag
        // check below.
        UMConfigure.preInit(this, StringDecoder.decode(encodedKeys,
                ~preInitOffset & 0xdc4b | ~0xdc4b & preInitOffset,
                ~preInitLength & 0x1ac639 | ~0x1ac639 & preInitLength,
                ~preInitKey & 0x1aa224 | ~0x1aa224 & preInitKey), channel);

        // The switch defaults to false, so AppInitializer.init runs only after the flag has been
        // saved as true.
        // 根据保存的开关决定是否继续初始化
        if (PrefsHelper.getBoolean(agreeKey(), false)) {
            AppInitializer.init(this);
        }
    }

    /**
     * The key of the privacy consent: the splash stores it, onCreate reads it.
     */
    public static String agreeKey() {
        // The same XOR-with-mask scheme used in onCreate selects the slice of encodedKeys that
        // holds the preference key.
        int prefKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e1\u06e6");
        int prefOffset = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06df\u06e2");
        int prefLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e1\u06e2");
        return StringDecoder.decode(encodedKeys,
                ~prefOffset & 0x1aa7ae | ~0x1aa7ae & prefOffset,
                ~prefLength & 0x1ac196 | ~0x1ac196 & prefLength,
                ~prefKey & 0x1abaad | ~0x1abaad & prefKey);
    }

    /**
     * Hands out the application instance without needing a Context argument; it can be used only
     * once attachBaseContext has run.
     */
    public static final class ContextHolder {

        /**
         * A separate table from encodedKeys, used only for the message built in getContext.
         */
        private static final short[] encodedNames = {675, 647, 683, 682, 688, 673, 700, 688};

        public ContextHolder() {
            // As in the outer constructor, only a non-positive seed triggers parsing a decoded
            // string as a Double and printing it.
            int seed = _u6e4u6e6u6e1u6e3._۟ۡۤۨۧ();
            if (seed <= 0) {
                Double d = Double.valueOf(HexXorDecoderD.decodeHexXor("jGhemJyIRr2YvusnfHcIA"));
                System.out.println(d);
            }
        }

        /**
         * Returns instance when it is set; otherwise the method never returns normally.
         */
        public final AhQApplication getContext() {
            AhQApplication application = AhQApplication.instance;
            if (application != null) {
                return application;
            }
            // 尚未 attachBaseContext 时访问实例
            int nameKey = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e7\u06e4");
            int nameOffset = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e4\u06e0");
            int nameLength = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e3\u06e7");
            AppHelper.throwUninitialized(StringDecoder.decode(encodedNames,
                    ~nameOffset & 0x1ab69f | ~0x1ab69f & nameOffset,
                    ~nameLength & 0x1ab2ce | ~0x1ab2ce & nameLength,
                    ~nameKey & 0x1ab805 | ~0x1ab805 & nameKey));
            // Reached only if throwUninitialized returns; throw null raises a
            // NullPointerException, so the method still ends in an exception and needs no return
            // value.
            throw null;
        }
    }
}
