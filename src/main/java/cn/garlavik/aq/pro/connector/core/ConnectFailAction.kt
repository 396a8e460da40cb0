/*
 * Forwards a failed connection to onConnectFail and does nothing else.
 */
package cn.garlavik.aq.pro.connector.core

import kotlin.jvm.internal.Ref

internal class ConnectFailAction(
    private val time: Ref.LongRef,
    private val onConnectFail: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onConnectFail()
    }
}
