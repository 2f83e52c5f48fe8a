package com.zenbevo.scandandclear.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ali.fixHelper;

import java.util.List;

/**
 * Frame that lets content be dragged off the screen edge. Completion is judged against
 * scrollThreshold.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Fraction of the width, 0.4 here, that a drag must pass before a release finishes the swipe.
     */
    private float scrollThreshold = 0.4F;
    private View contentView;
    private Rect tempRect = new Rect();
    private Drawable shadowLeft;
    private Drawable shadowRight;
    private android.support.a.f.g dragHelper;
    private float dragOffset;
    private int edgeFlags;
    private int edgeOrientation;

    private List<SwipeListener> listeners;
    private float touchStartX;
    private BaseFragment fragment;
    private android.support.a.a.n previousFragment;
    private Activity hostActivity;

    private boolean gestureEnabled = true;

    // The hotfix library binds the native method bodies below.
    static {
        fixHelper.fixfunc(new int[]{5386, 5387, 5388, 5389, 5390, 5391, 5392, 5393, 5394, 5395, 5396, 5397, 5398, 5399});
    }

    /**
     * Every constructor chains down to the three-argument form, so initialize runs exactly once.
     */
    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initialize must run after super so the frame is fully built first.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initialize();
    }

    /**
     * The static access methods let DragCallback and other classes read and write private state.
     * Keep them while those callers exist.
     */
    static android.support.a.f.g access$2900(SwipeLayout layout) {
        return layout.dragHelper;
    }

    private native void drawShadow(Canvas canvas, View child);

    static void access$3000(SwipeLayout layout, float dragOffset) {
        layout.dragOffset = dragOffset;
    }

    static void access$3100(SwipeLayout layout, int edgeOrientation) {
        layout.edgeOrientation = edgeOrientation;
    }

    static void access$3200(SwipeLayout layout, android.support.a.a.n previousFragment) {
        layout.previousFragment = previousFragment;
    }

    static int access$3300(SwipeLayout layout) {
        return layout.edgeFlags;
    }

    private native void initialize();

    static List access$3400(SwipeLayout layout) {
        return layout.listeners;
    }

    static int access$3500(SwipeLayout layout) {
        return layout.edgeOrientation;
    }

    static android.support.a.a.n access$3600(SwipeLayout layout) {
        return layout.previousFragment;
    }

    static BaseFragment access$3700(SwipeLayout layout) {
        return layout.fragment;
    }

    static Drawable access$3800(SwipeLayout layout) {
        return layout.shadowLeft;
    }

    static View access$3900(SwipeLayout layout) {
        return layout.contentView;
    }

    static Drawable access$4000(SwipeLayout layout) {
        return layout.shadowRight;
    }

    static float access$4100(SwipeLayout layout) {
        return layout.dragOffset;
    }

    static Activity access$4200(SwipeLayout layout) {
        return layout.hostActivity;
    }

    static float access$4300(SwipeLayout layout) {
        return layout.scrollThreshold;
    }

    private native void setContentView(View contentView);

    public native void hide();

    public native void setShadow(int resId, int edgeFlag);

    public native void attachToActivity(Activity activity);

    public native void setShadow(Drawable shadow, int edgeFlag);

    @Override
    public native void computeScroll();

    @Override
    protected native boolean drawChild(Canvas canvas, View child, long drawingTime);

    @Override
    public native boolean onInterceptTouchEvent(MotionEvent event);

    @Override
    public native boolean onTouchEvent(MotionEvent event);

    public native void setEdgeOrientation(int edgeOrientation);

    public native void setEnableGesture(boolean flag);

    public native void setScrollThresHold(float threshold);
}
