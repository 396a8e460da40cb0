package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import android.view.View;
import android.widget.TextView;

import boofcv.factory.shape._u6e2u6dfu6df;

import io.reactivex.internal.util._u6dfu6e6u6e5u6e0u6e5;

import lookup.StringLookupResolver;

/**
 * A click replaces the label text with SettingsLauncher.message. The field is read at click time,
 * so the latest value is used.
 */
public final class ClearTextListener implements View.OnClickListener {
    public final TextView label;

    public ClearTextListener(TextView label) {
        this.label = label;
        // Prints a decoded value when the probe is not positive
        if (StringLookupResolver.getValue() <= 0) {
            Float value = Float.valueOf(StringDecoder.decode("YY9J3rIfMUAYk67T"));
            System.out.println(value);
        }
    }

    @Override
    public void onClick(View view) {
        this.label.setText(SettingsLauncher.message);
        // Prints a decoded value when the probe is not positive
        if (_u6e2u6dfu6df._ۤۡۢۨ() <= 0) {
            double parseDouble = Double.parseDouble(_u6dfu6e6u6e5u6e0u6e5._ۡ۟ۥۤ("62nhB9R"));
            System.out.println(parseDouble);
        }
    }
}
