package com.avos.avoscloud;

/** Stand-in for LeanCloud's SaveCallback. */
public abstract class SaveCallback extends AVCallback<Void> {
    public abstract void done(AVException e);

    protected final void internalDone0(Void v, AVException e) {
        done(e);
    }
}
