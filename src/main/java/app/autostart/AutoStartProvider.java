/*
 * Base for the per-device providers: each subclass supplies package and activity name pairs for
 * settings screens, plus a string resource shown as a tip.
 */
package app.autostart;

import android.content.Context;

import cn.garlavik.app.pro.connector.R;

import java.util.List;

import kotlin.Pair;

/**
 * @Desc: 支持自启APP开启的厂商机型页面
 */
public abstract class AutoStartProvider {

	public final Context appContext;

	public AutoStartProvider(Context context) {
		appContext = context;
	}

	public abstract List<Pair<String, String>> getComponents();

	/**
	 * Subclasses that do not override this fall back to the default tip string.
	 */
	public int getTipResId() {
		return R.string.auto_start_tip_default;
	}
}
