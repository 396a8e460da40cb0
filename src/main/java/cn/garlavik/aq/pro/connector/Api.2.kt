package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import android.util.ArrayMap

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import cn.garlavik.aq.pro.connector.util.response.QueryExtraResponse

import com.github.kittinunf.fuel.coroutines.awaitStringResponseResult
import com.github.kittinunf.result.Result
import http.RequestClient
import json.JsonHelper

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
 * Returns the extra field of the response, or null on a request failure, a response rejected by
 * parseResponse, or data that fails to parse. Errors are printed, never thrown.
 */
suspend fun queryExtra() = run {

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
    // This key is stored with a null value, which ArrayMap allows, and is passed to signParams
    // that way.
    paramsMap[StringDecoder.decode(
        queryExtraStrings,
        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e1") xor 0xdc3f,
        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5") xor 0x6e1,
        _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e4\u06e7") xor 0x1acf33
    )] = null
    // The same time value goes to encryptData, signParams and parseResponse; reading it once keeps
    // all three in step.
    val time = ApiHelper.getElapsedTime()
    val cipher = ApiHelper.encryptData(time)
    // Only the signature of paramsMap is posted, not the map itself, so both entries must be set
    // before this call.
    val sign = ApiHelper.signParams(paramsMap, time)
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

    // Only the result is kept; the request and response objects are discarded.
    val (_, _, result) = RequestClient.makePostRequest(
        StringDecoder.decode(
            queryExtraStrings,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e6\u06df") xor 0x1ac5ad,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e0\u06e7") xor 0x1abd97,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e4\u06e6") xor 0x1ac7b7
        ), params
    ).awaitStringResponseResult()
    when (result) {
        is Result.Failure -> {
            result.error.printStackTrace()
            null
        }
        is Result.Success -> {
            val resultResponseBean = ApiHelper.parseResponse(result.value, time)
            if (resultResponseBean == null) {
                null
            } else {
                // A malformed data body becomes null here instead of propagating out of the
                // suspend call.
                val queryExtraResponse: QueryExtraResponse? = try {
                    JsonHelper.gson.fromJson(resultResponseBean.data, QueryExtraResponse::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Also null when Gson returns null for the data.
                queryExtraResponse?.extra
            }
        }
    }
}
