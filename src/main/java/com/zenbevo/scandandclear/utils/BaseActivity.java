package com.zenbevo.scandandclear.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.common.BackPressHelper;

/**
 * Base for the app's screens. Most lifecycle work runs in native bodies.
 */
public class BaseActivity extends Activity {

    private int statusColor = 0;
    private SwipeLayout swipeLayout;

    // The hotfix library binds the native method bodies below.
    static {
        fixHelper.fixfunc(new int[]{5316, 5317, 5318, 5319, 5320, 5321, 5322, 5323});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    	BackPressHelper.onBackPressed(this);
    }

    native int getStatusBarHeight();

    @SuppressLint("ResourceAsColor")
	@TargetApi(21)
    public native void applyTextColor(TextView textView, int themeAttr);

    private native int resolveColor(Context paramContext);

    @Override
    public native View findViewById(int paramInt);

    @Override
    protected native void onCreate(Bundle paramBundle);

    @Override
    protected native void onPostCreate(Bundle paramBundle);

    native void setupViews();

    @TargetApi(11)
    public native boolean isSwipeEnabled();
}
