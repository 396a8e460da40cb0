package cn.garlavik.ezprotect;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The app's protector of the data it stores: il turns text into the form the device record is
 * stored in, decrypt turns it back.
 */
public final class NProtector {

    private static final NProtector INSTANCE = new NProtector();

    public static NProtector getInstance() {
        return INSTANCE;
    }

    public final String il(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decrypt(String text) {
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
