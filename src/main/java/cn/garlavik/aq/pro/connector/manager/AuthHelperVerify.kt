/*
 * Reads the stored registration fields off the main thread, then either asks the user for a code
 * when a field is missing, or validates the stored code and maps the outcome to success or
 * failure. Every failure path here deletes the local device file, calls helper.onFailure and shows
 * a message, in that order. The two dialog methods each report a stat event, inflate a layout and
 * keep the shown dialog on helper, dismissing any earlier one first, so helper tracks at most one
 * code dialog and one pay dialog. Every key and expected value compared here is rebuilt by decode
 * from one shared table.
 */
package cn.garlavik.aq.pro.connector.manager

import cn.garlavik.app.pro.connector.manager.AuthHelper
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cn.garlavik.app.pro.connector.AhQApplication
import cn.garlavik.app.pro.connector.R
import cn.garlavik.animation.pro.connector.util.DeviceFileUtil
import cn.garlavik.app.pro.connector.validateCode
import cn.garlavik.app.pro.connector.verifyCode
import com.afollestad.recyclical.datasource.RealDataSource
import com.afollestad.recyclical.setup
import com.umeng.cconfig.UMRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionChecker
import permission.Permissions
import stat.StatEvent
import java.io.File

/**
 * 读取注册信息并校验注册码，根据结果回调或提示用户
 */
class AuthHelperVerify(private val helper: AuthHelper) {

    /**
     * Must be called from a coroutine; the registration is read on the IO dispatcher, and the
     * dialog and callback work after withContext runs back in the caller's context.
     */
    suspend fun run() {
        val registration = withContext(Dispatchers.IO) { helper.readRegistration() }
        // getOrNull yields null instead of throwing, so a registration with fewer than four
        // entries is treated as a missing code or extra.
        val code = registration.getOrNull(2)
        val extra = registration.getOrNull(3)
        // If either field is null or empty, no validation happens at all; the user only gets a
        // dialog and the method returns.
        if (code.isNullOrEmpty() || extra.isNullOrEmpty()) {
            val builder = AlertDialog.Builder(helper.activity)
            builder.setTitle(0x7f110039)
            builder.setMessage(0x7f110038)
            // The positive button always leads to code entry.
            builder.setPositiveButton(0x7f110095) { _, _ -> showInputCodeDialog() }
            // 按远程配置决定是否显示第二个按钮
            if (UMRemoteConfig.getInstance().getConfigValue(decode(379, 16, 1237)) != decode(395, 5, 1319)) {
                builder.setNegativeButton(0x7f110125) { _, _ -> showPayDialog() }
            }
            // Not cancelable, so the dialog can only be left through one of its buttons.
            builder.setCancelable(false)
            builder.show()
            return
        }

        // A null result skips every branch below, and so does a first value that matches none of
        // them; both fall through to the remote-config step.
        val pair = validateCode(code)
        if (pair != null) {
            val failedMessage = 0x7f11008a
            when (pair.first) {
                // Success branch: the device check is skipped when the second element is null or
                // carries no deviceId.
                decode(294, 3, 3015) -> {
                    val deviceId = pair.second?.deviceId
                    if (deviceId.isNullOrEmpty()) {
                        helper.onSuccess()
                        return
                    }
                    // 设备标识由机型与系统设置中的 ID 拼接而成
                    val model: String = Build.MODEL
                    val context: Context = AhQApplication.contextHolder.context
                    // Any exception while reading the setting gives an empty ID, so the expected
                    // value becomes just the model followed by "|".
                    val androidId: String = try {
                        Settings.System.getString(context.contentResolver, decode(302, 10, 761))
                    } catch (e: Exception) {
                        ""
                    }
                    // Exact string match; for model "X1" and ID "abc" the stored deviceId must be
                    // "X1|abc".
                    if (deviceId == "$model|$androidId") {
                        helper.onSuccess()
                    } else {
                        // A device mismatch is handled like a rejected code: the local file is
                        // removed before the failure callback.
                        DeviceFileUtil.deleteLocalFile(helper.activity)
                        helper.onFailure()
                        helper.activity.showMessage(failedMessage)
                    }
                    return
                }
                // The other four outcomes all clear the local file and fail; they differ only in
                // the message shown.
                decode(291, 3, 2677) -> {
                    DeviceFileUtil.deleteLocalFile(helper.activity)
                    helper.onFailure()
                    helper.activity.showMessage(failedMessage)
                    return
                }
                decode(288, 3, 1407) -> {
                    DeviceFileUtil.deleteLocalFile(helper.activity)
                    helper.onFailure()
                    helper.activity.showMessage(R.string.dialog_verification_failed_code_not_exist_message)
                    return
                }
                decode(285, 3, 1681) -> {
                    DeviceFileUtil.deleteLocalFile(helper.activity)
                    helper.onFailure()
                    helper.activity.showMessage(R.string.dialog_verification_failed_code_is_banned_message)
                    return
                }
                decode(282, 3, 1172) -> {
                    DeviceFileUtil.deleteLocalFile(helper.activity)
                    helper.onFailure()
                    helper.activity.showMessage(R.string.dialog_verification_failed_code_expire_message)
                    return
                }
            }
        }

        // 无法得到明确结果时，按远程配置决定是否改用回调方式校验
        if (UMRemoteConfig.getInstance().getConfigValue(decode(362, 13, 2806)) == decode(375, 4, 2638)) {
            // Hands both outcomes to verifyCode's callbacks and returns, so the generic message
            // below is not shown.
            verifyCode(code, { helper.onSuccess() }, { helper.onFailure() })
            return
        }
        // Neither callback is called on this path; the user only sees a message.
        helper.activity.showMessage(0x7f11008b)
    }

