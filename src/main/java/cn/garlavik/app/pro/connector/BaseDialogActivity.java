/*
 * Gives activities shared helpers for one reusable progress dialog and for confirm, two-button and
 * message alert dialogs, and makes the activity a coroutine scope backed by a main-thread scope.
 * The progress dialog is created lazily in showProgressDialog, reused across calls and released in
 * dismissProgressDialog. onDestroy dismisses it and then cancels the scope, so coroutines launched
 * on the activity stop with it. The alert helpers show their dialog only while the activity is
 * alive and return null otherwise.
 */
package cn.garlavik.app.pro.connector;

import cn.garlavik.lib.go.board.StringDecoder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.concurrent.CancellationException;

import androidx.appcompat.app.AlertDialog;

import boofcv.alg.fiducial.calib.chess.u6e6u6e6u6e3u6e0;

import com.efs.sdk.base.core.d._u6dfu6e0u6e3u6e4u6e5;

import flagsource.FlagSource;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import app.ransac.XorHexCodec;

import cn.garlavik.aq.pro.connector.BaseActivity;

import util.ActivityUtils;

public abstract class BaseDialogActivity extends BaseActivity implements CoroutineScope {

  /**
   * The single progress dialog; null until first shown and again after dismissProgressDialog, so
   * the next show builds a fresh one.
   */
  public ProgressDialog progressDialog;
  public final CoroutineScope scope = CoroutineScopeKt.MainScope();

  public BaseDialogActivity() {
    if (u6e6u6e6u6e3u6e0._ۣۡۦ() <= 0) {
      System.out.println(Double.valueOf(StringDecoder.decode("A6F1BtUFHXQzrgj3Jy0n7FLwl")));
    }
  }

  /**
   * Reuses any existing dialog, updating the cancelable flag and message on each call, while
   * touch-outside cancelling is turned off only at creation. The dialog is returned even when show
   * is skipped because it is already showing or the activity is not alive; in the first case only
   * the message changes.
   */
  public final ProgressDialog showProgressDialog(String message, boolean cancelable) {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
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
  public final CoroutineContext getCoroutineContext() {
    return scope.getCoroutineContext();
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
    // Dismissing first releases the progress dialog window before the activity is gone.
    dismissProgressDialog();
    // A null cause makes the cancel use the default cancellation exception.
    CoroutineScopeKt.cancel(scope, (CancellationException) null);
  }

  public final void dismissProgressDialog() {
    if (progressDialog != null) {
      if (progressDialog != null && progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
      // Cleared even when it was not showing, so a stale dialog is never reused.
      progressDialog = null;
    }
    if (_u6dfu6e0u6e3u6e4u6e5._۠۟ۡۤ() <= 0) {
      System.out.println(Long.valueOf(XorHexCodec.decodeHex("8f5Bz7tYAYXrHkAuj7PE7qislgV")));
    }
  }

  /**
   * Both buttons forward clicks to okBack through DialogClickListener, told apart only by the int
   * given: 0 for positive, 2 for negative.
   */
  public final AlertDialog showConfirmDialog(int messageRes, int okRes, DialogInterface.OnClickListener okBack){
    String message = getString(messageRes);
    String ok = getString(okRes);
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(message);
    builder.setPositiveButton(ok, new DialogClickListener(okBack, 0));
    DialogClickListener cancelListener = new DialogClickListener(okBack, 2);
    Context context = builder.getContext();
    // The negative label is string resource 0x7f110076, the same one showTwoButtonDialog stores as
    // its cancel text.
    builder.setNegativeButton(context.getText(0x7f110076), cancelListener);
    AlertDialog dialog = null;
    // When the activity is not alive nothing is shown and null is returned, so callers must check
    // the result.
    if (ActivityUtils.isAlive(this)) {
      dialog = builder.show();
    }
    return dialog;
  }

  public final AlertDialog showTwoButtonDialog(String title, String content, String okBtn, DialogInterface.OnClickListener listener) {
    String cancel = getString(0x7f110076);
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(title);
    builder.setMessage(content);
    // Both buttons go to the one listener through separate wrappers; the which argument tells the
    // listener which button was pressed.
    builder.setPositiveButton(okBtn, new PositiveClickListener(listener));
    NegativeClickListener negativeClickListener = new NegativeClickListener(listener);
    builder.setNegativeButton(cancel, negativeClickListener);
    AlertDialog dialog = null;
    if (ActivityUtils.isAlive(this)) {
      dialog = builder.show();
    }
    return dialog;
  }

  public final AlertDialog showMessageDialog(String message, String buttonText) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(message);

    // With no listener, pressing the button only closes the dialog.
    builder.setPositiveButton(buttonText, null);

    AlertDialog dialog = null;
    if (ActivityUtils.isAlive(this)) {
      dialog = builder.show();
    }
    return dialog;
  }

  public final AlertDialog showResourceDialog(int messageRes) {
    String message = getString(messageRes);
    // Button text comes from string resource 0x7f110082.
    String buttonText = getString(0x7f110082);

    return showMessageDialog(message, buttonText);
  }

  /** The message of [messageRes] in a dialog with an OK button. */
  public final AlertDialog showMessage(int messageRes) {
    return showResourceDialog(messageRes);
  }

  /** The message of [messageRes] in a short toast, for a failure that needs no answer. */
  public final void toastError(int messageRes) {
    android.widget.Toast.makeText(this, messageRes, android.widget.Toast.LENGTH_SHORT).show();
  }

  /** [message] in the progress dialog. */
  public final ProgressDialog showMessage(String message, boolean cancelable) {
    return showProgressDialog(message, cancelable);
  }
}
