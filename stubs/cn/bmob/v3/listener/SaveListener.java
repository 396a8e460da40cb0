package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/**
 * Stand-in for the Bmob cloud SDK's save callback: the saved row's id, or the error.
 */
public abstract class SaveListener<T> {

    public abstract void done(T result, BmobException e);
}
