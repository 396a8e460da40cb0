/*
 * Fallback provider with nothing to open: getComponents returns the shared empty list, and the tip
 * comes from the base class default.
 */
package app.autostart;

import android.content.Context;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * @Desc: 支持自启APP开启的厂商机型页面
 */
public final class EmptyAutoStart extends AutoStartProvider {

	public EmptyAutoStart(Context context) {
		super(context);
	}

	@Override
	public List<Pair<String, String>> getComponents() {
		return EmptyList.INSTANCE;
	}
}
