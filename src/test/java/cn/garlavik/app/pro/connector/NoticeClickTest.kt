/*
 * Checks what a click on the main screen's notice does for each notice type, under Robolectric.
 * mainWith builds a MainActivity and gives it a ConnectorNotice with a Chinese-only schema and the
 * English one under test. The assertions follow schemaEn, as in the English locale Robolectric
 * runs by default. A web notice opens its address, or nothing when no activity takes it, and a QQ
 * group notice opens a link ending in its key. Text and mini program notices open nothing, and
 * closing hides the container and stores the version.
 */
package cn.garlavik.app.pro.connector

import android.net.Uri
import android.view.View
import cn.garlavik.animation.pro.connector.util.PrefsHelper
import cn.garlavik.aq.pro.connector.MainActivity
import cn.garlavik.aq.pro.connector.manager.ConnectorNotice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticeClickTest {

    private fun mainWith(type: Int, schemaEn: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.notice = ConnectorNotice().apply {
            setType(type)
            setSchema("zh-only")
            setSchemaEn(schemaEn)
            // Version 7 differs from the default of 1 used when reading it back, so a stored value
            // can be told apart from a missing one.
            setVersion(7)
        }
        return main
    }

    @Test
    fun webPageNoticeOpensItsAddress() {
        val main = mainWith(ConnectorNotice.TYPE_H5, "https://example.org/news")
        ConnectorClickListener2(main, 0).onClick(null)
        assertEquals(Uri.parse("https://example.org/news"), shadowOf(main).nextStartedActivity.data)
    }

    @Test
    fun webPageNoticeThatNoAppCanOpenLeavesTheClickQuietly() {
        val main = mainWith(ConnectorNotice.TYPE_H5, "https://example.org/news")
        // As on a device: starting an intent that no installed activity takes throws.
        shadowOf(main.application).checkActivities(true)
        ConnectorClickListener2(main, 0).onClick(null)
        // With checkActivities on, nothing resolves the address, so the click has to absorb the
        // failure and record no started activity.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun qqGroupNoticeOpensTheGroupLink() {
        val main = mainWith(ConnectorNotice.TYPE_QQ_GROUP, "k=12345")
        ConnectorClickListener2(main, 0).onClick(null)
        val data = shadowOf(main).nextStartedActivity.data.toString()
        // Only the ending and a longer length are checked; the link's prefix is left to the
        // listener.
        assertTrue(data.endsWith("k=12345") && data.length > "k=12345".length)
    }

    @Test
    fun textAndMiniProgramNoticesOpenNoScreenHere() {
        // A text notice opens nothing; a mini program opens in WeChat, which this host lacks.
        for (type in listOf(ConnectorNotice.TYPE_TEXT, ConnectorNotice.TYPE_WECHAT_MINI_PROGRAM)) {
            val main = mainWith(type, "gh_0001|pages/index")
            ConnectorClickListener2(main, 0).onClick(null)
            assertNull(shadowOf(main).nextStartedActivity)
        }
    }

    @Test
    fun closingHidesTheNoticeAndKeepsItsVersionUnderTheNoticeKey() {
        val main = mainWith(ConnectorNotice.TYPE_TEXT, "")
        ActionClickListener(main, 0).onClick(null)
        assertEquals(View.GONE, main.container.visibility)
        // The default of 1 would come back if closing had stored nothing under noticeVersionKey.
        assertEquals(7, PrefsHelper.getInt(ActionClickListener.noticeVersionKey(), 1))
    }
}
