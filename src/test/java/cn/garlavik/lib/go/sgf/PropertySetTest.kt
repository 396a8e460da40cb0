/*
 * Checks PropertySet: repeated stone and mark keys build lists while other keys keep their last
 * value, analysis readings fall back between engines' keys, and labels map to and from indices.
 */
package cn.garlavik.lib.go.sgf

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PropertySetTest {

    @Test
    fun stoneAndMarkListsMergeOtherKeysAreReplaced() {
        val node = PropertySet()
        node.addProperty("AB", "dd")
        node.addProperty("AB", "pp")
        node.addProperty("AB", "dd")
        node.addProperty("CR", "aa")
        node.addProperty("CR", "bb")
        node.addProperty("C", "first")
        node.addProperty("C", "second")
        // The second "dd" is dropped, giving "dd,pp"; CR's values are joined by "][" instead.
        assertEquals("dd,pp", node.getProperty("AB"))
        assertEquals("aa][bb", node.getProperty("CR"))
        assertEquals("second", node.getComment())
    }

    @Test
    fun analysisValuesFallBackToOtherEnginesKeys() {
        val node = PropertySet()
        // Only LZ2's second line reaches getAQ, with "info " put before it.
        node.addProperty("LZ2", "LZ 55.3 100 2.5\nmove D4 visits 100 winrate 5530")
        node.addProperty("ZHIZI", "0.6 3.5")
        assertEquals("info move D4 visits 100 winrate 5530", node.getAQ())
        // V is missing: ZHIZI's first value; a value above 1 would be a percentage
        assertEquals(0.6f, node.getValue(), 0.0001f)
        assertEquals(3.5f, node.getLead(), 0.0001f)
        node.removeProperty("ZHIZI")
        // Without ZHIZI the value comes from LZ2's first line: 55.3 becomes 0.553.
        assertEquals(0.553f, node.getValue(), 0.0001f)
        // An empty ZHIZI value gives a lead of -1.
        assertEquals(-1f, PropertySet().apply { setProperty("ZHIZI", "") }.getLead(), 0f)
    }

    @Test
    fun labelsRunFromUpperToLowerCase() {
        assertEquals("b", PropertySet.getIndexLabel(27))
        assertEquals(27, PropertySet.getLabelIndex("b"))
        // Index 60 gives "A", and the unknown label "?" gives 0.
        assertEquals("A", PropertySet.getIndexLabel(60))
        assertEquals(0, PropertySet.getLabelIndex("?"))
    }
}
