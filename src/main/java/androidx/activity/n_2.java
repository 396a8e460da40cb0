package androidx.activity;

import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.recyclical.RecyclicalKt;
import com.afollestad.recyclical.RecyclicalSetup;
import config.CoroutineResumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The help page's code highlighter, which leaves code as it is, the About screen's test for
 * showing the filing record, and the weight list's setup.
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

    /** Sets the list up with recyclical. */
    public static void g1(RecyclerView recyclerView, Function1<? super RecyclicalSetup, Unit> block) {
        RecyclicalKt.setup(recyclerView, block);
    }
}
