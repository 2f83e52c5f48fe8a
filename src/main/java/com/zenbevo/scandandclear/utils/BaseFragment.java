package com.zenbevo.scandandclear.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * Fragment base that adds swipe-to-dismiss. The single-letter overrides are the parent's lifecycle
 * hooks.
 */
public class BaseFragment extends android.support.a.a.n {

    protected BaseActivity activity;
    private SwipeLayout swipeLayout;
    boolean hidden = false;
    private Animation pendingAnim;

    // The hotfix library binds the native method bodies below.
    static {
        fixHelper.fixfunc(new int[]{5354, 5355, 5356, 5357, 5358, 5359, 5360, 5361, 5362, 5363});
    }

    protected native int getLayoutId();

    @Override
    public native Animation a(int transit, boolean enter, int nextAnim);

    private native void bindView(View oldView);

    private native void initSwipe();

    @Override
    public native void a(Activity activity);

    @Override
    public native void f(Bundle savedInstanceState);

    @Override
    public native void a(boolean hidden);

    @Override
    public native void c(Bundle savedInstanceState);

    private native void attachView(View oldView);

    @Override
    public native void d(Bundle savedInstanceState);
}
