package resources

import cn.garlavik.app.pro.connector.AhQApplication

/** The app's string [resId] formatted with [args]. */
fun getString(resId: Int, vararg args: Any?): String = AhQApplication.contextHolder.getContext().getString(resId, *args)
