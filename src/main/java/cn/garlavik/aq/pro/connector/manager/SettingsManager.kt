/*
 * Builds and shows the engine settings dialog from the dialog_settings layout, filling the local,
 * VIP and remote fields from whichever kind the passed config is. Listener objects are attached to
 * the mode spinner, the weight chooser, the refresh button and the OK button, and they share this
 * method's views. The refresh listener also shares the three server lists with the spinners'
 * adapters. The mode is selected just before show, and the OK listener is attached after show and
 * is given every input together with the callback.
 */
package cn.garlavik.aq.pro.connector.manager

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import c.IOUtil
import cn.garlavik.analysis.pro.connector.core.KataConfig
import cn.garlavik.analysis.pro.connector.core.KataName
import cn.garlavik.analysis.pro.connector.core.KataWeight
import cn.garlavik.app.pro.connector.ActionClickListener3
import cn.garlavik.app.pro.connector.BaseDialogActivity
import cn.garlavik.app.pro.connector.R
import cn.garlavik.app.pro.connector.manager.ClearTextListener
import cn.garlavik.app.pro.connector.manager.EngineConfigClickListener
import cn.garlavik.app.pro.connector.manager.SettingsSaveListener
import cn.garlavik.aq.pro.connector.util.widget.PlusMinusEditText
import cn.garlavik.lib.go.engine.IEngineConfig
import cn.garlavik.lib.go.engine.kata.LocalKataGoConfig
import cn.garlavik.lib.go.engine.kata.RemoteIKataGoConfig
import cn.garlavik.lib.go.engine.kata.RemoteKataVIPConfig

/**
 * The engine settings dialog: the rule, the komi and the engine, local (weight file, threads, PDA,
 * root noise), VIP (access key) or remote (platform account and the server's weight, engine and
 * config). It opens on the given komi and engine config; OK hands the chosen rule, komi and engine
 * config to the callback.
 */
object SettingsManager {

