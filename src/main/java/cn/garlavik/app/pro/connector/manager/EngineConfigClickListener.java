/*
 * Handles the confirm click of an engine settings dialog. Depending on the mode spinner, it builds
 * one of three engine configuration objects from the dialog's inputs and saves the entered values
 * as preferences on the way. Mode 1 gives a RemoteKataVIPConfig from an access key, mode 2 a
 * RemoteIKataGoConfig from account fields and spinner choices, and any other position a
 * LocalKataGoConfig read back from saved preferences. The preference keys and type strings are
 * produced by StringDecoder or StringCipherD from the shared encodedStrings array. Once a config
 * exists, the chosen type string, a parsed amount and the config go to the Function3 callback, and
 * only after that is the dialog dismissed.
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.analysis.pro.connector.core.KataConfig;
import cn.garlavik.analysis.pro.connector.core.KataName;
import cn.garlavik.analysis.pro.connector.core.KataWeight;
import cn.garlavik.animation.pro.connector.util.PrefsHelper;
import cn.garlavik.aq.pro.connector.util.widget.PlusMinusEditText;
import cn.garlavik.lib.go.engine.kata.LocalKataGoConfig;
import cn.garlavik.lib.go.engine.kata.RemoteIKataGoConfig;
import cn.garlavik.lib.go.engine.kata.RemoteKataVIPConfig;

import com.google.android.material.bottomappbar._u6e8u6e7u6e8u6df;

import imageops.StringCipherD;

import c.IOUtil;

import kotlin.jvm.functions.Function3;

import numbers.FloatParser;

/**
 * Keeps references to the dialog's views and callback. onClick only reads the text and selections
 * of these views and never changes what they show.
 */
public final class EngineConfigClickListener implements View.OnClickListener {

    public final Spinner modeSpinner;

    public final EditText accessKeyInput;

    public final EditText userNameInput;

    public final EditText passwordInput;

    public final Spinner weightSpinner;

    public final Spinner engineSpinner;

    public final Spinner configSpinner;

    public final EditText extraInput;

    public final Spinner platformSpinner;

    public final TextView infoView;

    /**
     * Its getNumber value is saved as the thread count in local mode.
     */
    public final PlusMinusEditText threadInput;

    public final EditText pdaInput;

    public final EditText wideRootNoiseInput;

    /**
     * Invoked at most once per click, with the type string, the amount as a Float and the engine
     * config object, in that order.
     */
    public final Function3 callback;

    public final Spinner typeSpinner;

    public final EditText amountInput;
    /**
     * Dismissed only after the callback returns. The early returns for empty required fields leave
     * it open, so the user can correct the input.
     */
    public final AlertDialog dialog;

    /**
     * Stores each view and the callback unchanged. Reading their contents is left to onClick.
     */
    public EngineConfigClickListener(Spinner modeSpinner, EditText accessKeyInput, EditText userNameInput, EditText passwordInput, Spinner weightSpinner, Spinner engineSpinner, Spinner configSpinner, EditText extraInput, Spinner platformSpinner, TextView infoView, PlusMinusEditText threadInput, EditText pdaInput, EditText wideRootNoiseInput, Function3 callback, Spinner typeSpinner, EditText amountInput, AlertDialog dialog) {
        this.modeSpinner = modeSpinner;
        this.accessKeyInput = accessKeyInput;
        this.userNameInput = userNameInput;
        this.passwordInput = passwordInput;
        this.weightSpinner = weightSpinner;
        this.engineSpinner = engineSpinner;
        this.configSpinner = configSpinner;
        this.extraInput = extraInput;
        this.platformSpinner = platformSpinner;
        this.infoView = infoView;
        this.threadInput = threadInput;
        this.pdaInput = pdaInput;
        this.wideRootNoiseInput = wideRootNoiseInput;
        this.callback = callback;
        this.typeSpinner = typeSpinner;
        this.amountInput = amountInput;
        this.dialog = dialog;
        if (_u6e8u6e7u6e8u6df._ۡۧۦ() >= 0) {
            Integer integer = Integer.decode(StringDecoder.decode("OFFmNgsxHPUgA"));
            System.out.println(integer);
        }
    }

