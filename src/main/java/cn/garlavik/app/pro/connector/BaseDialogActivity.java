package cn.garlavik.app.pro.connector;

import cn.garlavik.lib.go.board.StringDecoder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import boofcv.alg.fiducial.calib.chess.u6e6u6e6u6e3u6e0;

import com.efs.sdk.base.core.d._u6dfu6e0u6e3u6e4u6e5;

import flagsource.FlagSource;

import kotlinx.coroutines.l1_2;

import app.ransac.XorHexCodec;

import ui.BaseActivity;

import util.ActivityUtils;

/**
 * Base for activities that reuse one progress dialog and build simple alert dialogs; the progress
 * dialog is dismissed and dropped in onDestroy.
 */
public abstract class BaseDialogActivity extends BaseActivity implements kotlinx.coroutines.y_2 {

  public ProgressDialog progressDialog;
  public final kotlinx.coroutines.internal.e_2 scope = new kotlinx.coroutines.internal.e_2(kotlin.coroutines.e_2.a_2.a_3.c(new l1_2(null), kotlinx.coroutines.internal.k_2.a));

  public BaseDialogActivity() {
    if (u6e6u6e6u6e3u6e0._ۣۡۦ() <= 0) {
      System.out.println(Double.valueOf(StringDecoder.decode("A6F1BtUFHXQzrgj3Jy0n7FLwl")));
    }
  }

  /**
   * Returns the same dialog on repeat calls, updating only its message and cancelable flag; it is
   * shown only if not already visible and the activity is alive.
   */
  public final ProgressDialog showProgressDialog(String message, boolean cancelable) {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
      // Set only at creation because later calls reuse this instance.
      progressDialog.setCanceledOnTouchOutside(false);
    }
    if(progressDialog != null) {
      progressDialog.setCancelable(cancelable);
    }
    if (progressDialog != null) {
      progressDialog.setMessage(message);
    }
    if ((progressDialog == null || !progressDialog.isShowing()) && ActivityUtils.isAlive(this) && progressDialog != null) {
      progressDialog.show();
    }
    return progressDialog;
  }

  @Override
  public final kotlin.coroutines.e_2 i() {
    return scope.a;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (FlagSource.readFlag() >= 0) {
      System.out.println(Integer.decode(StringDecoder.decode("XR")));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dismissed here so no showing dialog is left tied to a destroyed activity.
    dismissProgressDialog();
  }

  /**
   * Clearing the field makes the next showProgressDialog build a fresh dialog; with no dialog this
   * only clears the field.
   */
  public final void dismissProgressDialog() {
    if (progressDialog != null) {
      if (progressDialog != null && progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
      progressDialog = null;
    }
    if (_u6dfu6e0u6e3u6e4u6e5._۠۟ۡۤ() <= 0) {
      System.out.println(Long.valueOf(XorHexCodec.decode("8f5Bz7tYAYXrHkAuj7PE7qislgV")));
    }
  }

  /**
   * Both buttons wrap okBack, with 0 and 2 as the extra argument to tell them apart.
   */
  public final androidx.appcompat.app.b_2 showConfirmDialog(int messageRes, int okRes, DialogInterface.OnClickListener okBack){
    String message = getString(messageRes);
    String ok = getString(okRes);
    androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
    builder.a.f = message;
    builder.d(ok, new DialogClickListener(okBack, 0));
    ForwardingClickListener cancelListener = new ForwardingClickListener(okBack, 2);
    AlertController.b_2 params = builder.a;
    Context context = params.a;
    params.i = context.getText(0x7f110076);
    builder.a.j = cancelListener;
    androidx.appcompat.app.b_2 dialog = null;
    // Nothing is built for an activity that is no longer alive, so callers get null then.
    if (ActivityUtils.isAlive(this)) {
      dialog = builder.f();
    }
    return dialog;
  }

  /**
   * One listener serves both buttons, so it must tell them apart by the which argument.
   */
  public final androidx.appcompat.app.b_2 showTwoButtonDialog(String title, String content, String okBtn, DialogInterface.OnClickListener listener) {
    String cancel = getString(0x7f110076);
    androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
    AlertController.b_2 k = builder.a;
    k.d = title;
    k.f = content;
    builder.d(okBtn, new PositiveClickListener(listener));
    NegativeClickListener negativeClickListener = new NegativeClickListener(listener);
    AlertController.b_2 k1 = builder.a;
    k1.i = cancel;
    k1.j = negativeClickListener;
    androidx.appcompat.app.b_2 dialog = null;
    if (ActivityUtils.isAlive(this)) {
      dialog = builder.f();
    }
    return dialog;
  }

  public final androidx.appcompat.app.b_2 showMessageDialog(String message, String buttonText) {
    androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
    builder.a.f = message;

    // This button has no listener attached.
    builder.d(buttonText, null);

    androidx.appcompat.app.b_2 dialog = null;
    if (ActivityUtils.isAlive(this)) {
      dialog = builder.f();
    }
    return dialog;
  }

  public final androidx.appcompat.app.b_2 showResourceDialog(int messageRes) {
    String message = getString(messageRes);
    String buttonText = getString(0x7f110082);

    // Returns null under the same alive check as showMessageDialog.
    return showMessageDialog(message, buttonText);
  }
}
