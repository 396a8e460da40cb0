/*
 * Supplies eight candidate settings screens and one tip string. Every instance returns the same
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
public final class SamsungAutoStart extends AutoStartProvider {

	/**
	 * The same four fully qualified activity class names appear twice: first under the package
	 * ending in _cn, then under the package without that suffix. The class names keep the shared
	 * prefix in both groups, and only the package differs.
	 */
	public static final List<Pair<String, String>> components = CoroutineResumer.listOfAll(
			// SamSung Cn
			new Pair<>("com.samsung.android.sm_cn",
					"com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity"),
			new Pair<>("com.samsung.android.sm_cn",
					"com.samsung.android.sm.ui.appmanagement.AppManagementActivity"),
			new Pair<>("com.samsung.android.sm_cn",
					"com.samsung.android.sm.ui.ram.AutoRunActivity"),
			new Pair<>("com.samsung.android.sm_cn",
					"com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity"),

			// SamSung Glo
			new Pair<>("com.samsung.android.sm",
					"com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity"),
			new Pair<>("com.samsung.android.sm",
					"com.samsung.android.sm.ui.appmanagement.AppManagementActivity"),
			new Pair<>("com.samsung.android.sm",
					"com.samsung.android.sm.ui.ram.AutoRunActivity"),
			new Pair<>("com.samsung.android.sm",
					"com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity"));

	public SamsungAutoStart(Context context) {
		super(context);
	}

	@Override
	public List<Pair<String, String>> getComponents() {
		return components;
	}

	@Override
	public int getTipResId() {
		// A single tip resource is returned for both package groups in the list.
		return R.string.auto_start_tip_samsung_cn;
	}
}
