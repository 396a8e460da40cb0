package cn.garlavik.aq.pro.connector.core

import kotlin.jvm.internal.Ref

/**
 * No frame to recognise: the failure runs as the connection's next step.
 */
internal class ConnectErrorAction(
    private val time: Ref.LongRef,
    private val onProvideEnd: (() -> Unit) -> Unit,
    private val onConnectFail: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onProvideEnd(ConnectFailAction(time, onConnectFail))
    }
}
