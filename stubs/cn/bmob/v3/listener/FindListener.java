package cn.bmob.v3.listener;

import java.util.List;

/** Stand-in for the Bmob SDK's FindListener: told the rows a query found. */
public abstract class FindListener<T> {
    public abstract void onSuccess(List<T> list);

    public abstract void onError(int code, String msg);
}
