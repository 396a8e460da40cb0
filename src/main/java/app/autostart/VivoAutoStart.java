/*
 * Supplies three candidate settings screens and its own tip string. The list is static, so every
 * instance shares it.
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
public final class VivoAutoStart extends AutoStartProvider {

	/**
	 * The entries span two packages: the first entry comes from one package, and the other two
	 * share the second package with different activity classes.
	 */
	public static final List<Pair<String, String>> components = CoroutineResumer.listOfAll(
			new Pair<>("com.iqoo.secure",
					"com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
			new Pair<>("com.vivo.permissionmanager",
					"com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
			new Pair<>("com.vivo.permissionmanager",
					"com.vivo.permissionmanager.activity.PurviewTabActivity"));

	public VivoAutoStart(Context context) {
		super(context);
	}

	@Override
	public List<Pair<String, String>> getComponents() {
		return components;
	}

	@Override
	public int getTipResId() {
		return R.string.auto_start_tip_vivo;
	}
}
