package cn.garlavik.aq.pro.connector.manager

import cn.garlavik.app.pro.connector.R
import cn.garlavik.app.pro.connector.isOrderPaid
import cn.garlavik.app.pro.connector.manager.AuthHelper
import kotlinx.coroutines.CoroutineScope

/**
 * After WeChat Pay reported the order [tradeNo] paid, asks the backend whether it has it paid: then
 * the purchase counts, else the user is told it failed.
 */
internal class PayStatusCheck(
    private val tradeNo: String,
    private val helper: AuthHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isOrderPaid(tradeNo)) {
            helper.payDialog?.dismiss()
            helper.onSuccess()
        } else {
            helper.activity.showResourceDialog(R.string.fail_to_pay)
        }
    }
}
