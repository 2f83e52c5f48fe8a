package cn.bmob.v3.listener;

/** Stand-in for the Bmob SDK's CloudCodeListener: told a cloud function's answer. */
public interface CloudCodeListener {
    void onSuccess(Object result);

    void onFailure(int code, String msg);
}
