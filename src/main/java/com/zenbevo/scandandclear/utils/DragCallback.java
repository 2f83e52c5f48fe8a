package com.zenbevo.scandandclear.utils;

import android.view.View;

import com.ali.fixHelper;

/**
 * Drag rules for SwipeLayout. It reads and updates the layout's state through its static access
 * methods.
 */
class DragCallback extends android.support.a.f.j {

	final SwipeLayout owner;

    // The hotfix library binds the native method bodies below.
    static {
        fixHelper.fixfunc(new int[]{4947, 4948, 4949, 4950, 4951, 4952, 4953});
    }

    DragCallback(SwipeLayout slide) {
        this.owner = slide;
    }

    @Override
    public native boolean b(View child, int pointerId);

    @Override
    public native void a(View releasedChild, float xvel, float yvel);

    @Override
    public native void a(int state);

    @Override
    public native void a(View changedView, int left, int top, int dx, int dy);

    @Override
    public native int a(View child);

    @Override
    public native int a(View child, int left, int dx);

    @Override
    public native void a(int edgeFlags, int pointerId);

}
