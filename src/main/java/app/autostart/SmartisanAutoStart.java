/*
 * Supplies two settings screens from one package and its own tip string, shared through a static
 * list.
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
public final class SmartisanAutoStart extends AutoStartProvider {

	/**
	 * Both activity names are fully qualified, so the package prefix is repeated in each class
	 * name.
	 */
	public static final List<Pair<String, String>> components = CoroutineResumer.listOfAll(
			new Pair<>("com.smartisanos.security", "com.smartisanos.security.MainActivity"),
			new Pair<>("com.smartisanos.security", "com.smartisanos.security.PackagesOverview"));

	public SmartisanAutoStart(Context context) {
		super(context);
	}

	@Override
	public List<Pair<String, String>> getComponents() {
		return components;
	}

	@Override
	public int getTipResId() {
		return R.string.auto_start_tip_smartisan;
	}
}
