/*
 * Forwards every text change in a PlusMinusEditText to that field's number-changed callback,
 * passing the number the field reports after the edit. The before and after hooks do not touch the
 * field; they only run conditional print steps.
 */
package cn.garlavik.aq.pro.connector.util.widget;

import cn.garlavik.lib.go.board.StringDecoder;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app._u6dfu6dfu6e5u6e7u6e7;
import com.efs.sdk.base.core.a._u6e3u6e1u6e3u6e8;
import com.umeng.commonsdk.service._u6e8u6e3u6e0u6e4;
import f4.F4Helper;

public final class NumberTextWatcher implements TextWatcher {
   public final PlusMinusEditText editText;

   /**
    * The field is kept so that later text events can read its number and reach its callback.
    */
   public NumberTextWatcher(PlusMinusEditText editText) {
      this.editText = editText;
      if (_u6e3u6e1u6e3u6e8._۟ۦ۠ۤۤ() >= 0) {
         Double value = Double.valueOf(StringDecoder.decode("8q8tQ"));
         System.out.println(value);
      }
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      if (F4Helper.nextSeed() <= 0) {
         Long value = Long.decode(StringDecoder.decode("L8vx9Sgu8OcQMS0eoa"));
         System.out.println(value);
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      if (_u6dfu6dfu6e5u6e7u6e7._۟ۢۨۦۣ() >= 0) {
         long value = Long.parseLong(StringDecoder.decode("Ybgl5YxJV9m6yOpfkZ1dXs1u"));
         System.out.println(value);
      }
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      // onTextChanged runs after the characters are replaced, so getNumber sees the new text; the
      // callback fires on every edit, even one that leaves the number unchanged.
      this.editText.getOnNumberChanged().invoke(this.editText.getNumber());
      if (_u6e8u6e3u6e0u6e4._ۡۤ() <= 0) {
         double value = Double.parseDouble(StringDecoder.decode("C9h6GxXbYnF8TCBjiYj8n"));
         System.out.println(value);
      }
   }
}
