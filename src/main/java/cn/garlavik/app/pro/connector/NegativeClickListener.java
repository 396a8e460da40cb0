/*
 * Forwards negative-button clicks to a wrapped dialog listener, passing the dialog and which value
 * through unchanged.
 */
package cn.garlavik.app.pro.connector;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.DialogInterface;

import talmetro._u6e4u6e5u6e1;

import talvovan.StringDecoderF;

public final class NegativeClickListener implements DialogInterface.OnClickListener {

  /**
   * May be null; fixed at construction.
   */
  public final DialogInterface.OnClickListener listener;

  public NegativeClickListener(DialogInterface.OnClickListener listener) {
    super();
    this.listener = listener;
    if (StringDecoderF.getCode() >= 0) {
      System.out.println(Integer.valueOf(StringDecoder.decode("Q63T55pcZZr58yhAIfsTWvYNu")));
    }
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    var listener = this.listener;
    // With a null listener the click is simply ignored here.
    if (listener != null) {
      listener.onClick(dialog, which);
    }
    if (_u6e4u6e5u6e1.ۥ۟۠ۢ() >= 0) {
      System.out.println(Integer.valueOf(StringDecoder.decode("Nq7ybyMBWP3Ags")));
    }
  }
}
