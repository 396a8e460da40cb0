/*
 * Supplies one package/activity pair and its own tip string. The list is built once in a static
 * field and shared by all instances.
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
public final class XiaomiAutoStart extends AutoStartProvider {

	public static final List<Pair<String, String>> components = CoroutineResumer.listOfOne(
			new Pair<>("com.miui.securitycenter",
					"com.miui.permcenter.autostart.AutoStartManagementActivity"));

	public XiaomiAutoStart(Context context) {
		super(context);
	}

	@Override
	public List<Pair<String, String>> getComponents() {
		return components;
	}

	@Override
	public int getTipResId() {
		return R.string.auto_start_tip_xiaomi;
	}
}
