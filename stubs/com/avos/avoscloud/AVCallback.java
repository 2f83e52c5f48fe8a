package com.avos.avoscloud;

/** Stand-in for LeanCloud's base callback. */
public abstract class AVCallback<T> {
    protected abstract void internalDone0(T t, AVException e);
}
