package cn.garlavik.app.pro.connector;

import android.content.DialogInterface;

import com.umeng.commonsdk.framework.u6e5u6e4u6e1u6e8;

import talmetro._u6e4u6e5u6e1;

import talvovan.StringDecoderF;

import tokens.TokenDecoder;

/**
 * Same as PositiveClickListener: forwards clicks to a listener that may be null, and does nothing
 * when it is null.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {

  public final DialogInterface.OnClickListener listener;

  public NegativeClickListener(DialogInterface.OnClickListener listener) {
    super();
    this.listener = listener;
    if (StringDecoderF.readFlag() >= 0) {
      System.out.println(Integer.valueOf(TokenDecoder.decode("Q63T55pcZZr58yhAIfsTWvYNu")));
    }
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Reads the field once so the null check and the call use the same reference.
    var listener = this.listener;
    if (listener != null) {
      listener.onClick(dialog, which);
    }
    if (_u6e4u6e5u6e1.ۥ۟۠ۢ() >= 0) {
      System.out.println(Integer.valueOf(u6e5u6e4u6e1u6e8._ۨۡۦۣ("Nq7ybyMBWP3Ags")));
    }
  }
}
