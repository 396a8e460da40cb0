package cn.garlavik.aq.pro.connector.core

import boofcv.factory.transform.census._u6e1u6e7u6e1u6e6
import com.tencent.mm.opensdk.utils._u6e3u6e6

internal object BoardDetectAction : () -> Unit {
    /**
     * The init block runs once, when BoardDetectAction is first accessed.
     */
    init {
        val i0 = _u6e1u6e7u6e1u6e6.`_۟ۤۢۦۡ`()
        if (i0 >= 0) {
            val s = _u6e3u6e6.`_۟ۧ۠ۤ۟`("2DB")
            println(java.lang.Float.valueOf(s))
        }
    }

    override fun invoke() {
    }
}
