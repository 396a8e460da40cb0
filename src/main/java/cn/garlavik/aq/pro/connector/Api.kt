/*
 * Handles the app's network calls: it fetches a server time, queries and refreshes an extra value,
 * and makes signed backend requests about activation codes, prices and orders. Each signed request
 * takes one ApiHelper.currentTime() value and passes it to buildPath and buildAuth with the
 * parameters. HttpRequests posts the two resulting strings, and the reply goes to
 * ApiHelper.handleResponse with that same time. getTimeStamp writes the shared
 * BootTime.bootTimeOffset and reads it back. httpClient is built once from
 * NetworkClient.httpClient and rewrites every request's URL through FuelHolder.redirect.
 */
package cn.garlavik.app.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import android.os.SystemClock
import android.util.ArrayMap
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import cn.garlavik.aq.pro.connector.util.response.QueryExtraResponse
import cn.garlavik.aq.pro.connector.util.response.TimeResponse
import com.github.kittinunf.fuel.coroutines.awaitStringResponseResult
import com.github.kittinunf.result.Result
import cn.bmob.v3.exception.BmobException
import cn.garlavik.aq.pro.connector.util.response.ManualActivateResponse
import cn.garlavik.aq.pro.connector.util.response.CodeInfo
import cn.garlavik.aq.pro.connector.util.response.PriceConfig
import cn.garlavik.aq.pro.connector.util.response.ResultResponse
import cn.garlavik.aq.pro.connector.util.response.ValidateCodeResponse
import cn.garlavik.auth.pro.connector.manager.wechat.WechatPayOrder
import com.google.gson.reflect.TypeToken
import com.umeng.cconfig.UMRemoteConfig
import json.JsonHelper
import network.FuelHolder
import network.HttpRequests
import okhttp3.OkHttpClient
import cn.garlavik.analysis.pro.connector.core.NetworkClient
// Encoded strings read by getTimeStamp
private val timeStampStrings = shortArrayOf(
    1978, 1976, 1973, 1973, 2041, 1965, 1974, 2041, 2046, 1963,
    1980, 1962, 1964, 1972, 1980, 2046, 2041, 1979, 1980, 1983,
    1974, 1963, 1980, 2041, 2046, 1968, 1975, 1967, 1974, 1970,
    1980, 2046, 2041, 1966, 1968, 1965, 1969, 2041, 1978, 1974,
    1963, 1974, 1964, 1965, 1968, 1975, 1980, 2106, 2087, 2083,
    2091, 2097, 2109, 2106, 2095, 2083, 2110, 2097, 2107, 2108,
    2082, 1191, 1211, 1211, 1215, 1212, 1269, 1248, 1248, 1193,
    1249, 1186, 1249, 1212, 1210, 1185, 1190, 1185, 1192, 1249,
    1196, 1184, 1186, 1248, 1198, 1215, 1190, 1248, 1196, 1211,
    1249, 1195, 1184
)

/**
 * The result is elapsedRealtime plus an offset. Each successful fetch stores that offset as the
 * server's timeStamp minus elapsedRealtime. For example, a server value of 1,000,000 read at
 * elapsedRealtime 400 stores 999,600, and a call 100 ms later returns 500 + 999,600 = 1,000,100.
 * On any failure the previous offset is kept, so the value comes from the last good fetch.
 */
