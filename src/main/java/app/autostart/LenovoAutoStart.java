/*
 * Supplies one package/activity pair and its own tip string, shared by every instance through a
 * static list.
 */
package app.autostart;

import android.content.Context;

import cn.garlavik.app.pro.connector.R;

import java.util.List;

import kotlin.Pair;

import util.CoroutineResumer;

/**
 * @Desc: 支持自启APP开启的厂商机型页面
 */
public final class LenovoAutoStart extends AutoStartProvider {

	/**
	 * The activity name begins with a dot, so it is written relative to the package rather than
	 * fully qualified.
	 */
	public static final List<Pair<String, String>> components = CoroutineResumer.listOfOne(
			new Pair<>("com.lenovo.security", ".homepage.HomePageActivity"));

	public LenovoAutoStart(Context context) {
		super(context);
	}

	@Override
	public List<Pair<String, String>> getComponents() {
		return components;
	}

	@Override
	public int getTipResId() {
		return R.string.auto_start_tip_lenovo;
	}
}
