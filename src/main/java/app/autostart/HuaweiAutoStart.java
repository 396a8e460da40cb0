/*
 * Supplies candidate settings screens and a tip string for this device family. The list is a
 * static field built once, and every instance returns it unchanged.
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
public final class HuaweiAutoStart extends AutoStartProvider {

	/**
	 * Three groups of the same four screens, twelve entries in all. The first group uses names
	 * that begin with a dot, written relative to the package. The second group uses full class
	 * names under the first package's prefix but pairs them with the second package. The third
	 * group uses full class names under the second package's own prefix.
	 */
	public static final List<Pair<String, String>> components = CoroutineResumer.listOfAll(
			// Huawei
			new Pair<>("com.huawei.systemmanager",
					".startupmgr.ui.StartupNormalAppListActivity"),
			new Pair<>("com.huawei.systemmanager",
					".optimize.bootstart.BootStartActivity"),
			new Pair<>("com.huawei.systemmanager",
					".startupmgr.ui.StartupAwakedAppListActivity"),
			new Pair<>("com.huawei.systemmanager",
					".appcontrol.activity.StartupAppControlActivity"),

			// HiHONOR
			new Pair<>("com.hihonor.systemmanager",
					"com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
			new Pair<>("com.hihonor.systemmanager",
					"com.huawei.systemmanager.optimize.bootstart.BootStartActivity"),
			new Pair<>("com.hihonor.systemmanager",
					"com.huawei.systemmanager.startupmgr.ui.StartupAwakedAppListActivity"),
			new Pair<>("com.hihonor.systemmanager",
					"com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"),

			// HiHONOR
			new Pair<>("com.hihonor.systemmanager",
					"com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
			new Pair<>("com.hihonor.systemmanager",
					"com.hihonor.systemmanager.optimize.bootstart.BootStartActivity"),
			new Pair<>("com.hihonor.systemmanager",
					"com.hihonor.systemmanager.startupmgr.ui.StartupAwakedAppListActivity"),
			new Pair<>("com.hihonor.systemmanager",
					"com.hihonor.systemmanager.appcontrol.activity.StartupAppControlActivity")
	);

	public HuaweiAutoStart(Context context) {
		super(context);
	}

	@Override
	public List<Pair<String, String>> getComponents() {
		return components;
	}

	@Override
	public int getTipResId() {
		return R.string.auto_start_tip_huawei;
	}
}
