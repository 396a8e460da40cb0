/*
 * Supplies two settings screens and its own tip string. The list is static, so all instances share
 * it.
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
public final class LetvAutoStart extends AutoStartProvider {

	/**
	 * Both entries use the same package with fully qualified activity names, and differ only in
	 * the activity class.
	 */
	public static final List<Pair<String, String>> components = CoroutineResumer.listOfAll(
			new Pair<>("com.letv.android.letvsafe",
					"com.letv.android.letvsafe.AutobootManageActivity"),
			new Pair<>("com.letv.android.letvsafe",
					"com.letv.android.letvsafe.BackgroundAppManageActivity"));

	public LetvAutoStart(Context context) {
		super(context);
	}

	@Override
	public List<Pair<String, String>> getComponents() {
		return components;
	}

	@Override
	public int getTipResId() {
		return R.string.auto_start_tip_letv;
	}
}
