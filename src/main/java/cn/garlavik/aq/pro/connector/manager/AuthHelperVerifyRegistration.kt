/*
 * Runs as a one-step suspend lambda that returns the records DeviceFileUtil.readRecords gives for
 * the helper's activity. invoke builds a new instance through create and starts it with a success
 * Unit result, so each call starts from its own label. invokeSuspend does the read only while
 * label is 0; any other label throws IllegalStateException with a decoded message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cn.garlavik.aq.pro.connector.manager

import cn.garlavik.app.pro.connector.manager.AuthHelper
import cn.garlavik.lib.go.board.StringDecoder
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import cn.garlavik.animation.pro.connector.util.DeviceFileUtil
import coroutine.CoroutineResumer
import georegression.geometry.polygon._u6dfu6e6u6e0u6e7u6df
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class AuthHelperVerifyRegistration(
    private val helper: AuthHelper,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<List<String>>) -> Any? {
    /**
     * Resume point read by invokeSuspend; nothing in this class assigns it, so it stays 0.
     */
    @JvmField
    var label: Int = 0

    companion object {
        /**
         * Message for the unexpected-label error, decoded with three keys worked out at throw
         * time.
         */
        private val ENCODED = shortArrayOf(
            2406, 2404, 2409, 2409, 2341, 2417, 2410, 2341, 2338, 2423,
            2400, 2422, 2416, 2408, 2400, 2338, 2341, 2407, 2400, 2403,
            2410, 2423, 2400, 2341, 2338, 2412, 2411, 2419, 2410, 2414,
            2400, 2338, 2341, 2418, 2412, 2417, 2413, 2341, 2406, 2410,
            2423, 2410, 2416, 2417, 2412, 2411, 2400
        )
    }

    init {
        // When this check is zero or less, parseDouble throws NumberFormatException on non-numeric
        // decoded text, failing construction.
        if (_u6dfu6e6u6e0u6e7u6df.`_ۣ۟ۡۤۨ`() <= 0) {
            println(java.lang.Double.parseDouble(StringDecoder.decode("U5lhkefl9niD2JTL")))
        }
    }

    /**
     * The value argument is ignored; only the helper and completion carry over.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AuthHelperVerifyRegistration(helper, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(scope: CoroutineScope, completion: Continuation<List<String>>): Any? =
        (create(scope, completion) as AuthHelperVerifyRegistration).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            CoroutineResumer.checkResult(result)
            // Returns without suspending, so the coroutine ends in this single step.
            return DeviceFileUtil.readRecords(helper.activity)
        } else {
            throw IllegalStateException(
                StringDecoder.decode(
                    ENCODED,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06df\u06e3") xor 0x1abd89,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e4\u06e7") xor 0x1aab4c,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e1\u06e8") xor 0x1aae43
                )
            )
        }
    }
}
