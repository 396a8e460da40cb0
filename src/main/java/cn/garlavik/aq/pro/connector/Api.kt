package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import android.os.SystemClock
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import cn.garlavik.aq.pro.connector.util.response.TimeResponse
import com.github.kittinunf.fuel.coroutines.awaitStringResponseResult
import com.umeng.cconfig.UMRemoteConfig
import json.JsonHelper
import network.FuelHolder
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

private suspend fun getTimeStamp(): Long {
    val configKeySeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e6\u06df")
    val configStartSeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e1\u06e5")
    val configLengthSeed = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e0\u06e0")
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
    // The third element of the response triple is the Result checked below.
    val result = FuelHolder.manager.request(url, null).awaitStringResponseResult(Charsets.UTF_8).third
    when (result) {
        is com.github.kittinunf.result.Result.Success -> {
            try {
                // If parsing yields null, the local wall clock is used, so the offset then follows
                // device time.
                val timeStamp =
                    JsonHelper.parser.fromJson(result.value, TimeResponse::class.java)?.timeStamp
                        ?: System.currentTimeMillis()
                // A zero or negative timestamp leaves the earlier offset untouched.
                if (timeStamp > 0) {
                    // Store the gap between server time and time since boot, so later reads add it
                    // to the monotonic elapsedRealtime and ignore changes to the device clock. For
                    // example, 1,700,000,000,000 minus 50,000 gives an offset of
                    // 1,699,999,950,000.
                    BootTime.bootTimeOffset = timeStamp - SystemClock.elapsedRealtime()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        is com.github.kittinunf.result.Result.Failure -> {
            result.error.printStackTrace()
        }
    }
    // This is returned even after a failed request or parse, using whatever offset was stored
    // before.
    return SystemClock.elapsedRealtime() + BootTime.bootTimeOffset
}
