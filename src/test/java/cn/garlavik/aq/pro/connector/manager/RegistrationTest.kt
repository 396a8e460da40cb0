/*
 * Tests the registration-code path of AuthHelper and the device record file. enterCode runs verify
 * on a device without a record and opens the code dialog from the first dialog's positive button.
 * It then submits the given text. The tests read the backend's requests and the latest dialog. The
 * last test writes, reads and deletes the device record through DeviceFileUtil.
 */
package cn.garlavik.aq.pro.connector.manager

import android.content.DialogInterface
import android.os.Build
import android.widget.EditText
import android.widget.TextView
import cn.garlavik.animation.pro.connector.util.DeviceFileUtil
import cn.garlavik.aq.pro.connector.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /**
     * Each test gets a new fixture with its own backend, which close stops.
     */
    private val fixture = AuthFixture()

    @After
    fun close() = fixture.close()

    private fun message(dialog: android.app.Dialog) = (dialog.findViewById<TextView>(android.R.id.message)).text.toString()

    // verify on an unregistered device, then "enter code" with the given code, then OK.
    private fun enterCode(code: String) {
        fixture.helper.verify()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val registration = fixture.latestDialog()
        assertEquals(fixture.activity.getString(0x7f110038), message(registration))
        registration.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { fixture.helper.codeDialog != null }
        val codeDialog = fixture.helper.codeDialog!!
        codeDialog.findViewById<EditText>(0x7f090045)!!.setText(code)
        codeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun enteredCodeGoesToTheBackendAndItsRefusalIsShown() {
        enterCode(" ABCD-1234 ")
        // The refusal shows as a new dialog, so the wait lasts until the latest dialog is no
        // longer the code dialog and is showing.
        waitFor { ShadowDialog.getLatestDialog() !== fixture.helper.codeDialog && ShadowDialog.getLatestDialog()?.isShowing == true }

        val activation = fixture.backend.requests.single { it.first == "/backend/code/activate" }
        // Only containment is checked, so the surrounding spaces may or may not be sent.
        assertTrue(activation.second["code"]!!.contains("ABCD"))
        assertEquals(fixture.activity.getString(0x7f11008b), message(ShadowDialog.getLatestDialog()))
        assertEquals(0, fixture.succeeded)
    }

    @Test
    fun emptyCodeIsNotSent() {
        enterCode("")
        // No request is expected, so there is nothing to wait for. Idling the looper twenty times
        // over about 200 ms gives any stray request time to arrive.
        repeat(20) { waitFor { true }; Thread.sleep(10) }

        assertTrue(fixture.paths().none { it.startsWith("/backend/code") })
        // The code dialog is still the latest dialog, so no error dialog has replaced it.
        assertSame(fixture.helper.codeDialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun deviceRecordRoundTrips() {
        val context = RuntimeEnvironment.getApplication()
        DeviceFileUtil.saveDeviceInfo(context, "CODE-1", "2024-01-02")

        val records = DeviceFileUtil.readRecords(context)
        // The record holds four entries: the device model first, then one not checked here, then
        // the code and the date as saved.
        assertEquals(4, records.size)
        assertEquals(Build.MODEL, records[0])
        assertEquals(listOf("CODE-1", "2024-01-02"), records.subList(2, 4))
        // firstRecord returns the saved code, not the first entry of readRecords.
        assertEquals("CODE-1", DeviceFileUtil.firstRecord(context))

        DeviceFileUtil.deleteLocalFile(context)
        assertTrue(DeviceFileUtil.readRecords(context).isEmpty())
    }
}
