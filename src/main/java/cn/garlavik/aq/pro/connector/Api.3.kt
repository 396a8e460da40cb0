package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import android.util.ArrayMap
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import com.github.kittinunf.fuel.coroutines.awaitStringResponseResult
import com.github.kittinunf.result.Result
import network.HttpRequests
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
    // The extra map feeds only buildAuth; it is never sent as a request parameter itself.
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
        // This key stays in the map with a null value, which ArrayMap permits, so buildAuth still
        // sees the entry.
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
    // Read the time once so path, auth and handleResponse all use the same value; a second read
    // could differ.
    val time = ApiHelper.currentTime()
    val path = ApiHelper.buildPath(time)
    val auth = ApiHelper.buildAuth(extra, time)
    // Both pairs go to HttpRequests.request as a list, so their order is kept.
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
    // A failed request never throws out of this function; both branches return a fixed string from
    // the table.
    return when (result) {
        is Result.Success -> {
            // The response body is passed here together with the same time used to build the
            // request, and any return value is dropped.
            ApiHelper.handleResponse(result.value, time)
            // The caller gets this fixed string, not the response body.
            StringDecoder.decode(
                encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e1\u06e7") xor 0x1ac11c,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e5\u06e2") xor 0x1aaf3d,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06df") xor 0xd4c2
            )
        }
        else -> {
            if (result is Result.Failure) {
                // The error is only printed, so callers learn of a failure only from the returned
                // string.
                result.error.printStackTrace()
            }
            StringDecoder.decode(
                encodedStrings,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06df\u06e3") xor 0x1ab2d5,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e0\u06e8") xor 0x1aaeaa,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e4\u06e6") xor 0x1accc7
            )
        }
    }
}