private suspend fun getTimeStamp(): Long {
    // Each of the three values comes from the same helper with a different argument and is XORed
    // with its own constant. The three results go with timeStampStrings to StringDecoder.decode,
    // whose output is the remote-config key read below.
    val configKeySeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e6\u06df")
    val configStartSeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e1\u06e5")
    val configLengthSeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e0\u06e0")
    // getConfigValue may give null or an empty string; the check below treats both the same and
    // uses the built-in address.
    val configValue = UMRemoteConfig.getInstance().getConfigValue(
        StringDecoder.decode(
            timeStampStrings,
            configStartSeed xor 0x1aaeea,
            configLengthSeed xor 0x1ab62d,
            configKeySeed xor 0x1aa3f7
        )
    )
    // Fall back to the built-in address when the remote config has no value
    val url = if (configValue.isNullOrEmpty()) {
        // The fallback address is decoded from another slice of the same timeStampStrings table,
        // with its own three seeds and constants.
        val defaultKeySeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e5\u06df")
        val defaultStartSeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e7\u06e6")
        val defaultLengthSeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e1\u06df")
        StringDecoder.decode(
            timeStampStrings,
            defaultStartSeed xor 0x1ab73f,
            defaultLengthSeed xor 0x1ac565,
            defaultKeySeed xor 0x1aabf4
        )
    } else {
        configValue
    }
    // Passing null as the parameters sends no query. .third keeps only the Result from Fuel's
    // request/response/result triple.
    val result = FuelHolder.manager.request(url, null).awaitStringResponseResult(Charsets.UTF_8).third
    when (result) {
        is com.github.kittinunf.result.Result.Success -> {
            try {
                // If the parsed object is null or has no timeStamp, the local clock is used, which
                // makes the offset follow the device time. Malformed JSON throws and is caught,
                // leaving the offset unchanged.
                val timeStamp =
                    JsonHelper.parser.fromJson(result.value, TimeResponse::class.java)?.timeStamp
                        ?: System.currentTimeMillis()
                // A zero or negative timestamp is skipped so the offset is never set from it.
                if (timeStamp > 0) {
                    BootTime.bootTimeOffset = timeStamp - SystemClock.elapsedRealtime()
                }
            } catch (e: Exception) {
                // The exception is only printed; the function still returns using the old offset.
                e.printStackTrace()
            }
        }
        is com.github.kittinunf.result.Result.Failure -> {
            // A network failure is also only printed, and the return below still uses whatever
            // offset is held.
            result.error.printStackTrace()
        }
    }
    return SystemClock.elapsedRealtime() + BootTime.bootTimeOffset
}

// Encoded string table, read by the decoding helpers with computed offsets
private val queryExtraStrings = shortArrayOf(
    1321, 1323, 1318, 1318, 1386, 1342, 1317, 1386, 1389, 1336, 1327, 1337, 1343, 1319, 1327, 1389,
    1386, 1320, 1327, 1324, 1317, 1336, 1327, 1386, 1389, 1315, 1316, 1340, 1317, 1313, 1327, 1389,
    1386, 1341, 1315, 1342, 1314, 1386, 1321, 1317, 1336, 1317, 1343, 1342, 1315, 1316, 1327,
    2038, 2036, 2025, 2018, 2035, 2021, 2034, 2031, 2025, 2024,
    3057, 3069, 3068, 3068, 3063, 3057, 3046, 3069, 3040,
    2810, 2806, 2813, 2812,
    1161, 1159, 1179,
    1274, 1279, 1258, 1279,
    630, 618, 618, 622, 548, 561, 561, 639, 630, 623, 622, 620, 625, 560, 635, 612,
    639, 624, 634, 620, 625, 631, 634, 560, 637, 624, 561, 639, 637, 618, 631, 616,
    635, 577, 637, 625, 634, 635, 577, 627, 639, 624, 639, 633, 635, 561, 622, 619,
    636, 626, 631, 637, 561, 639, 622, 631, 561, 627, 615
)

/**
 * Gives the extra field of the reply's data. The result is null if the request fails, if
 * handleResponse returns null, or if the data does not parse as QueryExtraResponse.
 */
