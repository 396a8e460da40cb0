package androidx.activity;

import config.CoroutineResumer;

/**
 * The help page's code highlighter, which leaves code as it is, and the About screen's test for
 * showing the filing record.
 */
public final class n_2 {

    /** The filing record is shown to users in China, where the app is filed. */
    public static boolean v0() {
        return CoroutineResumer.isChinese();
    }

    /** Returns the code unchanged. */
    public CharSequence highlight(String info, String code) {
        return code;
    }
}
