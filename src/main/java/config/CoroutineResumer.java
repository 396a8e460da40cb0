package config;

import java.util.Locale;

/**
 * Small helpers the project's classes call.
 */
public final class CoroutineResumer {

    private CoroutineResumer() {
    }

    /** Whether the app runs in Chinese, which picks the Chinese texts and links. */
    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }
}
