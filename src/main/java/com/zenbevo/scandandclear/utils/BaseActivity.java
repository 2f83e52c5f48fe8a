/*
 * Prepares each screen that extends it. onCreate sets the status bar colour from resources and,
 * when isSwipeEnabled allows it, creates a SwipeLayout. onPostCreate then hands the window content
 * to that layout through setupViews. findViewById falls back to the layout for any view the window
 * lookup misses.
 */
package com.zenbevo.scandandclear.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.common.BackPressHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Base for the app's screens: the status bar colour, the top bar text colour and swipe-to-close.
 */
public class BaseActivity extends Activity {

    private int statusColor = 0;
    private SwipeLayout swipeLayout;

    // Registered with the hot-fix runtime, which has nothing left to bind: the bodies are Java.
    static {
        fixHelper.fixfunc(new int[]{5316, 5317, 5318, 5319, 5320, 5321, 5322, 5323});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    	// super is not called, so default back handling happens only if BackPressHelper does it.
    	BackPressHelper.onBackPressed(this);
    }

    int getStatusBarHeight() {
        // The platform dimension is looked up by name; an id of 0 means it was not found, and the
        // height falls back to 0 pixels.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    @SuppressLint("ResourceAsColor")
	@TargetApi(21)
    public void applyTextColor(TextView textView, int themeAttr) {
        TypedValue value = new TypedValue();
        // The colour changes only when the attribute resolves, with references followed; otherwise
        // the text keeps its colour.
        if (getTheme().resolveAttribute(themeAttr, value, true)) {
            textView.setTextColor(value.data);
        }
    }

    private int resolveColor(Context context) {
        return context.getResources().getColor(R.color.file_info_list_top_bg);
    }

    @Override
    public View findViewById(int id) {
        View view = super.findViewById(id);
        // The layout is searched only after the window lookup misses, so a view already found is
        // never looked up twice.
        if (view == null && swipeLayout != null) {
            return swipeLayout.findViewById(id);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusColor = resolveColor(this);
        getWindow().setStatusBarColor(statusColor);
        if (isSwipeEnabled()) {
            // The layout is only created here and is attached from onPostCreate, so it moves
            // whatever content the screen has set up by then.
            swipeLayout = new SwipeLayout(this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupViews();
    }

    void setupViews() {
        if (swipeLayout != null) {
            swipeLayout.attachToActivity(this);
        }
    }

    @TargetApi(11)
    public boolean isSwipeEnabled() {
        // A subclass returning false leaves swipeLayout null, and setupViews then attaches
        // nothing.
        return true;
    }
}