suspend fun queryExtra() = run {

    // The map built here is only signed by buildAuth; it is not sent as it stands. Only cipher and
    // sign go on the request.
    val paramsMap: MutableMap<String, String?> = ArrayMap()
    paramsMap[StringDecoder.decode(
        queryExtraStrings,
        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e6\u06e2") xor 0x1abe4e,
        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e6\u06e8") xor 0x1ac222,
        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e1\u06e6") xor 0x1ac2ca
    )] = StringDecoder.decode(
        queryExtraStrings,
        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e8\u06e7") xor 0x1aaf99,
        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e6\u06e1") xor 0x1ab6d7,
        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e0\u06e3") xor 0x1aa536
    )
    // This entry is present with a null value, so its key is part of what buildAuth signs; how the
    // null is rendered is up to buildAuth.
    paramsMap[StringDecoder.decode(
        queryExtraStrings,
        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e1") xor 0xdc3f,
        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5") xor 0x6e1,
        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e4\u06e7") xor 0x1acf33
    )] = null
    // The same time feeds buildPath, buildAuth and handleResponse below, so the reply is handled
    // against the time the request was built with.
    val time = ApiHelper.currentTime()
    val cipher = ApiHelper.buildPath(time)
    val sign = ApiHelper.buildAuth(paramsMap, time)
    val params = listOf(
        StringDecoder.decode(
            queryExtraStrings,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e5\u06e7") xor 0x1abe01,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e0") xor 0xdcb9,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e4\u06e1") xor 0x1aafbf
        ) to cipher,
        StringDecoder.decode(
            queryExtraStrings,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e8\u06e4") xor 0x1ab756,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e0\u06e0") xor 0x1abda1,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e2\u06e3") xor 0x1aa3fe
        ) to sign
    )

    // The URL and both form-field names are decoded from queryExtraStrings; the destructuring
    // keeps only the Result.
    val (_, _, result) = HttpRequests.request(
        StringDecoder.decode(
            queryExtraStrings,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e6\u06df") xor 0x1ac5ad,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e0\u06e7") xor 0x1abd97,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e4\u06e6") xor 0x1ac7b7
        ), params
    ).awaitStringResponseResult()
    when (result) {
        is Result.Failure -> {
            // The error is printed and null returned, so callers cannot tell a network failure
            // from an empty extra.
            result.error.printStackTrace()
            null
        }
        is Result.Success -> {
            val resultResponseBean = ApiHelper.handleResponse(result.value, time)
            // handleResponse returning null ends the call with null before any data parsing.
            if (resultResponseBean == null) {
                null
            } else {
                val queryExtraResponse: QueryExtraResponse? = try {
                    // data is parsed with JsonHelper.gson, whereas getTimeStamp uses
                    // JsonHelper.parser.
                    JsonHelper.gson.fromJson(resultResponseBean.data, QueryExtraResponse::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                queryExtraResponse?.extra
            }
        }
    }
}

/**
 * Table read by updateExtra: the map keys, one map value, the URL, both field names and both
 * returned strings are slices of it.
 */
private val encodedStrings = shortArrayOf(
    1064, 1066, 1063, 1063, 1131, 1087, 1060, 1131, 1132, 1081,
    1070, 1080, 1086, 1062, 1070, 1132, 1131, 1065, 1070, 1069,
    1060, 1081, 1070, 1131, 1132, 1058, 1061, 1085, 1060, 1056,
    1070, 1132, 1131, 1084, 1058, 1087, 1059, 1131, 1064, 1060,
    1081, 1060, 1086, 1087, 1058, 1061, 1070,
    3308, 3310, 3315, 3320, 3305, 3327, 3304, 3317, 3315, 3314,
    404, 408, 409, 409, 402, 404, 387, 408, 389,
    1132, 1120, 1131, 1130,
    1359, 1362, 1374, 1368, 1355,
    1842, 1852, 1824,
    1400, 1405, 1384, 1405,
    1088, 1116, 1116, 1112, 1042, 1031, 1031, 1097, 1088, 1113,
    1112, 1114, 1095, 1030, 1101, 1106, 1097, 1094, 1100, 1114,
    1095, 1089, 1100, 1030, 1099, 1094, 1031, 1097, 1099, 1116,
    1089, 1118, 1101, 1143, 1099, 1095, 1100, 1101, 1143, 1093,
    1097, 1094, 1097, 1103, 1101, 1031, 1112, 1117, 1098, 1092,
    1089, 1099, 1031, 1097, 1112, 1089, 1031, 1101, 1104, 1116,
    1114, 1097,
    2187, 2185, 2185,
    1432, 1437, 1437
)

/**
 * 异步刷新extra
 */
suspend fun updateExtra(): String {
    // The map has three entries, two of them null-valued; as in queryExtra it is only signed into
    // auth, not sent.
    val extra = ArrayMap<String, String?>().apply {
        this[StringDecoder.decode(
            encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e2\u06e5") xor 0x1ac545,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e6\u06e5") xor 0x1aaf6a,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e7\u06e5") xor 0x1abb9d
        )] = StringDecoder.decode(
            encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e4") xor 0xdbdc,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e8") xor 0xdc01,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e5\u06e8") xor 0x1abb70
        )
        this[StringDecoder.decode(
            encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e3\u06e3") xor 0x1aaf43,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e4\u06df") xor 0x1ab69a,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e1") xor 0xd893
        )] = null
        this[StringDecoder.decode(
            encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e3\u06e4") xor 0x1aa7c6,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e3\u06e4") xor 0x1aaf07,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e7\u06e2") xor 0x1aae91
        )] = null
    }
    // One time value is shared by path, auth and the handleResponse call below.
    val time = ApiHelper.currentTime()
    val path = ApiHelper.buildPath(time)
    val auth = ApiHelper.buildAuth(extra, time)
    val (_, _, result) = HttpRequests.request(
        StringDecoder.decode(
            encodedStrings,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e6\u06e5") xor 0x1ab373,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e5\u06e5") xor 0x1aabbe,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e0\u06e2") xor 0x1ab20d
        ),
        listOf(
            StringDecoder.decode(
                encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e6\u06e6") xor 0x1aa794,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e8\u06e2") xor 0x1aa81a,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e7\u06df") xor 0x1ab1a2
            ) to path,
            StringDecoder.decode(
                encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e4\u06e3") xor 0x1aa7d0,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06df\u06e5") xor 0x1aaac2,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e7\u06e7") xor 0x1abb99
            ) to auth
        )
    ).awaitStringResponseResult()
    return when (result) {
        is Result.Success -> {
            // handleResponse's result is not used. Any reply that reaches Success returns the
            // first decoded string, whatever handleResponse makes of it.
            ApiHelper.handleResponse(result.value, time)
            StringDecoder.decode(
                encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e1\u06e7") xor 0x1ac11c,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e5\u06e2") xor 0x1aaf3d,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06df") xor 0xd4c2
            )
        }
        else -> {
            // The else branch can only be a Failure; the is-check gives the smart cast to read
            // error.
            if (result is Result.Failure) {
                result.error.printStackTrace()
            }
            // Network failure returns a second decoded string rather than throwing or returning
            // null.
            StringDecoder.decode(
                encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06df\u06e3") xor 0x1ab2d5,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e0\u06e8") xor 0x1aaeaa,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e4\u06e6") xor 0x1accc7
            )
        }
    }
}

