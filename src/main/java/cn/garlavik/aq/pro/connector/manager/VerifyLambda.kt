/*
 * Wraps an AuthHelper as a one-argument callback that ignores its string and calls onError.
 */
package cn.garlavik.aq.pro.connector.manager

import cn.garlavik.app.pro.connector.manager.AuthHelper
import kotlin.jvm.internal.Lambda

internal class VerifyLambda(
    private val helper: AuthHelper
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(s: String) {
        helper.onError()
    }
}