    @Override
    public final void onClick(View it) {
        // Position 1 selects the access-key remote mode and 2 the account remote mode. Every other
        // position falls through to local mode, including 0 and the -1 Android reports when
        // nothing is selected.
        int mode = modeSpinner.getSelectedItemPosition();
        Object engineConfig;
        if (mode == 1) {
            // The key is trimmed first, so input made only of spaces counts as empty.
            String accessKey = kotlin.text.StringsKt.trim(accessKeyInput.getText().toString()).toString();
            if (accessKey.length() == 0) {
                // Returning here skips the preference writes, the callback and the dismiss, so the
                // dialog stays open and nothing is saved.
                return;
            }
            int prefixKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e3\u06e7");
            int prefixStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e4\u06e4");
            int prefixLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e1\u06e5");
            // The false argument makes the prefix check case-sensitive. Each decode argument is a
            // seed XORed with a constant, since ~a & m | ~m & a equals a ^ m.
            boolean hasPrefix = kotlin.text.StringsKt.startsWith(accessKey,
                    StringDecoder.decode(encodedStrings,
                    ~prefixStartSeed & 0x1ac9b2 | ~0x1ac9b2 & prefixStartSeed,
                    ~prefixLengthSeed & 0x1aab0b | ~0x1aab0b & prefixLengthSeed,
                    ~prefixKeySeed & 0x1ab311 | ~0x1ab311 & prefixKeySeed), false);
            if (hasPrefix) {
                // Exactly 15 characters are dropped whatever the length of the decoded prefix, so
                // the prefix string and this count must stay in step. For example, a 20-character
                // key that has the prefix keeps only its last 5 characters.
                accessKey = accessKey.substring(15);
            }
            int accessKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e6\u06e2");
            int accessStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e3\u06e2");
            int accessLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e1\u06df");
            // The stripped key, not the raw input, is saved, so a later read of this preference
            // gets the key without the prefix.
            PrefsHelper.putString(StringDecoder.decode(encodedStrings,
                    ~accessStartSeed & 0x1ac0dd | ~0x1ac0dd & accessStartSeed,
                    ~accessLengthSeed & 0x1ac910 | ~0x1ac910 & accessLengthSeed,
                    ~accessKeySeed & 0x1abde3 | ~0x1abde3 & accessKeySeed), accessKey);
            // Only mAccessKey is set here. The other fields keep whatever defaults
            // RemoteKataVIPConfig gives them.
            RemoteKataVIPConfig config = new RemoteKataVIPConfig();
            config.mAccessKey = accessKey;
            engineConfig = config;
        } else if (mode == 2) {
            // The user name is trimmed and must be non-empty. Otherwise the method returns with
            // nothing saved and the dialog still open.
            String userName = kotlin.text.StringsKt.trim(userNameInput.getText().toString()).toString();
            if (userName.length() == 0) {
                return;
            }
            // The password is trimmed too, so leading and trailing spaces are dropped both from
            // the saved value and from the config.
            String password = kotlin.text.StringsKt.trim(passwordInput.getText().toString()).toString();
            if (password.length() == 0) {
                return;
            }

            // Each spinner choice is used only when it has the expected type. Otherwise the name
            // stays null, which goes into the config as null but is written to preferences as an
            // empty string.
            String selectedWeight = null;
            Object selectedItem = this.weightSpinner.getSelectedItem();
            if (selectedItem instanceof KataWeight) {
                selectedWeight = ((KataWeight) selectedItem).getName();
            }
            String selectedEngine = null;
            selectedItem = this.engineSpinner.getSelectedItem();
            if (selectedItem instanceof KataName) {
                selectedEngine = ((KataName) selectedItem).getName();
            }
            String selectedConfig = null;
            selectedItem = this.configSpinner.getSelectedItem();
            if (selectedItem instanceof KataConfig) {
                selectedConfig = ((KataConfig) selectedItem).getName();
            }
            // The extra text may be empty. Unlike the account fields, it does not stop the save.
            String extra = kotlin.text.StringsKt.trim(extraInput.getText().toString()).toString();

            // 保存用户名、密码
            String platform = this.platformSpinner.getSelectedItem().toString();
            // The platform text read just above needs a selected item, since toString is called on
            // it directly. It is saved first, then the user name, password, weight, engine, config
            // and extra, each under its own decoded key.
            int platformKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e6\u06e6");
            int platformStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e2\u06e0");
            int platformLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e6\u06df");
            PrefsHelper.putString(StringDecoder.decode(encodedStrings,
                    ~platformStartSeed & 0x1aae8e | ~0x1aae8e & platformStartSeed,
                    ~platformLengthSeed & 0x1ac20b | ~0x1ac20b & platformLengthSeed,
                    ~platformKeySeed & 0x1abdb5 | ~0x1abdb5 & platformKeySeed), platform);
            int userNameKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e0\u06e6");
            int userNameStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e6\u06e1");
            int userNameLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e1\u06e2");
            PrefsHelper.putString(StringDecoder.decode(encodedStrings,
                    ~userNameStartSeed & 0x1ac587 | ~0x1ac587 & userNameStartSeed,
                    ~userNameLengthSeed & 0x1ab296 | ~0x1ab296 & userNameLengthSeed,
                    ~userNameKeySeed & 0x1abd59 | ~0x1abd59 & userNameKeySeed), userName);
            int passwordKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df\u06e0");
            int passwordStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e2\u06e2");
            int passwordLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06df\u06e3");
            PrefsHelper.putString(StringDecoder.decode(encodedStrings,
                    ~passwordStartSeed & 0x1ab2d8 | ~0x1ab2d8 & passwordStartSeed,
                    ~passwordLengthSeed & 0x1aaadd | ~0x1aaadd & passwordLengthSeed,
                    ~passwordKeySeed & 0x1ab0f2 | ~0x1ab0f2 & passwordKeySeed), password);
            int weightKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e4\u06e0");
            int weightStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e1\u06e2");
            int weightLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e6\u06e7");
            // A missing weight choice is stored as "" through the null check. The engine and
            // config entries below use the same rule.
            PrefsHelper.putString(StringDecoder.decode(encodedStrings,
                    ~weightStartSeed & 0x1aae51 | ~0x1aae51 & weightStartSeed,
                    ~weightLengthSeed & 0x1abab7 | ~0x1abab7 & weightLengthSeed,
                    ~weightKeySeed & 0x1ac679 | ~0x1ac679 & weightKeySeed),
                    selectedWeight == null ? "" : selectedWeight);
            int engineKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06df\u06df");
            int engineStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e5\u06e7");
            int engineLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06df\u06e8");
            PrefsHelper.putString(StringDecoder.decode(encodedStrings,
                    ~engineStartSeed & 0x1ab660 | ~0x1ab660 & engineStartSeed,
                    ~engineLengthSeed & 0x1aaadb | ~0x1aaadb & engineLengthSeed,
                    ~engineKeySeed & 0x1aaa92 | ~0x1aaa92 & engineKeySeed),
                    selectedEngine == null ? "" : selectedEngine);
            int configKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e5");
            int configStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e0\u06df");
            int configLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e6\u06e7");
            PrefsHelper.putString(StringDecoder.decode(encodedStrings,
                    ~configStartSeed & 0x1aaa68 | ~0x1aaa68 & configStartSeed,
                    ~configLengthSeed & 0x1aa7f2 | ~0x1aa7f2 & configLengthSeed,
                    ~configKeySeed & 0xde67 | ~0xde67 & configKeySeed),
                    selectedConfig == null ? "" : selectedConfig);
            int extraKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e1\u06e8");
            int extraStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e0\u06e3");
            int extraLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e4\u06e0");
            PrefsHelper.putString(StringDecoder.decode(encodedStrings,
                    ~extraStartSeed & 0x1ac1a0 | ~0x1ac1a0 & extraStartSeed,
                    ~extraLengthSeed & 0x1ab68e | ~0x1ab68e & extraLengthSeed,
                    ~extraKeySeed & 0x1ab169 | ~0x1ab169 & extraKeySeed), extra);

            // The platform is read from the spinner again instead of reusing the local. Both reads
            // see the same selection, since nothing between them changes the spinner.
            RemoteIKataGoConfig config = new RemoteIKataGoConfig();
            config.mPlatform = this.platformSpinner.getSelectedItem().toString();
            config.mUserName = userName;
            config.mPassword = password;
            // These three may be null when the matching spinner held no item of the expected type.
            config.mWeight = selectedWeight;
            config.mEngine = selectedEngine;
            config.mConfig = selectedConfig;
            config.mExtra = extra;
            engineConfig = config;
        } else {
            // Local mode has no required fields, so this branch never returns early and always
            // reaches the callback.
            String info = infoView.getText().toString();

            // 保存设置
            int infoKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e0\u06e6");
            int infoStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e3");
            int infoLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06df\u06e4");
            // This key alone comes from StringCipherD.decodeChars. The same infoKey string is
            // reused for the read-back below, so the write and the read use the same key.
            String infoKey = StringCipherD.decodeChars(encodedStrings,
                    ~infoStartSeed & 0xdc2f | ~0xdc2f & infoStartSeed,
                    ~infoLengthSeed & 0x1ac519 | ~0x1ac519 & infoLengthSeed,
                    ~infoKeySeed & 0x1aa4f3 | ~0x1aa4f3 & infoKeySeed);
            PrefsHelper.putString(infoKey, info);
            // The thread count comes from the plus-minus field as an int and needs no parsing.
            int threads = threadInput.getNumber();
            int threadKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0\u06e3");
            int threadStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e2\u06e3");
            int threadLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e2\u06e3");
            String threadKey = StringDecoder.decode(encodedStrings,
                    ~threadStartSeed & 0x1ac54a | ~0x1ac54a & threadStartSeed,
                    ~threadLengthSeed & 0x1aa770 | ~0x1aa770 & threadLengthSeed,
                    ~threadKeySeed & 0x1ac265 | ~0x1ac265 & threadKeySeed);
            PrefsHelper.putInt(threadKey, threads);
            // Unparsable or empty text becomes 0.0, so clearing the field stores zero instead of
            // keeping the previous value.
            float pda = FloatParser.parseOrDefault(pdaInput.getText().toString(), 0.0F);
            // These floats are written through editors on PrefsHelper.preferences itself. apply
            // updates the in-memory values at once, so the reads further down see them before the
            // disk write finishes.
            SharedPreferences.Editor pdaEditor = PrefsHelper.preferences.edit();
            int pdaKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e7\u06df");
            int pdaStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e2\u06e6");
            int pdaLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e2\u06e3");
            String pdaKey = StringDecoder.decode(encodedStrings,
                    ~pdaStartSeed & 0x1ab294 | ~0x1ab294 & pdaStartSeed,
                    ~pdaLengthSeed & 0x1ac1aa | ~0x1ac1aa & pdaLengthSeed,
                    ~pdaKeySeed & 0x1ab801 | ~0x1ab801 & pdaKeySeed);
            pdaEditor.putFloat(pdaKey, pda);
            pdaEditor.apply();
            // An empty field stores 0.0 here. This value is applied before the read below, so the
            // 0.04 fallback there does not replace it.
            float wideRootNoise = FloatParser.parseOrDefault(wideRootNoiseInput.getText().toString(), 0.0F);
            SharedPreferences.Editor noiseEditor = PrefsHelper.preferences.edit();
            int noiseKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e4\u06e1");
            int noiseStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e6\u06e0");
            int noiseLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e5\u06df");
            String wideRootNoiseKey = StringDecoder.decode(encodedStrings,
                    ~noiseStartSeed & 0x1ac21f | ~0x1ac21f & noiseStartSeed,
                    ~noiseLengthSeed & 0x1ab6b2 | ~0x1ab6b2 & noiseLengthSeed,
                    ~noiseKeySeed & 0x1abb94 | ~0x1abb94 & noiseKeySeed);
            noiseEditor.putFloat(wideRootNoiseKey, wideRootNoise);
            noiseEditor.apply();

            // The config values are read back from preferences rather than taken from the locals,
            // so the config matches what is stored under these keys.
            LocalKataGoConfig config = new LocalKataGoConfig();
            String weight = PrefsHelper.preferences.getString(infoKey, "");
            // getString can return null, so the null check comes before the length check.
            if (weight == null) {
                weight = "";
            }
            if (weight.length() == 0) {
                // Example: an empty info text is saved as "", read back as "", and the config then
                // uses IOUtil.weightPath instead.
                weight = IOUtil.weightPath;
            }
            config.mWeight = weight;
            // The default of 2 threads applies only when preferences hold no int under threadKey.
            config.mThread = PrefsHelper.preferences.getInt(threadKey, 2);
            config.mPDA = PrefsHelper.preferences.getFloat(pdaKey, 0.0F);
            config.mWideRootNoise = PrefsHelper.preferences.getFloat(wideRootNoiseKey, 0.04F);

            engineConfig = config;
        }
        Object selectedItem;
        // Positions 1 and 2 each pick their own decoded type string. Any other position, including
        // -1 when nothing is selected, takes the default branch, so selectedItem is always
        // assigned before the callback.
        int i = this.typeSpinner.getSelectedItemPosition();
        switch (i) {
            case 1: {
                int typeKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6");
                int typeStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06df\u06e5");
                int typeLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e7\u06df");
                selectedItem = StringDecoder.decode(encodedStrings,
                        ~typeStartSeed & 0x1abcc9 | ~0x1abcc9 & typeStartSeed,
                        ~typeLengthSeed & 0x1ab332 | ~0x1ab332 & typeLengthSeed,
                        ~typeKeySeed & 0xf28 | typeKeySeed & ~0xf28);
                break;
            }
            case 2: {
                int typeKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e2\u06e3");
                int typeStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e3");
                int typeLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06df\u06e7");
                selectedItem = StringDecoder.decode(encodedStrings,
                        ~typeStartSeed & 0xdd88 | ~0xdd88 & typeStartSeed,
                        ~typeLengthSeed & 0x1aa70a | ~0x1aa70a & typeLengthSeed,
                        ~typeKeySeed & 0x1acd8e | ~0x1acd8e & typeKeySeed);
                break;
            }
            default: {
                int typeKeySeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e0\u06e1");
                int typeStartSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e7\u06e5");
                int typeLengthSeed = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e6\u06e3");
                selectedItem = StringDecoder.decode(encodedStrings,
                        ~typeStartSeed & 0x1ac8e8 | ~0x1ac8e8 & typeStartSeed,
                        ~typeLengthSeed & 0x1aa7db | ~0x1aa7db & typeLengthSeed,
                        ~typeKeySeed & 0x1ab399 | ~0x1ab399 & typeKeySeed);
            }
        }
        // The amount falls back to 7.5 when the text does not parse. For example, an empty field
        // passes 7.5F, while "6.5" passes 6.5F. The float is boxed for the Function3 call.
        this.callback.invoke(selectedItem, FloatParser.parseOrDefault(amountInput.getText().toString(), 7.5F), engineConfig);
        // The dismiss comes after the callback, so an exception thrown by the callback leaves the
        // dialog open.
        this.dialog.dismiss();
    }