/**
 * The app's OkHttp client: [NetworkClient.httpClient] (each call capped at 10 seconds, no proxy); a
 * request to another host goes to the WeChat API address setting (R.string.wechat_api_address) instead.
 */
@JvmField
val httpClient: OkHttpClient = NetworkClient.httpClient.newBuilder()
    .addInterceptor { chain ->
        val request = chain.request()
        // newBuilder keeps the request's method, headers and body, so only the URL changes. Since
        // the client comes from NetworkClient.httpClient.newBuilder(), it keeps that client's
        // settings, with this interceptor added.
        chain.proceed(request.newBuilder().url(FuelHolder.redirect(request.url.toString(), R.string.wechat_api_address)).build())
    }
    .build()

// Sends the signed parameters to the backend's [path]; null when it can't be reached or answers no ResultResponse.
private suspend fun backendRequest(path: String, vararg params: Pair<String, String?>): ResultResponse? {
    // The URL is the backend_address string resource plus path. Fields go as "time" =
    // buildPath(time) and "data" = buildAuth(params, time). With no params, as from
    // getPriceConfig, an empty map is signed. With duplicate keys, mapOf keeps the last value.
    val time = ApiHelper.currentTime()
    val url = AhQApplication.contextHolder.getContext().getString(R.string.backend_address) + path
    val (_, _, result) = HttpRequests.request(
        url, listOf("time" to ApiHelper.buildPath(time), "data" to ApiHelper.buildAuth(mapOf(*params), time))
    ).awaitStringResponseResult()
    // A Success can still give null when handleResponse returns null, so callers get null for both
    // an unreachable backend and an answer it rejects.
    return when (result) {
        is Result.Success -> ApiHelper.handleResponse(result.value, time)
        is Result.Failure -> {
            result.error.printStackTrace()
            null
        }
    }
}

