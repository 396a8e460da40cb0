/*
 * Checks storage permission handling on an AboutActivity under Robolectric. With both storage
 * permissions granted, requestStoragePermission runs its action at once. PermissionResultHandler's
 * b with false reports the refusal to its callback and opens nothing. With true it opens this
 * app's details screen in a new task and leaves the callback uncalled.
 */
package cn.garlavik.animation.pro.connector.util

import android.Manifest
import android.content.Intent
import cn.garlavik.aq.pro.connector.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    @Test
    fun grantedStoragePermissionRunsTheAction() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var ran = false
        // ran is read right after this call, so with the permissions granted the action has to run
        // synchronously, without any request.
        PermissionHelper.requestStoragePermission(activity) { ran = true }
        assertTrue(ran)
    }

    @Test
    fun refusalOpensTheAppDetailsOnlyWhenPermanent() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val refusals = mutableListOf<Boolean>()
        val handler = PermissionResultHandler({}, activity) { refusals.add(it) }

        handler.b(false)
        assertEquals(listOf(false), refusals)
        assertNull(shadowOf(activity).nextStartedActivity)

        handler.b(true)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(activity.packageName, settings.data!!.schemeSpecificPart)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, settings.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals(listOf(false), refusals)
    }
}
