/*
 * A frame whose single content view can be dragged sideways off the screen to close it. The
 * content is either an activity's whole window, via attachToActivity, or a fragment's view, via
 * attachToFragment. initialize creates dragHelper with a DragCallback, which changes this layout's
 * private state through the package-private static accessors. During a drag, drawChild adds an
 * edge shadow that fades as dragOffset rises, and computeScroll keeps a release settling frame by
 * frame.
 */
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
import com.zenbevo.ydclx.scandandclear.R;

import java.util.List;

public class SwipeLayout extends FrameLayout {

    /**
     * Fraction past which a release at rest closes the screen; setScrollThresHold keeps it
     * strictly between 0 and 1.
     */
    private float scrollThreshold = 0.4F;
    /**
     * The one child that is dragged; only this child gets a shadow.
     */
    private View contentView;
    /**
     * Reused for every shadow draw, so no Rect is allocated per frame.
     */
    private Rect tempRect = new Rect();
    private Drawable shadowLeft;
    private Drawable shadowRight;
    private android.support.a.f.g dragHelper;
    /**
     * 0 when the content is in place and above 1 once the content and its shadow are fully off;
     * DragCallback writes it.
     */
    private float dragOffset;
    private int edgeFlags;
    /**
     * The edge the current drag came from; it chooses the shadow, the settle direction and the
     * clamp range.
     */
    private int trackingEdge;

    private List<SwipeListener> listeners;
    private float touchStartX;
    /**
     * Null when the layout holds an activity's window; DragCallback then finishes hostActivity
     * instead of popping a fragment.
     */
    private BaseFragment fragment;
    /**
     * The fragment uncovered behind this one; DragCallback finds it and hide sets it GONE again.
     */
    private android.support.a.a.n previousFragment;
    private Activity hostActivity;

    /**
     * When false, both touch methods fall back to FrameLayout and dragHelper sees no events.
     */
    private boolean gestureEnabled = true;

