/*
 * Tests the paid path of AuthHelper against the fixture's backend. openPayDialog goes from verify,
 * through the first dialog's negative button, to the price list. signIn plays WeChat's sign-in
 * answer into WXEntryActivity and waits for the order request that follows a success. payWith
 * plays WeChat's payment answer into WXPayEntryActivity. Each test then reads the backend's
 * request paths, the latest toast or dialog, and the success count.
 */
package cn.garlavik.aq.pro.connector.manager

import android.content.DialogInterface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.garlavik.app.pro.connector.R
import cn.garlavik.aq.pro.connector.util.response.PriceConfig
import cn.garlavik.aq.pro.connector.waitFor
import cn.garlavik.aq.pro.connector.wxapi.WXEntryActivity
import cn.garlavik.aq.pro.connector.wxapi.WXPayEntryActivity
import cn.garlavik.auth.pro.connector.manager.wechat.WechatAuthHandler
import cn.garlavik.auth.pro.connector.manager.wechat.WechatCallbackHandler
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayTest {

    /**
     * A var, so that one test can swap in a fixture with another isPaid; JUnit builds a new
     * instance, and with it a new backend, for each test.
     */
    private var fixture = AuthFixture()

    @After
    fun close() = fixture.close()

    private fun openPayDialog(): RecyclerView {
        fixture.helper.verify()
        waitFor { ShadowDialog.getLatestDialog() != null }
        fixture.latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { fixture.helper.payDialog != null }
        val list = fixture.helper.payDialog!!.findViewById<RecyclerView>(0x7f0901c5)!!
        // The prices come from the backend on another thread, so the list fills after the dialog
        // shows.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out the list creates the view holders that
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    /**
     * Its id 1 is what the order request must carry as price_id.
     */
    private fun price() = PriceConfig().apply { id = 1; name = "One month"; fee = 1800; expiry = 30 }

    // The WeChat sign-in of [price], as choosing it with WeChat installed starts it, answered in WXEntryActivity.
    private fun signIn(errCode: Int = 0) {
        // The handler chain wraps the helper's own callback for this price, so an answer posted to
        // authResponses reaches that callback.
        WechatCallbackHandler.authResponses.observeForever(
            WechatAuthHandler(WechatCallbackHandler(fixture.helper.AuthAndPayCallbackImpl(price())))
        )
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { this.errCode = errCode; code = "auth-code" })
        // Only a successful answer leads to an order, so only then is there something to wait for.
        if (errCode == 0) waitFor { "/backend/order/create" in fixture.paths() }
    }

    private fun payWith(errCode: Int) {
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { this.errCode = errCode })
    }

    @Test
    fun payDialogShowsTheBackendsPrices() {
        val list = openPayDialog()

        assertEquals(3, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("One month", row.findViewById<TextView>(R.id.path_detail_item_title).text)
        assertEquals(fixture.activity.getString(0x7f11009d, "18.00"), row.findViewById<TextView>(R.id.path_detail_item_value).text)
        assertEquals(fixture.activity.getString(0x7f110107), fixture.helper.payDialog!!.findViewById<TextView>(0x7f090234)!!.text)
    }

    @Test
    fun choosingWechatWithoutTheAppSaysSo() {
        val list = openPayDialog()
        // No WeChat app is installed in Robolectric, so choosing a price ends in a toast instead
        // of a request.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(fixture.activity.getString(0x7f1100ad), ShadowToast.getTextOfLatestToast())
        assertTrue(fixture.paths().none { it.startsWith("/wechat") })
    }

    @Test
    fun signInAnswerReachesTheLoginCallback() {
        signIn()

        // single also checks that exactly one order was created.
        val order = fixture.backend.requests.single { it.first == "/backend/order/create" }.second
        assertEquals("1", order["price_id"])
    }

    @Test
    fun aSignInThatWechatCouldNotSendIsShownAsFailed() {
        signIn(BaseResp.ErrCode.ERR_SENT_FAILED)
        waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(fixture.activity.getString(R.string.pay_error), ShadowToast.getTextOfLatestToast())
        assertTrue(fixture.paths().none { it == "/backend/order/create" })
    }

    @Test
    fun paidByWechatButUnpaidAtTheBackendIsShownAsFailed() {
        signIn()
        payWith(0)
        // The default fixture's isPaid answers false, so the status query leads to the failure
        // dialog and not to a success.
        waitFor { "/backend/order/status" in fixture.paths() && ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals(fixture.activity.getString(R.string.fail_to_pay),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(0, fixture.succeeded)
    }

    @Test
    fun paidAtTheBackendCountsAsSuccess() {
        // The field's fixture has already started a backend, so it is stopped before a second one
        // starts.
        fixture.close()
        fixture = AuthFixture(isPaid = { true })
        signIn()
        payWith(0)
        waitFor { fixture.succeeded == 1 }

        assertEquals(fixture.activity.getString(R.string.success_to_pay), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelledPaymentFails() {
        signIn()
        // With a non-zero errCode from WeChat, no status query may follow.
        payWith(-2)
        waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(fixture.activity.getString(R.string.fail_to_pay), ShadowToast.getTextOfLatestToast())
        assertTrue(fixture.paths().none { it == "/backend/order/status" })
    }
}
