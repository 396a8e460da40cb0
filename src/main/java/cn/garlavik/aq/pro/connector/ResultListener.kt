package cn.garlavik.aq.pro.connector

import client.ClientHandle

/**
 * The answer to the main screen's result dialog: the floating analysis window opens over the
 * screen, and the main screen keeps it as its engine client. The state is not used: every answer
 * opens a new window.
 */
class ResultListener(private val activity: MainActivity) {

    fun onStateChanged(state: Boolean) {
        val window = ClientHandle<ClientHandle<*>>(activity.application, R.layout.window_float_analysis)
        window.listener = ToggleFloatDialogListener(activity, window)
        window.show()
        // Stored only once it shows.
        activity.engineClient = window
    }
}
