/*
 * Supplies one package/activity pair and its own tip string. The list sits in a static field built
 * once, so every instance returns the same list object.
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
public final class CoolpadAutoStart extends AutoStartProvider {

	public static final List<Pair<String, String>> components = CoroutineResumer.listOfOne(
			new Pair<>("com.yulong.android.security",
					"com.yulong.android.seccenter.tabbarmain"));

	public CoolpadAutoStart(Context context) {
		super(context);
	}

	@Override
	public List<Pair<String, String>> getComponents() {
		return components;
	}

	@Override
	public int getTipResId() {
		return R.string.auto_start_tip_coolpad;
	}
}
