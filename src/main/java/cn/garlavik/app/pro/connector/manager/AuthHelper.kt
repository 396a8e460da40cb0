/*
 * Runs a purchase flow on top of a BaseDialogActivity. verify() starts an AuthHelperVerify.
 * bindPayItems and loadPayInfo fill the pay dialog's list. A WeChat auth result reaches
 * AuthAndPayCallbackImpl, which calls payOrder to create an order and send a WeChat Pay request.
 * Outcomes reach the caller only through the three optional lambdas, by way of onSuccess, onError
 * and onFailure. The three dialog fields are public and mutable, and this class never assigns
 * them, so they stay null unless set from outside.
 */
package cn.garlavik.app.pro.connector.manager

import cn.garlavik.lib.go.board.StringDecoder
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import cn.garlavik.app.pro.connector.BaseDialogActivity
import cn.garlavik.app.pro.connector.R
import cn.garlavik.animation.pro.connector.util.MainThreadToaster
import cn.garlavik.animation.pro.connector.util.DeviceFileUtil
import cn.garlavik.app.pro.connector.createPayOrder
import cn.garlavik.aq.pro.connector.manager.AuthHelperVerify
import cn.garlavik.aq.pro.connector.manager.PayDialogCoroutine
import cn.garlavik.aq.pro.connector.manager.PayPriceBinder
import cn.garlavik.aq.pro.connector.manager.PayResultHandler
import cn.garlavik.aq.pro.connector.manager.PayWechatClickHandler
import cn.garlavik.aq.pro.connector.manager.ShowPayDialogSetup
import cn.garlavik.aq.pro.connector.util.response.PriceConfig
import cn.garlavik.auth.pro.connector.manager.wechat.PayRespObserver
import cn.garlavik.auth.pro.connector.manager.wechat.WechatApi
import cn.garlavik.auth.pro.connector.manager.wechat.WechatAuth
import cn.garlavik.auth.pro.connector.manager.wechat.WechatCallbackHandler
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.withItem
import com.tencent.mm.opensdk.modelpay.PayReq

import dialog.DialogBuilder

import kotlinx.coroutines.launch

/**
 * 购买相关
 */
