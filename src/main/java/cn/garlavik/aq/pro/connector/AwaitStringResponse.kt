package cn.garlavik.aq.pro.connector

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.awaitResponseResult
import com.github.kittinunf.fuel.core.Request

// Awaits the response result of this request, deserialized with the given deserializable.
internal suspend fun Request.awaitStringResponse(deserializable: Deserializable<*>): Any {
    // The result is typed Any, so callers must cast it before use.
    return this@awaitStringResponse.awaitResponseResult(deserializable)
}