    // Registered with the hot-fix runtime, which has nothing left to bind: the bodies are Java.
    static {
        fixHelper.fixfunc(new int[]{5386, 5387, 5388, 5389, 5390, 5391, 5392, 5393, 5394, 5395, 5396, 5397, 5398, 5399});
    }

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initialize();
    }

    static android.support.a.f.g dragHelperOf(SwipeLayout layout) {
        return layout.dragHelper;
    }

    private void drawShadow(Canvas canvas, View child) {
        child.getHitRect(tempRect);
        // Opacity falls as the content leaves: an offset of 0.25 gives (1 - 0.25) × 255 = 191.
        int alpha = (int) ((1 - dragOffset) * 255);
        if ((trackingEdge & android.support.a.f.g.EDGE_LEFT) != 0) {
            // The left shadow sits just left of the content's hit rect and the right one just
            // right of it, each as tall as the content.
            shadowLeft.setBounds(tempRect.left - shadowLeft.getIntrinsicWidth(), tempRect.top, tempRect.left, tempRect.bottom);
            shadowLeft.setAlpha(alpha);
            shadowLeft.draw(canvas);
        } else if ((trackingEdge & android.support.a.f.g.EDGE_RIGHT) != 0) {
            shadowRight.setBounds(tempRect.right, tempRect.top, tempRect.right + shadowRight.getIntrinsicWidth(), tempRect.bottom);
            shadowRight.setAlpha(alpha);
            shadowRight.draw(canvas);
        }
    }

    static void setDragOffset(SwipeLayout layout, float dragOffset) {
        layout.dragOffset = dragOffset;
    }

    static void setTrackingEdge(SwipeLayout layout, int trackingEdge) {
        layout.trackingEdge = trackingEdge;
    }

    static void setPreviousFragment(SwipeLayout layout, android.support.a.a.n previousFragment) {
        layout.previousFragment = previousFragment;
    }

    static int edgeFlagsOf(SwipeLayout layout) {
        return layout.edgeFlags;
    }

    private void initialize() {
        dragHelper = android.support.a.f.g.create(this, new DragCallback(this));
        listeners = new java.util.ArrayList<SwipeListener>();
        // Left is the default edge; a right shadow is loaded only when setEdgeOrientation enables
        // the right edge.
        setShadow(R.drawable.shadow_left, android.support.a.f.g.EDGE_LEFT);
        setEdgeOrientation(android.support.a.f.g.EDGE_LEFT);
    }

    static List<SwipeListener> listenersOf(SwipeLayout layout) {
        return layout.listeners;
    }

    static int trackingEdgeOf(SwipeLayout layout) {
        return layout.trackingEdge;
    }

    static android.support.a.a.n previousFragmentOf(SwipeLayout layout) {
        return layout.previousFragment;
    }

    static BaseFragment fragmentOf(SwipeLayout layout) {
        return layout.fragment;
    }

    static Drawable leftShadowOf(SwipeLayout layout) {
        return layout.shadowLeft;
    }

    static View contentViewOf(SwipeLayout layout) {
        return layout.contentView;
    }

    static Drawable rightShadowOf(SwipeLayout layout) {
        return layout.shadowRight;
    }

    static float dragOffsetOf(SwipeLayout layout) {
        return layout.dragOffset;
    }

    static Activity hostActivityOf(SwipeLayout layout) {
        return layout.hostActivity;
    }

    static float scrollThresholdOf(SwipeLayout layout) {
        return layout.scrollThreshold;
    }

    private void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Hides the fragment that a drag uncovered behind this one.
     */
    public void hide() {
        // There is nothing to hide until a drag has found a fragment behind this one.
        if (previousFragment != null && previousFragment.getView() != null) {
            previousFragment.getView().setVisibility(View.GONE);
        }
    }

    public void setShadow(int resId, int edgeFlag) {
        setShadow(getResources().getDrawable(resId), edgeFlag);
    }

    /**
     * Moves the window's content into this layout, so the whole screen can be dragged aside.
     */
    public void attachToActivity(Activity activity) {
        hostActivity = activity;
        android.content.res.TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        // The moved content gets the theme's window background, so it stays opaque when dragged
        // away from the decor view.
        int background = a.getResourceId(0, 0);
        a.recycle();
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decorChild.setBackgroundResource(background);
        // A view can have only one parent, so the child must leave the decor view before it is
        // added here; this layout then takes its place.
        decor.removeView(decorChild);
        addView(decorChild);
        setContentView(decorChild);
        decor.addView(this);
    }

    /**
     * Puts a fragment's view into this layout, so the fragment can be dragged aside.
     */
    void attachToFragment(BaseFragment fragment, View view) {
        this.fragment = fragment;
        addView(view);
        setContentView(view);
    }

    public void setShadow(Drawable shadow, int edgeFlag) {
        // Left wins when both bits are set, so one call sets only one shadow.
        if ((edgeFlag & android.support.a.f.g.EDGE_LEFT) != 0) {
            shadowLeft = shadow;
        } else if ((edgeFlag & android.support.a.f.g.EDGE_RIGHT) != 0) {
            shadowRight = shadow;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Frames keep coming while dragHelper is still settling a released view.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawn = super.drawChild(canvas, child, drawingTime);
        // The shadow is drawn only for the content, only after it has moved, and only while
        // dragHelper is not idle.
        if (child == contentView && dragOffset > 0 && dragHelper.getViewDragState() != android.support.a.f.g.STATE_IDLE) {
            drawShadow(canvas, child);
        }
        return drawn;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!gestureEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureEnabled) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this layout.
        return true;
    }

    /**
     * Sets the edges a drag may start from: EDGE_LEFT, EDGE_RIGHT or both.
     */
    public void setEdgeOrientation(int edgeFlags) {
        this.edgeFlags = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
        // Only the right edge loads a shadow here; initialize has already set the left one.
        if ((edgeFlags & android.support.a.f.g.EDGE_RIGHT) != 0) {
            setShadow(R.drawable.shadow_right, android.support.a.f.g.EDGE_RIGHT);
        }
    }

    public void setEnableGesture(boolean flag) {
        gestureEnabled = flag;
    }

    public void setScrollThresHold(float threshold) {
        // Both ends are rejected: at 0 any release at rest would close, and at 1 a release at rest
        // never would.
        if (threshold >= 1.0F || threshold <= 0) {
            throw new IllegalArgumentException("Threshold value should be between 0 and 1.0");
        }
        scrollThreshold = threshold;
    }
}