    /**
     * A null config, or one of another kind, leaves those fields at defaults or empty; the dialog
     * is returned already showing.
     */
    @JvmStatic
    fun showSettings(
        activity: BaseDialogActivity, komi: Float, config: IEngineConfig?,
        callback: (String, Float, IEngineConfig) -> Unit
    ): AlertDialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_settings, null)
        // Both buttons get a null listener here, so Cancel only dismisses; OK's default dismiss is
        // replaced once the dialog is shown.
        val dialog = AlertDialog.Builder(activity).setTitle(R.string.settings_title).setView(view)
            .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).create()

        // No rule is passed in, so the rule spinner opens on its layout default; only the OK
        // listener reads it and the komi field.
        val typeSpinner = view.findViewById<Spinner>(R.id.rule_spinner)
        val amountInput = view.findViewById<EditText>(R.id.komi_input)
        // Komi appears as Float.toString, e.g. 7.5f shows as "7.5" and 6f as "6.0".
        amountInput.setText(komi.toString())
        val modeSpinner = view.findViewById<Spinner>(R.id.mode_spinner)
        // The tip of the VIP or remote engine leads to where its service is bought.
        view.findViewById<View>(R.id.settings_tips).setOnClickListener(ActionClickListener3(activity, modeSpinner, 2))
        // The listener receives every row that belongs to one engine kind, along with the weight
        // block, the refresh button and the tip.
        modeSpinner.onItemSelectedListener = LayoutToggleListener(
            view.findViewById<LinearLayout>(R.id.local_weight),
            row(view, R.id.row_threads), row(view, R.id.row_pda), row(view, R.id.row_noise),
            row(view, R.id.row_access_key), row(view, R.id.row_platform), row(view, R.id.row_user),
            row(view, R.id.row_password), row(view, R.id.row_kata_weight), row(view, R.id.row_kata_engine),
            row(view, R.id.row_kata_config), row(view, R.id.row_extra),
            view.findViewById(R.id.refresh_servers), view.findViewById(R.id.settings_tips)
        )

        // local engine
        val weightPath = view.findViewById<TextView>(R.id.weight_path)
        // Choose and clear both act on weightPath, whose text the OK listener later reads;
        // clearing it selects the bundled weight.
        view.findViewById<View>(R.id.weight_choose).setOnClickListener(ActionClickListener3(activity, weightPath, 1))
        view.findViewById<View>(R.id.weight_clear).setOnClickListener(ClearTextListener(weightPath))
        val threadInput = view.findViewById<PlusMinusEditText>(R.id.thread_input)
        val pdaInput = view.findViewById<EditText>(R.id.pda_input)
        val wideRootNoiseInput = view.findViewById<EditText>(R.id.wide_root_noise_input)
        // Any config that isn't local fills these fields from a fresh LocalKataGoConfig's
        // defaults, so the local mode still opens with values.
        val local = config as? LocalKataGoConfig ?: LocalKataGoConfig()
        // The bundled weight shows as no choice: an empty path stands for it.
        weightPath.text = local.mWeight?.takeIf { it != IOUtil.weightPath } ?: ""
        threadInput.number = local.mThread
        pdaInput.setText(local.mPDA.toString())
        wideRootNoiseInput.setText(local.mWideRootNoise.toString())

        // VIP engine
        val accessKeyInput = view.findViewById<EditText>(R.id.access_key_input)
        // For a non-VIP config the safe call yields null, and TextView.setText(null) leaves the
        // field empty.
        accessKeyInput.setText((config as? RemoteKataVIPConfig)?.mAccessKey)

        // remote engine: its lists come from the server on refresh
        val platformSpinner = view.findViewById<Spinner>(R.id.platform_spinner)
        val userNameInput = view.findViewById<EditText>(R.id.user_name_input)
        val passwordInput = view.findViewById<EditText>(R.id.password_input)
        val extraInput = view.findViewById<EditText>(R.id.extra_input)
        (config as? RemoteIKataGoConfig)?.let { remote ->
            val platforms = activity.resources.getStringArray(R.array.settings_platforms)
            // indexOf gives -1 for a platform not in settings_platforms, and maxOf turns that into
            // the first entry, e.g. -1 becomes 0.
            platformSpinner.setSelection(maxOf(0, platforms.indexOf(remote.mPlatform)))
            userNameInput.setText(remote.mUserName)
            passwordInput.setText(remote.mPassword)
            extraInput.setText(remote.mExtra)
        }
        // The lists start empty, so the server spinners show nothing until a refresh fills them.
        // ArrayAdapter keeps these same lists as its data, so entries the refresh listener adds
        // show once the adapters are notified.
        val weights = ArrayList<KataWeight>()
        val engines = ArrayList<KataName>()
        val configs = ArrayList<KataConfig>()
        val weightSpinner = view.findViewById<Spinner>(R.id.kata_weight_spinner)
        val engineSpinner = view.findViewById<Spinner>(R.id.kata_engine_spinner)
        val configSpinner = view.findViewById<Spinner>(R.id.kata_config_spinner)
        val weightsAdapter = spinnerAdapter(activity, weights).also { weightSpinner.adapter = it }
        val enginesAdapter = spinnerAdapter(activity, engines).also { engineSpinner.adapter = it }
        val configAdapter = spinnerAdapter(activity, configs).also { configSpinner.adapter = it }
        view.findViewById<View>(R.id.refresh_servers).setOnClickListener(SettingsSaveListener(
            userNameInput, passwordInput, activity, dialog, weights, engines, configs,
            weightsAdapter, enginesAdapter, configAdapter, platformSpinner
        ))

        // Selection maps VIP to 1, remote to 2 and everything else to local 0; false skips the
        // selection animation.
        modeSpinner.setSelection(when (config) {
            is RemoteKataVIPConfig -> 1
            is RemoteIKataGoConfig -> 2
            else -> 0
        }, false)
        dialog.show()
        // Set after show so that a click the listener refuses (an empty field) keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(EngineConfigClickListener(
            modeSpinner, accessKeyInput, userNameInput, passwordInput, weightSpinner, engineSpinner,
            configSpinner, extraInput, platformSpinner, weightPath, threadInput, pdaInput,
            wideRootNoiseInput, callback, typeSpinner, amountInput, dialog
        ))
        return dialog
    }

    /**
     * The view with this id must be a RelativeLayout for the cast to hold.
     */
    private fun row(view: View, id: Int): RelativeLayout = view.findViewById(id)

    /**
     * Uses the platform's standard spinner item and drop-down layouts; the adapter wraps items
     * itself rather than a copy.
     */
    private fun <T> spinnerAdapter(activity: BaseDialogActivity, items: List<T>): ArrayAdapter<T> =
        ArrayAdapter(activity, android.R.layout.simple_spinner_item, items).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
}
