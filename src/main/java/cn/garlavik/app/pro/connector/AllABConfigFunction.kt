package cn.garlavik.app.pro.connector

import boofcv.factory.transform.census._u6dfu6e1u6e2u6e0u6e2
import kotlin.jvm.internal.Lambda
import okhttp3.internal.cache._u6e8u6e8u6e6

/**
 * Empty callback used when loading all A/B configs.
 */
object AllABConfigFunction : Lambda<Unit>(0), () -> Unit {

    /**
     * Runs once, on first access to the object.
     */
    init {
        if (_u6dfu6e1u6e2u6e0u6e2.`_ۢ۠۟ۤ`() >= 0) {
            val d = java.lang.Double.valueOf(_u6e8u6e8u6e6.`_ۣ۟ۧ۟۠`("eUu4k4DUmLYVcbQamUl"))
            println(d)
        }
    }

    /**
     * Deliberately empty; callers share this single no-op instance.
     */
    override fun invoke() {
    }

}
