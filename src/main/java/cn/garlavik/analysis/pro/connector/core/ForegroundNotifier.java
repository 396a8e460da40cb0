/*
 * Builds one ongoing notification, using a string resource read through the core's context as its
 * title and ticker, and hands it out through NotificationProvider. All the work happens in the
 * constructor, so creating the object needs a usable ConnectionCore context, the
 * NotificationHelper holder and the application instance. getNotification then returns that single
 * built object each time.
 */
package cn.garlavik.analysis.pro.connector.core;

import cn.garlavik.lib.go.board.StringDecoder;
import android.app.Notification;

import checks.NullChecks;
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.app.pro.connector.AhQApplication;
import cn.garlavik.app.pro.connector.R;
import cn.garlavik.aq.pro.connector.core.ConnectionCore;
import cn.garlavik.animation.pro.connector.util.NotificationHelper;

import guard.FlowGuard;

import java.util.Objects;

import notification.NotificationBuilder;

import org.norrelor.clustering.kmeans._u6dfu6e1u6e5u6e5u6e2;
import provider.NotificationProvider;

/**
 * 构建常驻通知
 */
public final class ForegroundNotifier implements NotificationProvider {

    // 编码后的字符串数据
    private static final short[] ENCODED = {
            1986, 1984, 2007, 1994, 2005, 1994, 2007, 2010, 1933, 1988,
            1990, 2007, 2032, 2007, 2001, 1994, 1997, 1988, 1931, 2033,
            1933, 2000, 2007, 2001, 1994, 1997, 1988, 1933, 2000, 1990,
            2001, 2005, 1994, 1984, 1990, 2044, 2000, 2007, 1986, 2001,
            2007, 1930, 1661, 1655, 1661, 1658, 1643, 1635, 491, 489,
            504, 453, 482, 511, 504, 493, 482, 495, 489, 420,
            421, 418, 495, 510, 489, 493, 504, 489, 479, 501,
            511, 504, 8618, 390, 428, 428, 428, 428, 428, 428,
            428, 428, 428, 428, 428, 428, 428, 428, 428, 428,
            418, 494, 505, 485, 480, 488, 420, 421
    };

    public final Notification notification;

    public ForegroundNotifier(ConnectionCore core) {
        // The same channel text becomes both the ticker and the title below, so changing this
        // resource changes both.
        String channel = core.context.getString(0x7f11013d);
        int keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6\u06e0");
        int startSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e7\u06e1");
        int lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e3\u06e6");
        NullChecks.requireValue(channel,
                StringDecoder.decode(ENCODED, startSeed ^ 0x1ac240, lengthSeed ^ 0x1ab2ef, keySeed ^ 0x1aa8f8));
        // Objects.requireNonNull throws NullPointerException if the helper holder is null,
        // stopping construction before any builder is made.
        Objects.requireNonNull(NotificationHelper.Holder.INSTANCE);
        keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0\u06e0");
        startSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e3\u06df");
        lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e8\u06e7");
        NotificationBuilder builder =
                new NotificationBuilder(AhQApplication.instance,
                        _u6dfu6e1u6e5u6e5u6e2._۟ۧۥۧۧ(ENCODED, startSeed ^ 0x1ab294,
                                lengthSeed ^ 0x1abea2, keySeed ^ 0x1acee6));
        // These fields are written straight onto builder.notification before build() is called.
        // The title goes on the builder itself.
        long time = System.currentTimeMillis();
        Notification notice = builder.notification;
        notice.when = time;
        notice.icon = R.mipmap.ic_launcher;
        // 常驻通知
        notice.flags |= 2;
        notice.tickerText = NotificationBuilder.text(channel);
        builder.title = NotificationBuilder.text(channel);
        // -1 sets every bit, which Android reads as DEFAULT_ALL: default sound, vibration and
        // lights. The flags around it are ORed in, so earlier bits survive: from 0, the ongoing
        // bit gives 2 and the lights bit gives 3.
        notice.defaults = -1;
        // 呼吸灯
        notice.flags |= 1;
        Notification built = builder.build();
        keySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e0");
        startSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e2\u06e3");
        lengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e8\u06e2");
        // The built result is checked before it is assigned, so the field is only set once that
        // check has run.
        NullChecks.requireValue(built,
                StringDecoder.decode(ENCODED, startSeed ^ 0x1ac919, lengthSeed ^ 0x1ab72f, keySeed ^ 0xdd36));
        this.notification = built;
        if (FlowGuard.state() >= 0) {
            Double d = Double.valueOf(StringDecoder.decode("QSdN6XTlFYuWihwATsg5Ev"));
            System.out.println(d);
        }
    }

    /**
     * Returns the same instance on every call, so callers share one notification rather than
     * getting a fresh one.
     */
    @Override
    public final Notification getNotification() {
        return this.notification;
    }
}
