/*
 * Activates the app with a user-entered cdkey by calling manualActivate and matching the returned
 * status string against constants that decode builds at runtime from shortTable. A known status
 * leads to a tracking event and then either a saved activation that fires onActivated, or a
 * specific failure message. A null answer or an unmatched status falls through to a remote-config
 * switch, which either runs checkActivation as a second check or sends a failure event and shows a
 * generic message. The class is a suspend function of CoroutineScope, so it must be invoked from a
 * coroutine.
 */
package cn.garlavik.aq.pro.connector.manager

import cn.garlavik.app.pro.connector.manager.AuthHelper
import cn.garlavik.app.pro.connector.R
import cn.garlavik.app.pro.connector.checkActivation
import cn.garlavik.app.pro.connector.manualActivate
import cn.garlavik.app.pro.connector.recordActivation
import cn.garlavik.animation.pro.connector.util.DeviceFileUtil
import cn.garlavik.aq.pro.connector.util.response.ManualActivateResponse
import com.umeng.cconfig.UMRemoteConfig
import kotlinx.coroutines.CoroutineScope
import tracking.TrackEvent

/**
 * Source for every string literal in invoke; each call to decode reads one slice given by its
 * start, length and key, so editing or reordering entries shifts every later string.
 */
private val shortTable = shortArrayOf(
    2746,
    2744,
    2741,
    2741,
    2809,
    2733,
    2742,
    2809,
    2814,
    2731,
    2748,
    2730,
    2732,
    2740,
    2748,
    2814,
    2809,
    2747,
    2748,
    2751,
    2742,
    2731,
    2748,
    2809,
    2814,
    2736,
    2743,
    2735,
    2742,
    2738,
    2748,
    2814,
    2809,
    2734,
    2736,
    2733,
    2737,
    2809,
    2746,
    2742,
    2731,
    2742,
    2732,
    2733,
    2736,
    2743,
    2748,
    742,
    753,
    757,
    743,
    763,
    762,
    1278,
    1276,
    1277,
    1276,
    1860,
    1864,
    1863,
    1884,
    1864,
    1861,
    694,
    699,
    690,
    679,
    3162,
    3158,
    3165,
    3164,
    1946,
    1948,
    1944,
    2239,
    2210,
    2218,
    2227,
    2216,
    2239,
    3062,
    3056,
    3059,
    635,
    632,
    631,
    631,
    636,
    637,
    2444,
    2442,
    2440,
    1279,
    1252,
    1263,
    1266,
    1251,
    1273,
    1278,
    1604,
    1602,
    1603,
    1780,
    1778,
    1764,
    1765,
    778,
    776,
    776,
    1116,
    1118,
    1118,
    1111,
    784,
    795,
    795,
    795,
    783,
    787,
    784,
    783,
    785,
    787,
    2543,
    2528,
    2530,
    2543,
    2546,
    2540,
    2542,
    2553,
    2532,
    2555,
    2540,
    2553,
    2536,
    454,
    448,
    455,
    471,
    2489,
    2485,
    2490,
    2465,
    2485,
    2488,
    2443
)

// Builds a string from a slice of the table, each entry xor'ed with the key.
private fun decode(table: ShortArray, start: Int, length: Int, key: Int): String {
    // Each char is the table entry xor key, cut to a char; for example, an entry of 5 with key 3
    // gives char code 6. A slice that runs past the table end throws
    // ArrayIndexOutOfBoundsException.
    val chars = CharArray(length)
    for (i in 0 until length) {
        chars[i] = (table[start + i].toInt() xor key).toChar()
    }
    return String(chars)
}

