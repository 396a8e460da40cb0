/*
 * Handles the save click of a settings dialog. It reads and trims the title and URL inputs, and
 * stops if either is empty. Otherwise it builds a ShowSettingsRefreshLoader from both strings
 * together with the dialog, the three lists, the three adapters, the spinner and the owning
 * activity, and passes that loader to ArrayUtil.launch. All of these are captured once in the
 * constructor, so every click works on the same list and adapter instances.
 */
package cn.garlavik.app.pro.connector.manager;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import cn.garlavik.app.pro.connector.BaseDialogActivity;
import cn.garlavik.aq.pro.connector.manager.ShowSettingsRefreshLoader;

import com.tencent.mm.opensdk.modelmsg._u6dfu6e1u6e0u6e6u6df;

import decoder.StringDecoder;

import java.util.ArrayList;

import util.ArrayUtil;

public final class SettingsSaveListener implements View.OnClickListener {
    public final ArrayAdapter adapterH;
    public final ArrayAdapter adapterI;
    public final ArrayAdapter adapterJ;
    public final AlertDialog dialog;
    /**
     * The lists and adapters are passed unchanged to the loader, lists in E, F, G order and then
     * adapters in H, I, J order.
     */
    public final ArrayList listE;
    public final ArrayList listF;
    public final ArrayList listG;
    public final BaseDialogActivity owner;
    public final Spinner spinner;
    public final EditText titleInput;
    public final EditText urlInput;

    public SettingsSaveListener(EditText titleInput, EditText urlInput, BaseDialogActivity owner, AlertDialog dialog, ArrayList listE, ArrayList listF, ArrayList listG, ArrayAdapter adapterH, ArrayAdapter adapterI, ArrayAdapter adapterJ, Spinner spinner) {
        this.titleInput = titleInput;
        this.urlInput = urlInput;
        this.owner = owner;
        this.dialog = dialog;
        this.listE = listE;
        this.listF = listF;
        this.listG = listG;
        this.adapterH = adapterH;
        this.adapterI = adapterI;
        this.adapterJ = adapterJ;
        this.spinner = spinner;
        // Prints a decoded value when the probe is not negative
        if (_u6dfu6e1u6e0u6e6u6df._۟ۦۧۥۡ() >= 0) {
            double parseDouble = Double.parseDouble(cn.garlavik.lib.go.board.StringDecoder.decode("hnbrB4gIPZNON7G1"));
            System.out.println(parseDouble);
        }
    }

    @Override
    public void onClick(View view) {
        // Kotlin trim removes leading and trailing whitespace, so a title of only spaces becomes
        // empty and the click is ignored; nothing is shown or dismissed on this path.
        String title = kotlin.text.StringsKt.trim(this.titleInput.getText().toString()).toString();
        if (title.length() == 0) {
            return;
        }
        // The URL is read only after the title passes, and it gets the same check, so " x " is
        // kept as "x" while "   " stops the click.
        String url = kotlin.text.StringsKt.trim(this.urlInput.getText().toString()).toString();
        if (url.length() == 0) {
            return;
        }
        ShowSettingsRefreshLoader saveTask = new ShowSettingsRefreshLoader(this.dialog, this.listE, this.listF, this.listG, this.owner, this.adapterH, this.adapterI, this.adapterJ, this.spinner, title, url);
        ArrayUtil.launch(this.owner, null, null, saveTask, 3);
    }
}
