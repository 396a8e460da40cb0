package cn.garlavik.aq.pro.connector

import android.content.Context
import android.view.Menu
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import client.ClientHandle
import cn.garlavik.aq.pro.connector.core.ConnectionCore
import cn.garlavik.lib.go.board.BoardView
import cn.garlavik.lib.go.view.HeatMapView
import projection.ProjectionHolder

class MainActivity : BaseActivity() {

    private lateinit var progressBar: ProgressBar
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var heatMapView: HeatMapView

    private var engineClient: ClientHandle<ClientHandle<*>>? = null
    private var secondaryTask: ClientHandle<ClientHandle<*>>? = null
    private var active = false
    private lateinit var connector: ConnectionCore
    private var actionButton: Button? = null
    private lateinit var boardView: BoardView

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Menu resource of this activity
        menuInflater.inflate(0x7f0d0002, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is cleared before the clients are released. Either client may still be null
        // here, so both are null-checked.
        active = false
        engineClient?.release()
        secondaryTask?.release()
        // Unbinding uses the connector's context rather than this activity.
        val context: Context = connector.context
        ProjectionHolder.captureCallback = null
        // Unbind only when a connection is held.
        if (ProjectionHolder.serviceConnection != null) {
            try {
                context.unbindService(ProjectionHolder.serviceConnection!!)
            } catch (e: Exception) {
                // Failures while unbinding are ignored
            }
            // Cleared even when unbinding throws, so a later pass never unbinds the same
            // connection again.
            ProjectionHolder.serviceConnection = null
        }
        ProjectionHolder.projection = null
        // The worker stops before the connector and session flags are turned off.
        connector.session.channel.worker.stop()
        connector.setStarted(false)
        connector.setEnabled(false)
        connector.session.active = false
    }
}
