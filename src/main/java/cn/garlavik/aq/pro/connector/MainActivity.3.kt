package cn.garlavik.aq.pro.connector

import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.garlavik.aq.pro.connector.core.ConnectionCore
import cn.garlavik.lib.go.engine.kata.RemoteKataVIPConfig
import dialog.ResultParser
import dialog.ResultDialog
import client.ClientHandle
import strings.StringDecoder
import clock.ClockHelper
class MainActivity : BaseActivity() {

    companion object {
        // Table the encoded strings of this class are decoded from
        private lateinit var encodedStrings: ShortArray
    }

    lateinit var imageView: ImageView
    lateinit var constraintLayout2: ConstraintLayout
    lateinit var actionButton: Button
    lateinit var checkBox: CheckBox

    @JvmField
    var engineClient: ClientHandle<ClientHandle<*>>? = null
    lateinit var connector: ConnectionCore

    @JvmField
    var secondaryTask: ClientHandle<ClientHandle<*>>? = null

    fun connectEngine() {
        // The condition is also true when engineClient is null, so a missing client takes the
        // dialog branch just like an unfinished one.
        if (engineClient?.isDone != true) {
            ResultDialog(this).apply {
                val keyMask = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e7\u06e4\u06e3")
                val startMask = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e8\u06e5\u06e2")
                val lengthMask = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e5\u06e6\u06e1")
                val string = cn.garlavik.lib.go.board.StringDecoder.decode(
                    encodedStrings,
                    startMask xor 0x1ac9e2,
                    lengthMask xor 0x1abe46,
                    keyMask xor 0x1ac77d
                )
                setItems(ResultParser.parse(arrayOf(string)))
                start(ResultListener(this@MainActivity))
            }
        } else {
            val keyMask = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e5\u06e6\u06e3")
            val startMask = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e8\u06e1")
            val lengthMask = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e0\u06e7\u06e2")
            actionButton.text = cn.garlavik.lib.go.board.StringDecoder.decode(
                encodedStrings,
                startMask xor 0xdcb2,
                lengthMask xor 0x1aabbe,
                keyMask xor 0x1ab9bc
            )

            // Both handles are cancelled before a new request is shown; either may be null, in
            // which case that call is skipped.
            engineClient?.cancel()
            secondaryTask?.cancel()
            val remoteConfig = connector.currentConfig()
            // Only a RemoteKataVIPConfig opens the VIP dialog; any other config leaves this branch
            // after the button text is updated.
            when (remoteConfig) {
                is RemoteKataVIPConfig -> {
                    val key = remoteConfig.mAccessKey
                    val deviceId1 = getString(R.string.system_device_id)
                    val deviceId2 = getString(R.string.server_address)
                    showDialog(deviceId1, deviceId2, VipConfigRequest(key, 1))
                }
            }
        }
        // This check runs after either branch, whether or not the dialog was shown.
        if (ClockHelper.ticks() <= 0) {
            println(cn.garlavik.lib.go.board.StringDecoder.decode("JUob9NSqg4dZXoSltdZwMq"))
        }
    }
}
