package cn.bmob.v3.listener;

/** Stand-in for the Bmob SDK's SaveListener: told whether a row was written. */
public abstract class SaveListener {
    public abstract void onSuccess();

    public abstract void onFailure(int code, String msg);
}
