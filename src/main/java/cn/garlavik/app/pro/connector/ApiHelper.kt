package cn.garlavik.app.pro.connector

import android.os.SystemClock
import android.util.Base64
import cn.garlavik.aq.pro.connector.util.response.ResultResponse
import json.JsonHelper

/**
 * How requests to the backend are signed and answers read: each request carries the time it was
 * made (by the backend's clock, see getTimeStamp) and its parameters as JSON in Base64; each answer
 * is a ResultResponse.
 */
object ApiHelper {

    /** The backend's time now: the device's time since boot plus the offset getTimeStamp stored. */
    fun currentTime(): Long = SystemClock.elapsedRealtime() + BootTime.bootTimeOffset

    fun buildPath(time: Long): String = time.toString()

    fun buildAuth(params: Map<String, String?>, time: Long): String =
        Base64.encodeToString(JsonHelper.gson.toJson(params + ("time" to time.toString())).toByteArray(), Base64.NO_WRAP)

    /** The answer [body] of a request made at [time], or null when it is no ResultResponse. */
    fun handleResponse(body: String, time: Long): ResultResponse? = try {
        JsonHelper.gson.fromJson(body, ResultResponse::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
