package cn.garlavik.aq.pro.connector

import android.view.View
import cn.garlavik.aq.pro.connector.util.widget.LocateBoardView

/**
 * The locate window's OK (default mode): the window closes, the
 * corners as placed go to the connector's aligner, and the action button runs the connector on.
 */
class ViewActionListener(
    private val activity: MainActivity,
    private val locateBoard: LocateBoardView,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.locateBoardState?.dismiss()
        activity.locateBoardState = null
        val aligner = activity.connector.session.connector.connectorState
        aligner.points = ArrayList()
        aligner.points.addAll(locateBoard.corners)
        activity.actionButton.performClick()
    }
}
