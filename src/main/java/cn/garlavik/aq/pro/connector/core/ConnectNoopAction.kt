/*
 * An action whose invocation does nothing, usable wherever a no-argument callback is expected.
 */
package cn.garlavik.aq.pro.connector.core

import kotlin.jvm.internal.Ref

internal class ConnectNoopAction(
    private val time: Ref.LongRef
): () -> Unit {

    override fun invoke() {
    }
}
