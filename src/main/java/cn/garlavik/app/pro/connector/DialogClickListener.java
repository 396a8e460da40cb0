package cn.garlavik.app.pro.connector;

import android.content.DialogInterface;

/**
 * Hands a button's click to a listener with a fixed which, so one listener can serve two buttons.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

  public final DialogInterface.OnClickListener listener;
  public final int which;

  public DialogClickListener(DialogInterface.OnClickListener listener, int which) {
    this.listener = listener;
    this.which = which;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    listener.onClick(dialog, this.which);
  }
}