/**
 * Any parse exception becomes null rather than reaching the caller. The type argument lets list
 * types such as the TypeToken in getPriceConfig be parsed.
 */
private fun <T> ResultResponse.dataAs(type: java.lang.reflect.Type): T? = try {
    JsonHelper.gson.fromJson<T>(data, type)
} catch (e: Exception) {
    null
}

/** The backend's answer on the activation code [code]: its result code and the code's record. */
suspend fun validateCode(code: String): Pair<String, ValidateCodeResponse?>? =
    backendRequest("/code/validate", "code" to code)?.let { it.code to it.dataAs(ValidateCodeResponse::class.java) }

/** Activates [cdkey] on this device: the backend's result code and the activation's times and date. */
suspend fun manualActivate(cdkey: String): Pair<String, ManualActivateResponse?>? =
    backendRequest("/code/activate", "code" to cdkey, "device" to android.os.Build.MODEL)?.let {
        // The code is returned even when data fails to parse, giving code to null; the whole pair
        // is null only when backendRequest is.
        it.code to it.dataAs(ManualActivateResponse::class.java)
    }

// The record of [code] the backend holds, when it answers one that is in force.
private suspend fun validCodeInfo(path: String, code: String): CodeInfo? =
    backendRequest(path, "code" to code)?.dataAs<CodeInfo>(CodeInfo::class.java)?.takeIf { it.isValid }

/** Verifies [code] with the backend: [onSuccess] when it holds the code in force, else [onFailure]. */
suspend fun verifyCode(code: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
    // validCodeInfo gives null for an unreachable backend, unparseable data or a record whose
    // isValid is false, and all three lead to onFailure.
    if (validCodeInfo("/code/verify", code) != null) onSuccess() else onFailure()
}

/** Checks the activation of [cdkey] with the backend: [onSuccess] when it is in force, else [onFailure]. */
suspend fun checkActivation(cdkey: String, onSuccess: (String) -> Unit, onFailure: () -> Unit) {
    // The same takeIf check as verifyCode, against the /code/check path.
    val info = validCodeInfo("/code/check", cdkey)
    // onSuccess always receives an empty string; the CodeInfo found is not passed on.
    if (info != null) onSuccess("") else onFailure()
}

/** Tells the backend that [cdkey] was activated on [date]; the answer is not awaited. */
fun recordActivation(cdkey: String, date: String) {
    // This builds the same signed fields as backendRequest but is not suspending. The empty
    // response callback drops both the answer and any error, so callers never learn whether the
    // record arrived.
    val time = ApiHelper.currentTime()
    val url = AhQApplication.contextHolder.getContext().getString(R.string.backend_address) + "/code/record"
    HttpRequests.request(
        url, listOf("time" to ApiHelper.buildPath(time), "data" to ApiHelper.buildAuth(mapOf("code" to cdkey, "date" to date), time))
    ).response { _, _, _ -> }
}

/** The prices the backend offers, or null when it can't be reached. */
suspend fun getPriceConfig(): List<PriceConfig>? =
    backendRequest("/price/list")?.dataAs(object : TypeToken<List<PriceConfig>>() {}.type)

/** Orders [priceId] for the WeChat user of [token]: the order WeChat Pay is to pay. */
suspend fun createPayOrder(priceId: Int, token: String): WechatPayOrder? =
    backendRequest("/order/create", "price_id" to priceId.toString(), "token" to token)?.dataAs(WechatPayOrder::class.java)

/** Whether the backend has the order [tradeNo] paid. */
suspend fun isOrderPaid(tradeNo: String): Boolean =
    backendRequest("/order/status", "trade_no" to tradeNo)?.data == "paid"

/** Whether the Bmob server answered with this error (codes from 9000 up are the SDK's own, such as no network). */
fun BmobException.isRecoverable(): Boolean = errorCode < 9000
