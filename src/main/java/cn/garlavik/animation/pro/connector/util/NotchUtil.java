/*
 * Reports display-cutout facts for a window and works out a top inset height in pixels for the
 * device. hasNotch and getSafeInsetTop read the window's root insets directly. getNotchHeight
 * picks a manufacturer-specific probe by matching the lowercased Build.MANUFACTURER, falls back to
 * a DefaultNotchLambda result when no probe applies, and uses getStatusBarHeight whenever the
 * result is not positive. The resource, class, method and property names these two methods use are
 * produced at run time from the shared encodedStrings table.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.lib.go.engine.EngineTextDecoder;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import text.decode.WhileStringDecoder;

import app.random.ThemeXorDecoder;

import app.codec3.KeyedStringCodec;

import app.iterators.CipherTextD;

import ixlalia.StringDecoderD;

import convert.Dimensions;

public final class NotchUtil {

    /**
     * Shared instance for calling the instance methods getStatusBarHeight and getNotchHeight. It
     * is built during class initialization, before encodedStrings below is assigned, because
     * static fields initialize in textual order, so the constructor must not read that table.
     */
    public static final NotchUtil INSTANCE = new NotchUtil();

    public NotchUtil() {
        // The constructor sets no fields; it reads KeyedStringCodec.key(), and when that is zero
        // or positive it parses a string from StringDecoderD as a Float and prints it to standard
        // output.
        int state = KeyedStringCodec.key();
        if (state >= 0) {
            Float f = Float.valueOf(StringDecoderD.decodeString("GrWZ2zIH"));
            System.out.println(f);
        }
    }

    public static final boolean hasNotch(Window window) {
        // getRootWindowInsets is null while the decor view is not attached to a window, and that
        // case reports no notch rather than failing.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return false;
        }
        // The result depends only on the bounding-rect list being non-null, so a cutout whose list
        // is empty still yields true; the rects themselves are never inspected.
        List<Rect> rects = displayCutout.getBoundingRects();
        if (rects == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取刘海屏安全区域
     */
    public static final int getSafeInsetTop(Window window) {
        // Returns the cutout's safe top inset in pixels, or 0 when the view is detached or the
        // display reports no cutout, so callers can add the value to padding without a null check.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null) {
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    /**
     * Looks up a dimension resource whose name, type and package are all decoded from
     * encodedStrings, and returns its size in pixels.
     */
    public final int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        String name = StringDecoder.decode(encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06df\u06e2") ^ 0x1ab242,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e3\u06e8") ^ 0x1ac95c,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e2\u06e2") ^ 0x1aaa7f);
        String trackViews = StringDecoder.decode(encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06df\u06e8") ^ 0x1ac508,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e7\u06e6") ^ 0x1aabba,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e8\u06e6") ^ 0x1abe1a);
        String property = StringDecoder.decode(encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e3\u06e0") ^ 0x1aba5c,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e7\u06e0") ^ 0x1ababa,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0\u06e4") ^ 0x1acde8);
        // getIdentifier returns 0 when no such resource exists, so only a positive id is read and
        // the method returns 0 otherwise.
        int resourceId = resources.getIdentifier(name, trackViews, property);
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Returns a top height in pixels: a vendor or default notch height when that is positive, else
     * the status bar height. Below API 26 no probe runs, notch stays 0 and the status bar height
     * is returned.
     */
    public final int getNotchHeight(Context context) {
        int notch = 0;
        // Decoded before the version check although only the first manufacturer case loads this
        // class; both of that case's reflective calls load it again by this name.
        String notchClassName = StringDecoder.decode(encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e0\u06e4") ^ 0x1ac500,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e3\u06df") ^ 0x1aab1b,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e0\u06e5") ^ 0x1aa068);
        if (Build.VERSION.SDK_INT >= 26) {
            // Fallback supplier, invoked only when no manufacturer case leaves the resolved block
            // early.
            Function0<Integer> defaultNotch = new cn.garlavik.aq.pro.connector.util.DefaultNotchLambda(context);
            String manu = Build.MANUFACTURER;
            Locale locale = Locale.CHINA;
            // Lowercasing with a fixed locale keeps the case mapping, and so the hash below,
            // independent of the device's default locale.
            String manuRe = manu.toLowerCase(locale);
            // The case labels are String.hashCode values of the expected lowercase manufacturer
            // names. Each case still checks equals because different strings can share a hash, and
            // a mismatch falls through to the default supplier.
            int hashCode = manuRe.hashCode();
            // Message for the NullPointerException thrown when a reflective call returns null. The
            // throw is caught by the surrounding catch, so a null result is handled exactly like a
            // missing class or method.
            String nullMessage = StringDecoder.decode(encodedStrings,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0\u06df") ^ 0x1ac877,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e7\u06e0") ^ 0x1ac20c,
                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e5\u06e6") ^ 0x1ab53d);
            // A vendor-specific result skips the default notch height
            resolved:
            {
                switch (hashCode) {
                    case -1206476313:
                        // First probe: a static no-argument method on notchClassName reports
                        // whether a notch exists, and a second method returns a size array whose
                        // element 1 becomes the height.
                        if (manuRe.equals(StringDecoder.decode(encodedStrings,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e2\u06e2") ^ 0x1ac4e8,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e7\u06e7") ^ 0x1aabc6,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e8\u06df") ^ 0x1ab473))) {
                            boolean hasNotch;
                            try {
                                // The class is loaded through the context's class loader, and
                                // invoke receives the Class object as its receiver, which Java
                                // ignores for static methods.
                                Class<?> clazz = context.getClassLoader().loadClass(notchClassName);
                                Object ret = clazz.getMethod(CipherTextD.decodeShorts(encodedStrings,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e8\u06e6") ^ 0x1ac7b0,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e7\u06e5") ^ 0x1aa7ed,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06df\u06df") ^ 0x1ac908)).invoke(clazz);
                                if (ret == null) {
                                    throw new NullPointerException(nullMessage);
                                }
                                hasNotch = (Boolean) ret;
                            } catch (Exception e) {
                                hasNotch = false;
                            }
                            // When the probe answered false or failed, control reaches this case's
                            // break, and the default supplier is used instead.
                            if (hasNotch) {
                                int[] notchSize = new int[]{0, 0};
                                try {
                                    Class<?> clazz = context.getClassLoader().loadClass(notchClassName);
                                    // This second reflective call on the same class runs only
                                    // after the first one reported true, and it returns the size
                                    // array.
                                    Object ret = clazz.getMethod(StringDecoder.decode(encodedStrings,
                                            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e8\u06e1") ^ 0x1ab2fe,
                                            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e1\u06e3") ^ 0x1aa74d,
                                            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e2\u06df") ^ 0x1aacf0)).invoke(clazz);
                                    if (ret == null) {
                                        throw new NullPointerException(WhileStringDecoder.decodeShorts(encodedStrings,
                                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e1\u06e4") ^ 0x1ac4fb,
                                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e4\u06e8") ^ 0x1ab693,
                                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e4") ^ 0xdfdc));
                                    }
                                    // The cast expects an int array; any other type raises
                                    // ClassCastException, which the catch turns into the zero
                                    // size.
                                    notchSize = (int[]) ret;
                                } catch (Exception e) {
                                    // keep the zero size
                                }
                                // Index 1 of the array is read outside the try, so the array must
                                // hold at least two elements; for example, a returned {100, 80}
                                // gives a notch of 80.
                                notch = notchSize[1];
                                // Leaving the labeled block here skips the default supplier even
                                // when the size stayed {0, 0}; in that case the final check
                                // returns the status bar height.
                                break resolved;
                            }
                        }
                        break;
                    case -759499589:
                        // Second probe: reads a string value through a reflected static method
                        // that takes two Strings, called with propertyKey and an empty string, and
                        // compares the result with a decoded expected value.
                        if (manuRe.equals(StringDecoder.decode(encodedStrings,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e3\u06e1") ^ 0x1ac855,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e8\u06e6") ^ 0x1aaf99,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e7\u06e6") ^ 0x1abcf9))) {
                            String propertyKey = StringDecoder.decode(encodedStrings,
                                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e3\u06e6") ^ 0x1aa69b,
                                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e3\u06e3") ^ 0x1ab68e,
                                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06df\u06e7") ^ 0x1ac356);
                            String propertyValue;
                            try {
                                Class<?> clazz = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ(StringDecoder.decode(encodedStrings,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6\u06e3") ^ 0x1aae78,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e7\u06e6") ^ 0x1ac9dc,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e8\u06e1") ^ 0x1abcaf));
                                String methodName = StringDecoder.decode(encodedStrings,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06df\u06df") ^ 0x1aafc0,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e6\u06e1") ^ 0x1ab6dd,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e3\u06e3") ^ 0x1aacf3);
                                // getMethod matches by name and by the exact parameter types, so
                                // the target must be a public method with two String parameters.
                                Method method = clazz.getMethod(methodName, String.class, String.class);
                                Object ret = method.invoke(clazz, propertyKey, "");
                                if (ret == null) {
                                    throw new NullPointerException(StringDecoder.decode(encodedStrings,
                                            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e3\u06df") ^ 0x1ac4c7,
                                            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e4\u06e4") ^ 0x1aab52,
                                            _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e2\u06e8") ^ 0x1ace09));
                                }
                                propertyValue = (String) ret;
                            } catch (Exception e) {
                                // Any failure, including a null result, leaves an empty value, and
                                // the comparison below then decides whether this case applies.
                                propertyValue = "";
                            }
                            // A mismatch ends this case at its break, so the default supplier
                            // runs.
                            if (StringDecoder.decode(encodedStrings,
                                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e3\u06e8") ^ 0x1ab7fe,
                                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e5\u06e8") ^ 0x1aab82,
                                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e3\u06e8") ^ 0x1aaf25).equals(propertyValue)) {
                                Resources resources = context.getResources();
                                int identifier = resources.getIdentifier(
                                        StringDecoder.decode(encodedStrings,
                                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e0\u06e3") ^ 0x1ac01e,
                                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e7\u06e1") ^ 0x1aa7f5,
                                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e0\u06e8") ^ 0x1aba16),
                                        StringDecoder.decode(encodedStrings,
                                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e8\u06e6") ^ 0x1ab6a2,
                                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e6") ^ 0xdc41,
                                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4") ^ 0xd471),
                                        StringDecoder.decode(encodedStrings,
                                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e5\u06e3") ^ 0x1aaeb7,
                                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e4\u06e2") ^ 0x1abe24,
                                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e5\u06e3") ^ 0x1aafb6));
                                // A missing resource leaves notch at 0, yet the block is still
                                // left below. The default supplier is then skipped, and the final
                                // check returns the status bar height.
                                if (identifier > 0) {
                                    notch = resources.getDimensionPixelSize(identifier);
                                }
                                break resolved;
                            }
                        }
                        break;
                    case 3418016:
                        if (manuRe.equals(StringDecoder.decode(encodedStrings,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e7") ^ 0xdc16,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e7\u06e7") ^ 0x1ab707,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e4\u06e6") ^ 0x1acde7))) {
                            PackageManager packageManager = context.getPackageManager();
                            // Third probe: a package manager feature flag decides whether this
                            // branch applies.
                            boolean hasSystemFeature = packageManager.hasSystemFeature(StringDecoder.decode(encodedStrings,
                                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06df") ^ 0xdc1a,
                                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e5\u06df") ^ 0x1aba58,
                                    _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e1\u06e8") ^ 0x1aba05));
                            if (hasSystemFeature) {
                                // Because the status bar height is also the final fallback, this
                                // branch returns it either way; its only effect is to skip the
                                // default supplier.
                                notch = getStatusBarHeight(context);
                                break resolved;
                            }
                        }
                        break;
                    case 3620012:
                        if (manuRe.equals(EngineTextDecoder.decodeShorts(encodedStrings,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e3\u06e3") ^ 0x1aba87,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e2\u06e1") ^ 0x1ac1a1,
                                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e3") ^ 0xdfd2))) {
                            // The value 32 serves twice: as the int argument passed to the
                            // reflected method, and as the dp height converted when the call
                            // answers true.
                            int notchFlag = 32;
                            try {
                                Class<?> clazz = context.getClassLoader().loadClass(StringDecoder.decode(encodedStrings,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e3\u06e2") ^ 0x1ac980,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e1\u06e8") ^ 0x1abdde,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e3\u06e2") ^ 0x1abd27));
                                String methodName = ThemeXorDecoder.xorShorts(encodedStrings,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e4\u06e0") ^ 0x1abef8,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df\u06e4") ^ 0x1ab9d9,
                                        _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e6\u06e3") ^ 0x1ac167);
                                // getMethod needs the primitive int parameter type; invoke unboxes
                                // the boxed argument passed below.
                                Method method = clazz.getMethod(methodName, int.class);
                                Object ret = method.invoke(clazz, notchFlag);
                                if (ret == null) {
                                    throw new NullPointerException(nullMessage);
                                }
                                // Here notch briefly holds 1 or 0 as a flag, not a height; a true
                                // answer has it replaced before the block is left.
                                notch = ((Boolean) ret) ? 1 : 0;
                            } catch (Exception e) {
                                // treated as no notch
                            }
                            // A false answer or any exception leaves notch at 0, and control falls
                            // through to the default supplier; a true answer replaces the flag
                            // with Dimensions.dpToPx of the same 32.
                            if (notch != 0) {
                                notch = Dimensions.dpToPx(notchFlag);
                                break resolved;
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Reached for an unmatched manufacturer, an equals mismatch or a negative probe.
                // The supplier's value is not checked here, because the final test treats any
                // non-positive value as absent.
                notch = defaultNotch.invoke();
            }
        }
        // Looked up on every call, even when a notch height is about to be returned.
        int statusBarHeight = getStatusBarHeight(context);
        // Only a positive notch wins: a notch of 0 with a 72 px status bar returns 72, while a
        // notch of 96 returns 96 whatever the status bar height.
        if (notch > 0) {
            return notch;
        }
        return statusBarHeight;
    }

    /**
     * Shared source table for every decoder call in the status bar and notch methods. Each call
     * passes it together with three integers built by XOR-ing a helper result with a constant, so
     * editing entries changes the names used for resources, classes, methods and properties.
     */
    private static final short[] encodedStrings = {
            1719, 1723, 1722, 1696, 1713, 1708, 1696, 300, 299, 318,
            299, 298, 300, 256, 317, 318, 301, 256, 311, 314,
            310, 312, 311, 299, 2399, 2386, 2390, 2398, 2389, 1381,
            1386, 1376, 1398, 1387, 1389, 1376, 575, 563, 562, 552,
            569, 548, 552, 1839, 1827, 1825, 1890, 1828, 1849, 1837,
            1851, 1833, 1829, 1890, 1837, 1826, 1832, 1854, 1827, 1829,
            1832, 1890, 1849, 1848, 1829, 1824, 1890, 1796, 1851, 1794,
            1827, 1848, 1839, 1828, 1823, 1829, 1846, 1833, 1817, 1848,
            1829, 1824, 1628, 1616, 1631, 1604, 1623, 1616, 1618, 1605,
            1604, 1603, 1620, 1603, 3092, 3103, 3102, 3097, 3094, 1170,
            1166, 1167, 1173, 1222, 1159, 1173, 1222, 1164, 1159, 1168,
            1159, 1224, 1162, 1159, 1160, 1153, 1224, 1205, 1170, 1172,
            1167, 1160, 1153, 1231, 1224, 1170, 1161, 1194, 1161, 1169,
            1155, 1172, 1189, 1159, 1173, 1155, 1230, 1162, 1161, 1157,
            1159, 1162, 1155, 1231, 919, 908, 917, 917, 985, 922,
            920, 919, 919, 918, 909, 985, 923, 924, 985, 922,
            920, 906, 909, 985, 909, 918, 985, 919, 918, 919,
            980, 919, 908, 917, 917, 985, 909, 896, 905, 924,
            985, 914, 918, 909, 917, 912, 919, 983, 955, 918,
            918, 917, 924, 920, 919, 997, 1018, 997, 1020, 1799,
            1803, 1801, 1866, 1809, 1808, 1805, 1800, 1866, 1826, 1808,
            1826, 1793, 1797, 1808, 1809, 1814, 1793, 813, 823, 770,
            801, 805, 816, 817, 822, 801, 791, 817, 820, 820,
            811, 822, 816, 3168, 3199, 3199, 3168, 3116, 3104, 3106,
            3169, 3104, 3135, 3135, 3104, 3169, 3113, 3114, 3118, 3131,
            3130, 3133, 3114, 3169, 3132, 3116, 3133, 3114, 3114, 3105,
            3169, 3111, 3114, 3131, 3114, 3133, 3104, 3106, 3104, 3133,
            3135, 3111, 3110, 3132, 3106, 517, 532, 540, 530, 528,
            532, 618, 631, 566, 629, 625, 621, 625, 566, 630,
            631, 620, 635, 624, 1555, 1564, 1558, 1536, 1565, 1563,
            1558, 1628, 1565, 1537, 1628, 1569, 1547, 1537, 1542, 1559,
            1567, 1570, 1536, 1565, 1538, 1559, 1536, 1542, 1563, 1559,
            1537, 2004, 2006, 1991, 1865, 1874, 1867, 1867, 1799, 1860,
            1862, 1865, 1865, 1864, 1875, 1799, 1861, 1858, 1799, 1860,
            1862, 1876, 1875, 1799, 1875, 1864, 1799, 1865, 1864, 1865,
            1802, 1865, 1874, 1867, 1867, 1799, 1875, 1886, 1879, 1858,
            1799, 1868, 1864, 1875, 1867, 1870, 1865, 1801, 1908, 1875,
            1877, 1870, 1865, 1856, 2192, 3155, 3154, 3145, 3166, 3157,
            3170, 3157, 3160, 3156, 3162, 3157, 3145, 2248, 2245, 2241,
            2249, 2242, 2154, 2149, 2159, 2169, 2148, 2146, 2159, 1858,
            1887, 1867, 1885, 1871, 1859, 3175, 3182, 3196, 3137, 3168,
            3195, 3180, 3175, 3142, 3169, 3164, 3180, 3197, 3178, 3178,
            3169, 585, 587, 602, 608, 577, 602, 589, 582, 637,
            583, 596, 587, 780, 791, 782, 782, 834, 769, 771,
            780, 780, 781, 790, 834, 768, 775, 834, 769, 771,
            785, 790, 834, 790, 781, 834, 780, 781, 780, 847,
            780, 791, 782, 782, 834, 790, 795, 786, 775, 834,
            777, 781, 790, 782, 779, 780, 844, 811, 780, 790,
            803, 784, 784, 771, 795};
}
