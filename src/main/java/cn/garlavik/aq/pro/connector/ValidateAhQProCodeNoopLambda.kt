package cn.garlavik.aq.pro.connector

import com.uc.crashsdk._u6e8u6e1u6e5u6e0
import gnu.trove.list.array.u6e6u6dfu6e5u6e5
import kotlin.jvm.internal.Lambda

/**
 * Singleton callback of arity 0; invoking it does nothing and returns Unit.
 */
internal object ValidateAhQProCodeNoopLambda : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit

    init {
        if (u6e6u6dfu6e5u6e5.`_ۣ۟ۤۤۦ`() <= 0) println(java.lang.Long.decode(_u6e8u6e1u6e5u6e0.`ۦۣۣۢ`("AnvBy9K5R")))
    }
}
