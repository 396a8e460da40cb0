package cn.bmob.v3.listener;

/**
 * Stand-in for the Bmob cloud SDK's update-dialog button callback: the status of the button
 * pressed (see {@link cn.bmob.v3.update.UpdateStatus}).
 */
public interface BmobDialogButtonListener {

    void onClick(int status);
}
