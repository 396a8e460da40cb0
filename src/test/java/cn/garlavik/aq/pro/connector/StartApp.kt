/*
 * Walks the app in Robolectric from its launch intent through up to five screens, printing what
 * each one shows. Each pass builds the activity the current intent names and lets the main looper
 * run. It prints the visible texts of the screen and of any dialog still showing, and presses the
 * positive button of an androidx AlertDialog. It then takes the next activity the screen started
 * as the following intent. The walk ends when a screen starts nothing, after five screens, or when
 * an intent names a class that is not on the classpath.
 */
package cn.garlavik.aq.pro.connector

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): starts the Application and the launcher activity in Robolectric,
 * prints each screen, agrees where the privacy dialog asks, and follows what each screen launches.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("== Application: ${app.javaClass.name}")
        katago.StandInHost.install(app)
        // Null when the manifest declares no launcher activity, and then the loop never runs.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var seen = 0
        // seen++ compares before it increments, so passes run with seen 0 through 4: five screens
        // at most, which also ends two screens that keep launching each other.
        while (intent != null && seen++ < 5) {
            val type = try {
                @Suppress("UNCHECKED_CAST")
                Class.forName(intent.component!!.className) as Class<Activity>
            } catch (e: ClassNotFoundException) {
                println("== ${intent.component!!.className} is not in the build yet")
                // Returning here ends the test without a failure.
                return
            }
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            ShadowLooper.idleMainLooper()
            printScreen(activity)
            // The latest dialog may belong to an earlier screen and may already be closed, hence
            // the isShowing check.
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) {
                printDialog(dialog)
                // Only an androidx AlertDialog is pressed; any other Dialog is printed and left
                // open.
                if (dialog is AlertDialog) {
                    println("-- pressing: ${dialog.getButton(DialogInterface.BUTTON_POSITIVE).text}")
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
            }
            // Moving the clock on a second lets work the screen posted with a delay run before its
            // started activities are read.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            // nextStartedActivity removes the intent it returns, so each launch is followed once.
            intent = shadowOf(activity).nextStartedActivity
            if (intent != null) println("-- launches: ${intent.component?.className}")
        }
    }

    private fun printScreen(activity: Activity) {
        println("== Screen: ${activity.javaClass.name} \"${activity.title}\"")
        printViews(activity.window.decorView, "  ")
    }

    private fun printDialog(dialog: Dialog) {
        println("== Dialog:")
        printViews(dialog.window!!.decorView, "  ")
    }

    private fun printViews(view: View, indent: String) {
        // An invisible or gone view hides its whole subtree, so the recursion stops here.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) {
            // The indent is passed down unchanged, so the output is a flat list; Buttons and
            // EditTexts print here too, since they are TextView subclasses.
            println("$indent${view.javaClass.simpleName}: ${view.text}")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printViews(view.getChildAt(i), indent)
        }
    }
}
