/*
 * Clears the shared isPlacing flag, so any holder of the same BooleanRef sees placing as ended.
 */
package cn.garlavik.aq.pro.connector.core

import kotlin.jvm.internal.Ref

internal class ResetPlacingAction(
    private val isPlacing: Ref.BooleanRef,
    private val byoyomi: Long
) : () -> Unit {
    override fun invoke() {
        isPlacing.element = false
    }
}
