/*
 * Checks that paramsOf sorts its query by key and builds an empty string from no pairs.
 */
package cn.garlavik.animation.pro.connector.util

import org.junit.Assert.assertEquals
import org.junit.Test

class HttpParamTest {

    @Test
    fun queryIsSortedByKeyAndEmptyWithoutParameters() {
        assertEquals("a=true&b=2", paramsOf("b" to 2, "a" to true).build())
        assertEquals("", paramsOf().build())
    }
}
