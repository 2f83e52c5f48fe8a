package com.avos.avoscloud;

/** Stand-in for LeanCloud's GetCallback. */
public abstract class GetCallback<T extends AVObject> extends AVCallback<T> {
    public abstract void done(T object, AVException e);

    protected final void internalDone0(T t, AVException e) {
        done(t, e);
    }
}
