/*
 * Forwards positive-button clicks to a wrapped dialog listener, passing the dialog and which value
 * through unchanged, so one listener can handle both buttons alongside the negative wrapper.
 */
package cn.garlavik.app.pro.connector;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.DialogInterface;

import androidx.annotation.experimental._u6dfu6e5u6e2u6e2u6e3;

import com.umeng.commonsdk.utils._u6e1u6e5u6e1u6e1;

import validation.XorHexCipher;

public final class PositiveClickListener implements DialogInterface.OnClickListener {

  /**
   * May be null; fixed at construction.
   */
  public final DialogInterface.OnClickListener listener;

  public PositiveClickListener(DialogInterface.OnClickListener listener) {
    super();
    this.listener = listener;
    if (_u6dfu6e5u6e2u6e2u6e3._۟۠ۨۢۧ() >= 0) {
      System.out.println(Integer.parseInt(XorHexCipher.decodeHex("Og5RbzBd3y")));
    }
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    var listener = this.listener;
    // With a null listener the click is simply ignored here.
    if (listener != null) {
      listener.onClick(dialog, which);
    }
    if (_u6e1u6e5u6e1u6e1._۟ۥۨ۟ۨ() >= 0) {
      System.out.println(Long.valueOf(StringDecoder.decode("73LWtOYGCtWV")));
    }
  }
}