    /**
     * Opens the code entry dialog, prefilled from a file in DeviceFileUtil.dataDir.
     */
    fun showInputCodeDialog() {
        val event = StatEvent(0)
        event.id = decode(0, 4, 2298)
        event.report()
        val activity = helper.activity
        val view = LayoutInflater.from(activity).inflate(0x7f0c0031, null, false)
        val editText = view.findViewById<EditText>(0x7f090045)
        // The saved file is only read when the storage permission group is granted; without it, or
        // if the read fails, the field starts empty.
        val savedCode = if (PermissionChecker.isGranted(activity, Permissions.Group.STORAGE)) {
            try {
                File(DeviceFileUtil.dataDir, decode(107, 9, 3186)).readText()
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
        editText.setText(savedCode)
        val builder = AlertDialog.Builder(helper.activity)
        builder.setTitle(0x7f11007e)
        builder.setView(view)
        // The text is read when the button is tapped, so edits the user makes are what reaches
        // onCodeInput.
        builder.setPositiveButton(0x7f110082) { _, _ -> helper.onCodeInput(editText.text.toString()) }
        builder.setCancelable(false)
        // Dismiss the previous dialog before the reference is overwritten, otherwise it would stay
        // on screen untracked.
        helper.codeDialog?.dismiss()
        helper.codeDialog = builder.show()
    }

    /**
     * Opens the pay dialog; its list fills in after the dialog is already showing.
     */
    fun showPayDialog() {
        val event = StatEvent(0)
        event.id = decode(116, 4, 735)
        event.report()
        val activity = helper.activity
        val view = LayoutInflater.from(activity).inflate(0x7f0c0032, null, false)
        val recyclerView = view.findViewById<RecyclerView>(0x7f0901c5)
        val textView = view.findViewById<TextView>(0x7f090234)
        val dataSource = RealDataSource<Any>()
        // The list is bound to dataSource here, and the coroutine below fills that same instance,
        // so loaded items appear in the open dialog.
        recyclerView.setup { helper.bindPayItems(this, dataSource) }
        // Launched on the activity's scope, so loading does not block show() below.
        helper.activity.launch { helper.loadPayInfo(textView, dataSource) }
        val builder = AlertDialog.Builder(helper.activity)
        builder.setTitle(0x7f110084)
        builder.setView(view)
        // A null listener means the button only closes the dialog.
        builder.setPositiveButton(0x7f110076, null)
        helper.payDialog?.dismiss()
        helper.payDialog = builder.show()
    }

    /**
     * Each character is stored XORed with a per-string key; decode selects a slice by start and
     * length and undoes the XOR with that key.
     */
    private val encodedStrings = shortArrayOf(2248, 2250, 2251, 2248, 274, 286, 287, 261, 276, 265, 261, 1106, 1097, 1104, 1104, 1052, 1119, 1117, 1106, 1106, 1107, 1096, 1052, 1118, 1113, 1052, 1119, 1117, 1103, 1096, 1052, 1096, 1107, 1052, 1106, 1107, 1106, 1041, 1106, 1097, 1104, 1104, 1052, 1096, 1093, 1100, 1113, 1052, 1128, 1052, 1107, 1114, 1052, 1119, 1106, 1042, 1113, 1094, 1117, 1106, 1112, 1102, 1107, 1109, 1112, 1042, 1117, 1101, 1042, 1100, 1102, 1107, 1042, 1119, 1107, 1106, 1106, 1113, 1119, 1096, 1107, 1102, 1042, 1097, 1096, 1109, 1104, 1042, 1141, 1106, 1114, 1104, 1117, 1096, 1113, 1129, 1096, 1109, 1104, 1042, 1109, 1106, 1114, 1104, 1117, 1096, 1113, 25522, 24905, 29811, 21877, 17039, 3164, 3078, 3082, 3078, 749, 751, 750, 748, 2513, 2525, 2524, 2502, 2519, 2506, 2502, 1569, 1594, 1571, 1571, 1647, 1580, 1582, 1569, 1569, 1568, 1595, 1647, 1581, 1578, 1647, 1580, 1582, 1596, 1595, 1647, 1595, 1568, 1647, 1569, 1568, 1569, 1634, 1569, 1594, 1571, 1571, 1647, 1595, 1590, 1599, 1578, 1647, 1563, 1647, 1568, 1577, 1647, 1580, 1569, 1633, 1578, 1589, 1582, 1569, 1579, 1597, 1568, 1574, 1579, 1633, 1582, 1598, 1633, 1599, 1597, 1568, 1633, 1580, 1568, 1569, 1569, 1578, 1580, 1595, 1568, 1597, 1633, 1594, 1595, 1574, 1571, 1633, 1542, 1569, 1577, 1571, 1582, 1595, 1578, 1562, 1595, 1574, 1571, 1633, 1574, 1569, 1577, 1571, 1582, 1595, 1578, 1616, 1607, 1601, 1627, 1601, 1614, 1607, 1616, 1652, 1611, 1607, 1621, 1591, 1589, 1592, 1592, 1652, 1568, 1595, 1652, 1651, 1574, 1585, 1575, 1569, 1593, 1585, 1651, 1652, 1590, 1585, 1586, 1595, 1574, 1585, 1652, 1651, 1597, 1594, 1570, 1595, 1599, 1585, 1651, 1652, 1571, 1597, 1568, 1596, 1652, 1591, 1595, 1574, 1595, 1569, 1568, 1597, 1594, 1585, 1186, 1188, 1184, 1703, 1697, 1698, 1353, 1359, 1357, 2627, 2629, 2628, 3061, 3063, 3063, 1544, 1546, 1537, 1536, 1545, 664, 663, 669, 651, 662, 656, 669, 678, 656, 669, 258, 371, 345, 345, 345, 345, 345, 345, 345, 345, 345, 345, 345, 345, 298, 284, 269, 269, 272, 279, 286, 266, 343, 298, 8543, 268, 267, 284, 343, 312, 311, 317, 299, 310, 304, 317, 294, 304, 317, 336, 371, 345, 345, 345, 345, 345, 345, 345, 345, 260, 2740, 2747, 2745, 2740, 2729, 2743, 2741, 2722, 2751, 2720, 2743, 2722, 2739, 2618, 2620, 2619, 2603, 1158, 1152, 1157, 1157, 1178, 1159, 1153, 1162, 1157, 1152, 1159, 1174, 1181, 1172, 1158, 1168, 1345, 1350, 1355, 1364, 1346)

    // 取出 encodedStrings 中从 start 起 length 个值，逐个与 key 异或后还原为字符串
    private fun decode(start: Int, length: Int, key: Int): String {
        return buildString {
            // The range excludes start + length; a slice running past the array's end throws.
            for (index in start until start + length) {
                append((encodedStrings[index].toInt() xor key).toChar())
            }
        }
    }
}
