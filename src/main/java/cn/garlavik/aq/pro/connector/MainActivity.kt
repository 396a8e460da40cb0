package cn.garlavik.aq.pro.connector

import android.view.View
import android.widget.TextView
import boofcv.abst.shapes.polyline._u6dfu6e4u6e4u6e1u6e4
import cn.garlavik.aq.pro.connector.core.ConnectionCore
import cn.garlavik.lib.go.board.BoardView
import report.ErrorReporter
import codec.StringDecoder
class MainActivity : BaseActivity() {
    @JvmField
    var turnText: TextView? = null

    /**
     * Must be assigned before updateStatus runs.
     */
    lateinit var connector: ConnectionCore
    @JvmField
    var boardView: BoardView? = null
    @JvmField
    var imageView: android.widget.ImageView? = null
    @JvmField
    var infoText: TextView? = null
    @JvmField
    var controlGroup: androidx.constraintlayout.widget.Group? = null

    @JvmField
    var komiInput: cn.garlavik.aq.pro.connector.util.widget.PlusMinusEditText? = null
    @JvmField
    var handicapInput: cn.garlavik.aq.pro.connector.util.widget.PlusMinusEditText? = null
    @JvmField
    var komiInput2: cn.garlavik.aq.pro.connector.util.widget.PlusMinusEditText? = null

    companion object {
        @JvmField
        val DEFAULT_MODE: Int

        // Encoded text table, read by the string decoders
        private val encodedStrings: ShortArray

        @JvmStatic
        fun refreshInfo(activity: MainActivity) {
            if (activity.infoText != null){
                val keySeed = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e1\u06e6\u06e6")
                val startSeed = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e5\u06e8\u06df")
                val lengthSeed = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e2\u06e5\u06e8")
                // Each argument is the seed XOR its mask, since (a.inv() and K) or (K.inv() and a)
                // equals a xor K; the decoder takes start, length, key in that order.
                activity.infoText!!.setText(cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                        (startSeed.inv() and 0x1abe9a) or (0x1abe9a.inv() and startSeed),
                        (lengthSeed.inv() and 0x1ab301) or (0x1ab301.inv() and lengthSeed),
                        (keySeed.inv() and 0x1aa5dd) or (0x1aa5dd.inv() and keySeed)))
            }
            // The control group is hidden even when infoText is null, so this runs outside the
            // null check.
            activity.controlGroup?.setVisibility(View.GONE);
        }

        // Click handler of the exit dialog: only the positive button (-1) leaves the screen
        @JvmStatic
        fun exitActivity(activity: MainActivity, code: Int) {
            if (code == -1) {
                activity.`super$onBackPressed`()
            }
        }

        @JvmStatic
        fun updateStatus(activity: MainActivity) {
            // connector is lateinit, so calling this before it is assigned throws
            // UninitializedPropertyAccessException.
            val player = ErrorReporter.colorToByte(activity.connector.controller.session.boardState.game.getCurrentColor())

            // Any color byte other than 1 takes this branch; the two branches decode different
            // spans of the same table.
            if (player.toInt() != 1){
                // With no turnText the method returns before any seed is decoded.
                activity.turnText ?: return
                val keySeed = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e1\u06e6\u06e2")
                val startSeed = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e5\u06e5\u06e5")
                val lengthSeed = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e2\u06e8\u06e8")
                activity.turnText!!.text = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                        (startSeed.inv() and 0x1abe49) or (0x1abe49.inv() and startSeed),
                        (lengthSeed.inv() and 0x1ab360) or (0x1ab360.inv() and lengthSeed),
                        (keySeed.inv() and 0x1aacd3) or (0x1aacd3.inv() and keySeed)).toString()
            }else{
                activity.turnText ?: return
                val keySeed = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e6\u06e6\u06e6")
                val startSeed = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e4\u06e5\u06e2")
                val lengthSeed = cn.garlavik.lib.go.board.StringDecoder.decode("\u06e2\u06e0\u06e1")
                activity.turnText!!.text = cn.garlavik.lib.go.board.StringDecoder.decode(encodedStrings,
                        (startSeed.inv() and 0x1aba8b) or (0x1aba8b.inv() and startSeed),
                        (lengthSeed.inv() and 0x1ab261) or (0x1ab261.inv() and lengthSeed),
                        (keySeed.inv() and 0x1ac59f) or (0x1ac59f.inv() and keySeed))
            }
        }
    }

    init {
        // Runs during construction, before onCreate, and prints only when the call returns zero or
        // less.
        if(_u6dfu6e4u6e4u6e1u6e4.`_۟ۥۣۡۤ`() <= 0){
            val value = cn.garlavik.lib.go.board.StringDecoder.decode("DZDLQFDF").toDouble();
            println(value);
        }
    }

}
