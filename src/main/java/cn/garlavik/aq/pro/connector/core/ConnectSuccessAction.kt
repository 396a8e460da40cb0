/*
 * Forwards a successful connection to onConnectSuccess and does nothing else.
 */
package cn.garlavik.aq.pro.connector.core

import kotlin.jvm.internal.Ref

internal class ConnectSuccessAction(
    private val time: Ref.LongRef,
    private val onConnectSuccess: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onConnectSuccess()
    }
}
