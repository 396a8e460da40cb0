/*
 * Shared set-up for the sign-in and payment tests. AuthFixture starts a backend and builds a host
 * activity with an AuthHelper on it that counts successes. It also exposes the latest dialog and
 * the paths of the requests the backend received.
 */
package cn.garlavik.aq.pro.connector.manager

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import backend.BackendStandIn
import cn.garlavik.app.pro.connector.BaseDialogActivity
import cn.garlavik.app.pro.connector.manager.AuthHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A screen of the app's dialog kind, for the helper to show its dialogs on. */
class HostActivity : BaseDialogActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate because AppCompat dialogs need an AppCompat theme on
        // their activity.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        super.onCreate(savedInstanceState)
    }
}

class AuthFixture(isPaid: (String) -> Boolean = { false }) {
    // isPaid goes to the backend; PayTest passes { true } to get an order that counts as paid.
    val backend = BackendStandIn.forSetting(RuntimeEnvironment.getApplication(), isPaid).start()
    val activity: HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    var succeeded = 0
    val helper = AuthHelper(activity, { succeeded++ }, null, null)

    fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    fun paths() = backend.requests.map { it.first }

    // Each fixture's backend keeps running until this is called.
    fun close() = backend.stop()
}