    /**
     * Shared character source for the preference keys and type strings in onClick. The decode
     * calls read from it using the XOR-derived arguments, so editing or reordering its entries
     * changes the keys and leaves earlier saved settings unreachable.
     */
    private static final short[] encodedStrings = {
            2508, 2439, 2438, 2475, 2439, 2438, 2446, 2433, 2447, 2122,
            2139, 2126, 2130, 925, 915, 911, 905, 922, 921, 917,
            919, 922, 905, 897, 915, 927, 913, 926, 898, 905,
            902, 919, 898, 926, 2757, 2763, 2775, 2769, 2754, 2753,
            2765, 2767, 2754, 2769, 2778, 2758, 2780, 2763, 2767, 2762,
            1591, 1593, 1573, 1571, 1584, 1587, 1599, 1597, 1584, 1571,
            1580, 1592, 1597, 2304, 2318, 2322, 2324, 2311, 2308, 2312,
            2314, 2311, 2324, 2309, 2308, 2306, 2328, 2318, 1713, 1727,
            1699, 2845, 2835, 2831, 2825, 2847, 2845, 2839, 2818, 2839,
            2833, 2841, 2825, 2822, 2842, 2839, 2818, 2832, 2841, 2820,
            2843, 2875, 2869, 2857, 2863, 2873, 2875, 2865, 2852, 2865,
            2871, 2879, 2863, 2853, 2851, 2869, 2850, 2863, 2878, 2865,
            2877, 2869, 2428, 2418, 2414, 2408, 2430, 2428, 2422, 2403,
            2422, 2416, 2424, 2408, 2402, 2404, 2418, 2405, 2408, 2407,
            2422, 2404, 2404, 2400, 2424, 2405, 2419, 2000, 2014, 1986,
            1988, 2002, 2000, 2010, 1999, 2010, 2012, 2004, 1988, 1996,
            2014, 2002, 2012, 2003, 1999, 3110, 3112, 3124, 3122, 3108,
            3110, 3116, 3129, 3116, 3114, 3106, 3122, 3112, 3107, 3114,
            3108, 3107, 3112, 685, 675, 703, 697, 687, 685, 679,
            690, 679, 673, 681, 697, 677, 681, 680, 672, 687,
            673, 2857, 2855, 2875, 2877, 2859, 2857, 2851, 2870, 2851,
            2853, 2861, 2877, 2855, 2874, 2870, 2864, 2851, 444, 438,
            419, 438, 417, 446, 423, 505, 434, 431, 434, 503,
            506, 444, 503, 1668, 1688, 1689, 1667, 1744, 1681, 1667,
            1744, 1690, 1681, 1670, 1681, 1758, 1692, 1681, 1694, 1687,
            1758, 1699, 1668, 1666, 1689, 1694, 1687, 1753, 1758, 1667,
            1669, 1682, 1667, 1668, 1666, 1689, 1694, 1687, 1752, 1667,
            1668, 1681, 1666, 1668, 1721, 1694, 1684, 1685, 1672, 1753,
            969, 967, 987, 989, 969, 963, 982, 963, 980, 971,
            978, 989, 963, 961, 961, 967, 977, 977, 989, 969,
            967, 987, 409, 402, 403, 404, 415, 393, 415, 2197,
            2194, 2185, 2184, 2179, 2251, 2197, 2181, 2185, 2196, 2191,
            2184, 2177, 2468, 2479, 2494, 2475, 2464, 2475, 2493, 2475
    };


}
