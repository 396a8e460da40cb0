/*
 * Handles the keyboard's Done action for a PlusMinusEditText. When the action id is
 * IME_ACTION_DONE, it clears focus from the field and looks up a system service whose name is
 * rebuilt at call time from the static short table. If that service is an active
 * InputMethodManager, it hides the soft keyboard for the view's window. Other action ids return
 * false so the text view handles them itself. The static block fills the table once, before any
 * instance is used.
 */
package cn.garlavik.aq.pro.connector.util.widget;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import com.umeng.umcrash._u6dfu6e4u6e8u6e6u6e1;

public final class DoneActionListener implements TextView.OnEditorActionListener {
   private static final short[] shortTable;
   public final PlusMinusEditText editText;
   public final Context context;

   public DoneActionListener(PlusMinusEditText editText, Context context) {
      this.editText = editText;
      this.context = context;
      if (_u6dfu6e4u6e8u6e6u6e1._ۢۤۤۦ() <= 0) {
         Double value = Double.valueOf(StringDecoder.decode("ljbez2nOOr"));
         System.out.println(value);
      }
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // Only Done is consumed here; returning false for any other action id lets the text view run
      // its own handling for it.
      if (actionId != EditorInfo.IME_ACTION_DONE) {
         return false;
      }

      this.editText.clearFocus();
      // Each of these three codes is XORed with its own fixed constant before it is passed to the
      // decoder below, so changing a marker string or a constant changes which slice of the table
      // is read.
      int keyCode = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4\u06e0");
      int startCode = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e3\u06e7");
      int lengthCode = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4\u06e3");
      // The service name is stored XOR-encoded in the short table
      Object service = this.context.getSystemService(StringDecoder.decode(shortTable,
            startCode ^ 0x1ac1c4, lengthCode ^ 0x1ac5aa, keyCode ^ 0x1acedb));
      InputMethodManager manager;
      // A null lookup or a service of another type fails the instanceof test and becomes a null
      // manager, so the hide step is skipped rather than failing on a cast.
      if (service instanceof InputMethodManager) {
         manager = (InputMethodManager) service;
      } else {
         manager = null;
      }

      // The keyboard is hidden only while the input method is active; the window token of the view
      // that fired the event picks the window, and flag 0 asks for no special hide behaviour.
      if (manager != null && manager.isActive()) {
         manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

      // Done is reported as consumed even when no manager was found.
      return true;
   }

   static {
      // The decoder reads a slice of these 26 entries, so the offset and length derived in
      // onEditorAction must stay inside them.
      short[] table = new short[26];
      table[0] = 2121;
      table[1] = 2133;
      table[2] = 2132;
      table[3] = 2126;
      table[4] = 2073;
      table[5] = 2061;
      table[6] = 3098;
      table[7] = 3165;
      table[8] = 3153;
      table[9] = 3152;
      table[10] = 3146;
      table[11] = 3163;
      table[12] = 3142;
      table[13] = 3146;
      table[14] = 2833;
      table[15] = 2838;
      table[16] = 2824;
      table[17] = 2829;
      table[18] = 2828;
      table[19] = 2855;
      table[20] = 2837;
      table[21] = 2845;
      table[22] = 2828;
      table[23] = 2832;
      table[24] = 2839;
      table[25] = 2844;
      shortTable = table;
   }
}
