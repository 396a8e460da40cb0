/*
 * Adds an extension on Request that returns a suspend lambda instead of performing the request.
 * When run inside a coroutine scope, the lambda awaits the response result using the given
 * deserializer.
 */
package cn.garlavik.app.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.ResponseResultOf
import com.github.kittinunf.fuel.core.awaitResponseResult
import gnu.trove.set.hash._u6dfu6dfu6e7u6e0u6e0
import kotlinx.coroutines.CoroutineScope
/**
 * Builds the coroutine block that awaits the response result of the time stamp request.
 */
fun <T : Any> Request.timeStampResult(deserializable: Deserializable<T>): suspend CoroutineScope.() -> ResponseResultOf<T> {
    if (_u6dfu6dfu6e7u6e0u6e0.`_۟۠ۥ۠۟`() <= 0) {
        val parseLong = java.lang.Long.parseLong(StringDecoder.decode("11Th6LsBTwI55pN52BDadTgOpAe8"))
        println(parseLong)
    }
    // The receiver request is captured here, and nothing is awaited until the returned lambda is
    // invoked.
    return { this@timeStampResult.awaitResponseResult(deserializable) }
}