internal class InputDialogCoroutine(
    private val cdkey: String,
    private val helper: AuthHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // pair is null when no usable answer came back; otherwise first is the status string and
        // second is a response that may itself be null.
        val pair = manualActivate(cdkey)
        // The property keys and the fixed extra value are decoded once here and shared by every
        // event below, so all events carry the same key names.
        val resultKey = decode(shortTable, 47, 6, 660)
        val eventName = decode(shortTable, 53, 4, 1228)
        val extraValue = decode(shortTable, 57, 6, 1833)
        val extraKey = decode(shortTable, 63, 4, 706)
        val cdkeyKey = decode(shortTable, 67, 4, 3129)
        if (pair != null) {
            val first = pair.first
            // The branches compare by string equality in order, and the first match wins; an
            // unmatched status reaches the empty else branch and continues to the fallback below.
            when (first) {
                decode(shortTable, 106, 3, 824) -> {
                    // Unlike the failure events, this event uses its own name and carries no
                    // result key.
                    val event = TrackEvent(0)
                    event.name = decode(shortTable, 109, 4, 1134)
                    event.put(cdkeyKey, cdkey)
                    event.put(extraKey, extraValue)
                    event.send()
                    val response: ManualActivateResponse? = pair.second
                    // A response with times equal to 0 has its date replaced by a fixed decoded
                    // string before anything is saved.
                    val firstActivation = response != null && response.times == 0
                    if (firstActivation) {
                        pair.second?.date = decode(shortTable, 113, 10, 802)
                    }
                    // An empty string is saved when neither the response nor its date is present.
                    val date = pair.second?.date ?: ""
                    // The activation is persisted to the device file and recorded before
                    // onActivated runs; the return then skips the fallback check.
                    DeviceFileUtil.saveDeviceInfo(helper.mActivity, cdkey, date)
                    recordActivation(cdkey, date)
                    helper.onActivated.invoke()
                    return
                }
                // Each failure branch has the same shape: the shared event name, a status-specific
                // result value, and a matching message resource, then a return so that no fallback
                // runs.
                decode(shortTable, 99, 3, 1650) -> {
                    val event = TrackEvent(0)
                    event.name = eventName
                    event.put(cdkeyKey, cdkey)
                    event.put(resultKey, decode(shortTable, 102, 4, 1665))
                    event.put(extraKey, extraValue)
                    event.send()
                    helper.mActivity.showMessage(R.string.dialog_verification_failed_code_used_message)
                    return
                }
                decode(shortTable, 89, 3, 2490) -> {
                    val event = TrackEvent(0)
                    event.name = eventName
                    event.put(cdkeyKey, cdkey)
                    event.put(resultKey, decode(shortTable, 92, 7, 1162))
                    event.put(extraKey, extraValue)
                    event.send()
                    helper.mActivity.showMessage(R.string.dialog_verification_failed_code_not_exist_message)
                    return
                }
                decode(shortTable, 80, 3, 3008) -> {
                    val event = TrackEvent(0)
                    event.name = eventName
                    event.put(cdkeyKey, cdkey)
                    event.put(resultKey, decode(shortTable, 83, 6, 537))
                    event.put(extraKey, extraValue)
                    event.send()
                    helper.mActivity.showMessage(R.string.dialog_verification_failed_code_is_banned_message)
                    return
                }
                decode(shortTable, 71, 3, 1964) -> {
                    val event = TrackEvent(0)
                    event.name = eventName
                    event.put(cdkeyKey, cdkey)
                    event.put(resultKey, decode(shortTable, 74, 6, 2266))
                    event.put(extraKey, extraValue)
                    event.send()
                    helper.mActivity.showMessage(R.string.dialog_verification_failed_code_expire_message)
                    return
                }
                else -> {
                }
            }
        }
        // No usable answer: the remote config decides whether a second check is made
        val configValue = UMRemoteConfig.getInstance().getConfigValue(decode(shortTable, 123, 13, 2477))
        // Only an exact match with the decoded value enables the second check; its success lambda
        // repeats the save, record and notify order of the success branch.
        if (configValue == decode(shortTable, 136, 4, 434)) {
            checkActivation(cdkey, { date: String ->
                DeviceFileUtil.saveDeviceInfo(helper.mActivity, cdkey, date)
                recordActivation(cdkey, date)
                helper.onActivated.invoke()
            }, {
                helper.mActivity.showMessage(0x7f11008b)
            })
            // Returning here keeps the failure event below from being sent when the second check
            // is used.
            return
        }
        val event = TrackEvent(0)
        event.name = eventName
        event.put(cdkeyKey, cdkey)
        // The result value is a decoded prefix with the cdkey appended, so the key is sent in two
        // properties of this event.
        event.put(resultKey, decode(shortTable, 140, 7, 2516) + cdkey)
        event.put(extraKey, extraValue)
        event.send()
        // string resource id
        helper.mActivity.showMessage(0x7f11008b)
    }
}
