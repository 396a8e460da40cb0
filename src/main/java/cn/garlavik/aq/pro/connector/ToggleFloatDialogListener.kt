/*
 * Connects a floating dialog's views to MainActivity when the dialog is shown and detaches the
 * analysis link when it is dismissed. onShow finds each view in the dialog's layout and stores it
 * in a field on activity. It attaches click handlers, and it fills the spinner, number inputs and
 * check box from AppPrefs values whose keys come from decoding the companion's short array. It
 * then links the board to boardView through a BoardStoneListener and adds secondHeatMap to the
 * analyser's heat map list. onDismiss undoes both links, resets the board and turns analysis, sync
 * and the session off.
 */
package cn.garlavik.aq.pro.connector

import android.graphics.Rect
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app._u6dfu6e1u6e6u6e3u6e0

import boardsync.BoardStoneListener

import cn.garlavik.aq.pro.connector.util.AppPrefs

import client.ClientHandle

import stringcodec.StringDecoder

/**
 * Holds the activity whose view fields it fills and the handle it uses to dismiss the dialog from
 * inside its own click handlers.
 */
class ToggleFloatDialogListener(val activity: MainActivity, val callback: ClientHandle<ClientHandle<*>>) :
    ClientHandle.DialogListener {

    init {
        if (_u6dfu6e1u6e6u6e3u6e0.`_ۧۤ۟۠`() >= 0) {
            println(java.lang.Double.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("TQHBoEnMzbxfmmZ1mkK8UnGf85j")))
        }
    }

    /**
     * Every lookup goes through dialog?.getView(), so a null dialog or view sets each activity
     * field to null and skips the listeners and preference reads that are guarded by ?.let or ?.
     */
    override fun onShow(dialog: ClientHandle<*>?) {
        // Stored on the activity only, with no listener, so other code in MainActivity can reach
        // the group.
        activity.controlGroup = dialog?.getView()?.findViewById(R.id.control_group)

        // Tapping this text closes the dialog through callback; a tap on time_text below does the
        // same.
        dialog?.getView()?.findViewById<TextView>(R.id.toggle_float)?.setOnClickListener {
            callback.dismiss(dialog)
        }

        activity.infoText = dialog?.getView()?.findViewById(R.id.info_text)
        activity.infoText?.setOnClickListener {
        }

        activity.moveText = dialog?.getView()?.findViewById(R.id.move_text)
        activity.moveText?.setOnClickListener {
            // Analyzes the position after the current one, so a currentIndex of 4 requests index
            // 5; a tap on the black name text does the same.
            activity.analyze(activity.currentIndex + 1)
        }

        activity.timeText = dialog?.getView()?.findViewById(R.id.time_text)
        activity.timeText?.setOnClickListener {
            callback.dismiss(dialog)
        }

        activity.constraintLayout2 = dialog?.getView()?.findViewById(R.id.constraint_layout2)

        activity.modeSpinner = dialog?.getView()?.findViewById(R.id.mode_spinner)
        activity.modeSpinner?.let { spinner ->
            // Selects the second entry while no value is stored
            spinner.setSelection(
                if (AppPrefs.prefs.getInt(
                        cn.garlavik.lib.go.board.StringDecoder.decode(
                            encodedStrings,
                            StringDecoder.decodeInt("\u06e4\u06e1\u06df") xor 0x1aba02,
                            StringDecoder.decodeInt("\u06e1\u06e3\u06e8") xor 0x1aaf15,
                            StringDecoder.decodeInt("\u06e7\u06e5\u06e5") xor 0x1ac2d5
                        ), -1
                    ) == -1
                ) {
                    // getInt returns the -1 default when the key is absent, which picks position
                    // 1. Any other stored number picks position 0, so the stored value is never
                    // used as the position itself.
                    1
                } else {
                    0
                }
            )
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Each selection creates a new ToggleFloatItemSelectedListener and passes it
                    // all four arguments unchanged.
                    ToggleFloatItemSelectedListener().onItemSelected(parent, view, position, id)
                }

                // Clearing the selection has no effect.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
        activity.komiInput = dialog?.getView()?.findViewById(R.id.komi_input)
        // The stored value fills the input, and 100000 is used when no value is saved;
        // handicapInput uses the same default.
        activity.komiInput?.let { view ->
            view.number = (
                AppPrefs.prefs.getInt(
                    cn.garlavik.lib.go.board.StringDecoder.decode(
                        encodedStrings,
                        StringDecoder.decodeInt("\u06e5\u06df\u06e6") xor 0x1abd9f,
                        StringDecoder.decodeInt("\u06e0") xor 0x6fb,
                        StringDecoder.decodeInt("\u06e8\u06e4\u06e0") xor 0x1accc4
                    ), 100000
                )
            )
        }
        // The change handler is attached only after the starting number has been set from the
        // preferences.
        activity.komiInput?.onNumberChanged = ToggleFloatOnShowLambda

        activity.handicapInput = dialog?.getView()?.findViewById(R.id.handicap_input)
        activity.handicapInput?.let { view ->
            view.number = (
                AppPrefs.prefs.getInt(
                    cn.garlavik.lib.go.board.StringDecoder.decode(
                        encodedStrings,
                        StringDecoder.decodeInt("\u06e7\u06df\u06e4") xor 0x1ac522,
                        StringDecoder.decodeInt("\u06e8\u06e7\u06e0") xor 0x1ac9da,
                        StringDecoder.decodeInt("\u06e7\u06e4\u06e1") xor 0x1acf11
                    ), 100000
                )
            )
        }
        activity.handicapInput?.onNumberChanged = MainActivityToggleFloatOnShow7

        activity.komiInput2 = dialog?.getView()?.findViewById(R.id.komi_input2)
        // This second input falls back to 5 instead of 100000 when nothing is stored.
        activity.komiInput2?.let { view ->
            view.number = (
                AppPrefs.prefs.getInt(
                    cn.garlavik.lib.go.board.StringDecoder.decode(
                        encodedStrings,
                        StringDecoder.decodeInt("\u06e1\u06e5\u06e5") xor 0x1aaf08,
                        StringDecoder.decodeInt("\u06e3\u06e3\u06e3") xor 0x1ab696,
                        StringDecoder.decodeInt("\u06e1\u06e0\u06e6") xor 0x1aaf23
                    ), 5
                )
            )
        }
        activity.komiInput2?.onNumberChanged = MainActivityToggleFloatOnShow8

        activity.checkBox = dialog?.getView()?.findViewById(R.id.check_box)
        activity.checkBox?.let { view ->
            val isAuto =
                AppPrefs.prefs.getInt(
                    cn.garlavik.lib.go.board.StringDecoder.decode(
                        encodedStrings,
                        StringDecoder.decodeInt("\u06e3\u06e0\u06e7") xor 0x1ab674,
                        StringDecoder.decodeInt("\u06e5\u06e7\u06e2") xor 0x1abe94,
                        StringDecoder.decodeInt("\u06e7\u06e4\u06e7") xor 0x1ac0b5
                    ), 1
                )
            // A stored 1, which is also the default when the key is missing, checks the box. Any
            // other value, such as 0 or 2, leaves it unchecked.
            view.isChecked = isAuto == 1
            // session.cancelled takes the restored state right away, before any user tap, so the
            // session matches the preference from the start.
            activity.connector.session.cancelled = view.isChecked
        }
        // The box turns auto-play on and off.
        activity.checkBox?.setOnCheckedChangeListener { _, checked -> activity.connector.session.cancelled = checked }

        activity.batteryText = dialog?.getView()?.findViewById(R.id.battery_text)
        activity.batteryText?.setOnClickListener {
        }

        // These three views are stored without listeners so the activity can update them later.
        activity.helpView = dialog?.getView()?.findViewById(R.id.help_view)
        activity.winRateText = dialog?.getView()?.findViewById(R.id.win_text)
        activity.capturesText = dialog?.getView()?.findViewById(R.id.count_text)

        dialog?.getView()?.findViewById<ImageView>(R.id.back_text)?.let {
            it.setOnClickListener {
            }
        }

        dialog?.getView()?.findViewById<ImageView>(R.id.star_text)?.let {
            it.setOnClickListener {
            }
        }


        activity.blackNameText = dialog?.getView()?.findViewById(R.id.black_name_text)
        activity.blackNameText?.setOnClickListener {
            activity.analyze(activity.currentIndex + 1)
        }

        activity.whiteNameText = dialog?.getView()?.findViewById(R.id.white_name_text)
        activity.whiteNameText?.setOnClickListener {
        }

        activity.logView = dialog?.getView()?.findViewById(R.id.text3)
        activity.logView?.setOnClickListener {
        }
        activity.progressBar = dialog?.getView()?.findViewById(R.id.bar)

        activity.boardView = dialog?.getView()?.findViewById(R.id.board_view)
        // Sets coordinate style 2, turns off stone shadows and sets a stone spacing of 2 before
        // any stones arrive through the listener attached below.
        activity.boardView?.setDrawCoordinateStyle(2)
        activity.boardView?.setStoneShadowOn(false)
        activity.boardView?.setStoneSpace(2)
        // Restores the stored board size
        val string = Rect.unflattenFromString(
            AppPrefs.prefs.getString(
                cn.garlavik.lib.go.board.StringDecoder.decode(
                    encodedStrings,
                    StringDecoder.decodeInt("\u06e5\u06e0\u06e3") xor 0x1abdda,
                    StringDecoder.decodeInt("\u06e6") xor 0x6e8,
                    StringDecoder.decodeInt("\u06e3\u06e3\u06e2") xor 0x1ab726
                ), ""
            )
        )
        // unflattenFromString returns null for the empty default or any malformed text, and in
        // that case the view keeps its layout size. A stored "0 0 600 600" gives a width and
        // height of 600.
        if (string != null) {
            activity.boardView?.layoutParams?.width = string.width()
            activity.boardView?.layoutParams?.height = string.height()
            // Assigning the params back makes the view request a new layout; changing width and
            // height alone does not trigger a new measure.
            activity.boardView?.layoutParams = activity.boardView?.layoutParams
        }

        activity.secondHeatMap = dialog?.getView()?.findViewById(R.id.secondHeatMap)
        // The second heat map is drawn without coordinates, in heat map style 1 with a ring
        // padding of 2. refresh then redraws it with these settings.
        activity.secondHeatMap?.setDisplayCoordinate(false)
        activity.secondHeatMap?.setHeatMapStyle(1)
        activity.secondHeatMap?.setRingPadding(2)
        activity.secondHeatMap?.refresh()

        activity.connector.run {
            // Stone changes on the analyser's board now reach boardView, and the analyser now
            // includes secondHeatMap in its heat map list. onDismiss reverses both steps.
            session.analyser.analyser.board.listener = BoardStoneListener(activity.boardView)
            session.analyser.heatMapViews.add(activity.secondHeatMap)
        }
    }

    override fun onDismiss() {
        with(activity) {
            connector.run {
                session.analyser.analyser.board.listener = null
                // The remove uses whatever secondHeatMap holds at dismiss time, so it only finds
                // the view added in onShow if that field has not been reassigned since.
                session.analyser.heatMapViews.remove(activity.secondHeatMap)
                session.analyser.analyser.board.reset()
                // Analysis, sync and the session's active flag are all switched off, and nothing
                // in onShow switches them back on.
                this.setAnalysisEnabled(false)
                this.setSyncEnabled(false)
                this.session.active = false
            }
        }

    }

    /**
     * Every preference key in this class is decoded from this one array. Each decode call also
     * passes three integers, each built by XORing a decodeInt result with a constant.
     */
    companion object {
        // Encoded preference keys
        private val encodedStrings = shortArrayOf(
            1881, 1879, 1867, 1869, 1875, 1863, 1862, 1885, 1869, 1858,
            1886, 1875, 1867, 1869, 1873, 1885, 1886, 1885, 1856, 1515,
            1509, 1529, 1535, 1505, 1525, 1524, 1519, 1535, 1520, 1516,
            1505, 1529, 1535, 1524, 1519, 1524, 1505, 1516, 1535, 1520,
            1516, 1505, 1529, 1519, 1525, 1524, 2814, 2800, 2796, 2794,
            2804, 2784, 2785, 2810, 2794, 2789, 2809, 2804, 2796, 2794,
            2803, 2812, 2791, 2790, 2785, 2794, 2789, 2809, 2804, 2796,
            2810, 2784, 2785, 463, 449, 477, 475, 453, 465, 464,
            459, 475, 468, 456, 453, 477, 475, 454, 477, 459,
            477, 459, 457, 461, 1364, 1370, 1350, 1344, 1374, 1354,
            1355, 1360, 1344, 1359, 1363, 1374, 1350, 1344, 1362, 1370,
            1355, 1367, 1360, 1371, 495, 481, 509, 507, 486, 491,
            485, 502, 480, 507, 502, 481, 487, 496, 1735, 1739,
            1738, 1738, 1729, 1735, 1744, 1739, 1750, 797, 785, 784,
            784, 795, 797, 778, 785, 780
        )
    }
}