class AuthHelper(
    @JvmField val activity: BaseDialogActivity,
    val onSuccess: (() -> Unit)?,
    val onError: (() -> Unit)?,
    val onCancel: (() -> Unit)?
) {

    companion object {
        /**
         * Character table handed to StringDecoder.decode together with three computed ints; all
         * five decode calls in AuthAndPayCallbackImpl share it to build the error dialog's title
         * and two entries.
         */
        private val CALLBACK_CHARS = shortArrayOf(
            1469, 1471, 1444, 1454, 1448, 1422, 1442, 1443, 1451, 1444,
            1450, 1762, 1781, 1763, 1765, 1788, 1764, 2126, 2124, 2125,
            2124, 1856, 1879, 1875, 1857, 1885, 1884, 2177, 2202, 2180,
            2197, 2205, 2192, 1669, 1672, 1665, 1684, 1685, 1665, 1664,
            1691
        )
    }

    /**
     * Public and never assigned in this class; codeDialog in particular is passed on as-is by
     * onCodeInput, even when null.
     */
    var loginDialog: AlertDialog? = null        // 登录弹窗
    var payDialog: AlertDialog? = null          // 支付弹窗
    var codeDialog: AlertDialog? = null

    /**
     * Getter alias that returns the same activity instance on every read.
     */
    val mActivity: BaseDialogActivity get() = activity

    /** Runs when an activation code was activated on this device. */
    val onActivated: () -> Unit = { onSuccess() }

    /**
     * Returns at once; the check runs later inside activity.launch, so its outcome arrives through
     * the callbacks rather than a return value.
     */
    fun verify() {
        // 验证
        activity.launch {
            // this@AuthHelper is required because a plain this inside launch refers to the
            // coroutine scope, not the helper.
            AuthHelperVerify(this@AuthHelper).run()
        }
    }

    /**
     * The nullable lambda is called with ?.invoke, so a helper built with null callbacks does
     * nothing here; onActivated's onSuccess() resolves to this function, since a nullable
     * function-typed property cannot be called directly.
     */
    fun onSuccess() {
        onSuccess?.invoke()
    }

    fun onError() {
        onError?.invoke()
    }

    /**
     * Reports a failure exactly as an error, through the same onError callback.
     */
    fun onFailure() {
        onError()
    }

    /** The device record: model, settings id, brand, id. */
    fun readRegistration(): List<String> = DeviceFileUtil.readRecords(activity) as List<String>

    /** The code entered in the code dialog, checked and activated as that dialog's button does. */
    fun onCodeInput(code: String) {
        // Puts the code into a new EditText so that InputDialogListener reads it as if it were
        // typed, then simulates a positive-button press on codeDialog.
        InputDialogListener(EditText(activity).apply { setText(code) }, this).onClick(codeDialog, DialogInterface.BUTTON_POSITIVE)
    }

    /** The pay dialog's rows: a header, then a row for each price that starts WeChat Pay when clicked. */
    fun bindPayItems(setup: RecyclicalSetup, dataSource: DataSource<Any>) {
        // Items are matched to layouts by class: Placeholder items use the header layout with
        // ShowPayDialogSetup, and PriceConfig items use the price layout with PayPriceBinder.
        setup.withDataSource(dataSource)
        setup.withItem<Placeholder, ItemViewHolder>(R.layout.item_pay_header, ShowPayDialogSetup)
        setup.withItem<PriceConfig, DetailViewHolder>(R.layout.item_price) {
            onBind(::DetailViewHolder, PayPriceBinder)
            // One PayWechatClickHandler, bound to this helper, serves every price row.
            onClick(PayWechatClickHandler(this@AuthHelper))
        }
    }

    suspend fun loadPayInfo(tipsView: TextView, dataSource: DataSource<Any>) {
        // Suspends while PayDialogCoroutine fills dataSource and tipsView against the activity.
        PayDialogCoroutine(tipsView, dataSource).invoke(activity)
    }

    /** Orders [priceConfig] for the WeChat user of [token] and hands the order to WeChat Pay. */
    private suspend fun payOrder(priceConfig: PriceConfig, token: String) {
        val order = createPayOrder(priceConfig.id, token)
        // Dismissed before the null check, so the progress dialog closes on both outcomes; a null
        // order only shows a resource dialog and returns, with no callback invoked.
        activity.dismissProgressDialog()
        if (order == null) {
            activity.showResourceDialog(0x7f11009c)
            return
        }
        // Each call adds one more observer with no lifecycle owner, wrapping a PayResultHandler
        // that holds this order and this helper.
        WechatCallbackHandler.payResponses.observeForever(PayRespObserver(PayResultHandler(order, this)))
        WechatApi.api.sendReq(PayReq().apply {
            appId = order.appId
            partnerId = order.mchId
            prepayId = order.prepayId
            nonceStr = order.nonceStr
            // The millisecond clock is divided down to whole seconds, e.g. 12345678901 ms becomes
            // "12345678".
            timeStamp = (System.currentTimeMillis() / 1000).toString()
            packageValue = "Sign=WXPay"
        })
    }

    /**
     * Callback for one price: type 0 carries a WechatAuth whose token starts payment, types 1 and
     * 2 show an error dialog and a toast, type 3 shows a message, and any other type is ignored.
     */
    inner class AuthAndPayCallbackImpl(val priceConfig: PriceConfig) : (Int, Any) -> Unit {

        override fun invoke(type: Int, data: Any) {
            when (type) {
                0 -> {
                    // A payload that is not a WechatAuth, or one with a null token, does nothing:
                    // no dialog is dismissed and no callback fires.
                    val token = (data as? WechatAuth)?.accessToken
                    if (token != null) {
                        // payOrder is a suspend function, so it needs a coroutine from the
                        // activity's scope.
                        activity.launch {
                            payOrder(priceConfig, token)
                        }
                    }
                }

                1, 2 -> {  // 弹窗提示
                    // The title and both key/value entries each come from CALLBACK_CHARS, with
                    // three offsets computed by xor-ing a helper call's result with a constant.
                    val builder = DialogBuilder(0)
                    builder.title = StringDecoder.decode(
                        CALLBACK_CHARS,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e3\u06e5") xor 0x1ac95b,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e0\u06e3") xor 0x1ac52e,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e3\u06e5") xor 0x1acdf5
                    )
                    val firstKey = StringDecoder.decode(
                        CALLBACK_CHARS,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e1\u06e2") xor 0x1ab651,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e6\u06e5") xor 0x1ab6e4,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e1\u06e3") xor 0x1ab177
                    )
                    builder.put(
                        firstKey, StringDecoder.decode(
                            CALLBACK_CHARS,
                            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e7\u06e5") xor 0x1aa7e6,
                            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e0\u06e7") xor 0x1ac528,
                            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e6\u06e2") xor 0x1aaf2f
                        )
                    )
                    val secondKey = StringDecoder.decode(
                        CALLBACK_CHARS,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3") xor 0x6c2,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e5") xor 0xdc47,
                        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e3\u06e0") xor 0x1ac375
                    )
                    builder.put(
                        secondKey, StringDecoder.decode(
                            CALLBACK_CHARS,
                            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e1") xor 0xdc05,
                            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e8\u06e8") xor 0x1ab366,
                            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e4\u06e8") xor 0x1acf98
                        )
                    )
                    // Shows the dialog and a toast, then dismisses the progress dialog; onError is
                    // not invoked on this path.
                    builder.show()
                    MainThreadToaster.showToast(activity, 0x7f11009c)
                    activity.dismissProgressDialog()// 隐藏等待加载条
                }

                3 -> {
                    // Unlike types 1 and 2, this branch leaves the progress dialog as it is.
                    activity.showMessage(activity.getString(0x7f110149), true)
                }
            }
        }
    }

    /**
     * 注销
     */
    fun logout(msg: String) {
        activity.launch {
        }
    }

    class ActionSheet

    /**
     * Looks up the three text views of item_price once per holder, so binding does not repeat
     * findViewById.
     */
    class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.path_detail_item_title)
        val subtitleView: TextView = itemView.findViewById(R.id.path_detail_item_subtitle)
        val valueView: TextView = itemView.findViewById(R.id.path_detail_item_value)
    }

    /**
     * Field-less holder for the header row.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /** The pay list's header row. */
    class Placeholder
}
