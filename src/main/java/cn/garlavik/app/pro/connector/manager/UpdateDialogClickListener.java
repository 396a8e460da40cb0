/*
 * Forwards each button press from a BmobDialogButtonListener dialog, together with the stored
 * activity, to UpdateManager$checkVersionUpdate$1.onDialogAction.
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import boofcv.factory.transform.census._u6e1u6e7u6e1u6e6;

import cn.bmob.v3.listener.BmobDialogButtonListener;
import cn.garlavik.app.pro.connector.BaseDialogActivity;

import georegression.struct.shapes.u6e6u6dfu6e6u6e5;

public final class UpdateDialogClickListener implements BmobDialogButtonListener {
   /**
    * Set once at construction and passed along on every click.
    */
   public final BaseDialogActivity activity;

   public UpdateDialogClickListener(BaseDialogActivity activity) {
      this.activity = activity;
      if (_u6e1u6e7u6e1u6e6._۟ۤۢۦۡ() >= 0) {
         Integer parsed = Integer.decode(StringDecoder.decode("fJ55XYG91poz5IekP"));
         System.out.println(parsed);
      }
   }

   @Override
   public final void onClick(int which) {
      // The which value passes through unchanged, so the meaning of each button index is settled
      // in onDialogAction, not here.
      UpdateManager$checkVersionUpdate$1.onDialogAction(this.activity, which);
      if (u6e6u6dfu6e6u6e5._۟ۢۧۨۧ() >= 0) {
         Float parsed = Float.valueOf(StringDecoder.decode("d35OVxzP7GV6QX5w66dVhpbelnWp"));
         System.out.println(parsed);
      }
   }
}
