/*
 * Handles drags for one SwipeLayout, reading and writing its state through its static accessors. b
 * lets a drag start only from an enabled edge, records that edge, and shows the fragment behind.
 * The five-argument a turns each move into dragOffset and, once the content is fully off screen,
 * pops the fragment or finishes the activity. The three-float a decides on release whether the
 * content slides off or back.
 */
package com.zenbevo.scandandclear.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ali.fixHelper;

class DragCallback extends android.support.a.f.j {

	final SwipeLayout owner;

    // Registered with the hot-fix runtime, which has nothing left to bind: the bodies are Java.
    static {
        fixHelper.fixfunc(new int[]{4947, 4948, 4949, 4950, 4951, 4952, 4953});
    }

    DragCallback(SwipeLayout layout) {
        this.owner = layout;
    }

    /**
     * Captures the content only when the touch began on an allowed edge, and uncovers the
     * fragment behind a fragment's content.
     */
    @Override
    public boolean b(View child, int pointerId) {
        android.support.a.f.g helper = SwipeLayout.dragHelperOf(owner);
        // When no enabled edge was touched, edge stays false and nothing below runs.
        boolean edge = helper.isEdgeTouched(SwipeLayout.edgeFlagsOf(owner), pointerId);
        if (edge) {
            // Left is checked first, so when both edges were touched trackingEdge becomes
            // EDGE_LEFT.
            if (helper.isEdgeTouched(android.support.a.f.g.EDGE_LEFT, pointerId)) {
                SwipeLayout.setTrackingEdge(owner, android.support.a.f.g.EDGE_LEFT);
            } else if (helper.isEdgeTouched(android.support.a.f.g.EDGE_RIGHT, pointerId)) {
                SwipeLayout.setTrackingEdge(owner, android.support.a.f.g.EDGE_RIGHT);
            }
            for (SwipeListener listener : SwipeLayout.listenersOf(owner)) {
                listener.onPanelOpened(SwipeLayout.trackingEdgeOf(owner));
            }
            BaseFragment fragment = SwipeLayout.fragmentOf(owner);
            // The fragment behind is searched for only while none is stored; the loop keeps the
            // last other fragment with a view.
            if (SwipeLayout.previousFragmentOf(owner) == null && fragment != null) {
                for (android.app.Fragment f : fragment.getFragmentManager().getFragments()) {
                    if (f != fragment && f instanceof android.support.a.a.n && f.getView() != null) {
                        SwipeLayout.setPreviousFragment(owner, (android.support.a.a.n) f);
                    }
                }
            }
            if (SwipeLayout.previousFragmentOf(owner) != null && SwipeLayout.previousFragmentOf(owner).getView() != null) {
                // It is made visible here because SwipeLayout.hide sets it GONE when this fragment
                // is hidden.
                SwipeLayout.previousFragmentOf(owner).getView().setVisibility(View.VISIBLE);
            }
        }
        return edge;
    }

    /**
     * Slides the content off the screen when flung outwards or dragged past the threshold,
     * otherwise back.
     */
    @Override
    public void a(View releasedChild, float xvel, float yvel) {
        int width = releasedChild.getWidth();
        int left = 0;
        // A release with no horizontal velocity closes only past scrollThreshold, 0.4 by default,
        // so an offset of 0.5 at rest slides off.
        boolean past = xvel == 0 && SwipeLayout.dragOffsetOf(owner) > SwipeLayout.scrollThresholdOf(owner);
        if ((SwipeLayout.trackingEdgeOf(owner) & android.support.a.f.g.EDGE_LEFT) != 0) {
            // The target adds the shadow width plus 10 pixels so the offset passes 1. For example,
            // width 1080 with a 20-pixel shadow settles at 1110, an offset of about 1.009.
            left = xvel > 0 || past ? width + SwipeLayout.leftShadowOf(owner).getIntrinsicWidth() + 10 : 0;
        } else if ((SwipeLayout.trackingEdgeOf(owner) & android.support.a.f.g.EDGE_RIGHT) != 0) {
            // This mirrors the left case with a negative target, for content leaving to the left.
            left = xvel < 0 || past ? -(width + SwipeLayout.rightShadowOf(owner).getIntrinsicWidth() + 10) : 0;
        }
        SwipeLayout.dragHelperOf(owner).settleCapturedViewAt(left, 0);
        // The settle animation continues through SwipeLayout.computeScroll on the frames this
        // invalidation starts.
        owner.invalidate();
    }

    @Override
    public void a(int state) {
        for (SwipeListener listener : SwipeLayout.listenersOf(owner)) {
            listener.onPanelStateChanged(state);
        }
    }

    /**
     * Tracks how far the content is off the screen; once fully off, the screen closes or the
     * fragment is popped.
     */
    @Override
    public void a(View changedView, int left, int top, int dx, int dy) {
        Drawable shadow = (SwipeLayout.trackingEdgeOf(owner) & android.support.a.f.g.EDGE_LEFT) != 0
                ? SwipeLayout.leftShadowOf(owner) : SwipeLayout.rightShadowOf(owner);
        // The offset is the distance moved over the content plus shadow width: left 540 with width
        // 1080 and a 20-pixel shadow gives 540/1100, about 0.49.
        SwipeLayout.setDragOffset(owner, Math.abs((float) left / (SwipeLayout.contentViewOf(owner).getWidth() + shadow.getIntrinsicWidth())));
        owner.invalidate();
        for (SwipeListener listener : SwipeLayout.listenersOf(owner)) {
            listener.onSlide(SwipeLayout.dragOffsetOf(owner));
        }
        // The offset exceeds 1 only when the content and its shadow are fully off, which the
        // release targets ensure.
        if (SwipeLayout.dragOffsetOf(owner) > 1) {
            BaseFragment fragment = SwipeLayout.fragmentOf(owner);
            if (fragment != null) {
                if (fragment.isAdded()) {
                    // swipedAway is true only across the pop, so BaseFragment returns noAnimation
                    // for this exit and normal transitions otherwise.
                    fragment.swipedAway = true;
                    fragment.getFragmentManager().popBackStackImmediate();
                    fragment.swipedAway = false;
                }
            } else if (!SwipeLayout.hostActivityOf(owner).isFinishing()) {
                SwipeLayout.hostActivityOf(owner).finish();
                // Passing 0 and 0 drops the closing animation, since the screen has already slid
                // away.
                SwipeLayout.hostActivityOf(owner).overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public int a(View child) {
        // Only the left and right bits of edgeFlags count; with neither bit set this returns 0.
        return SwipeLayout.edgeFlagsOf(owner) & (android.support.a.f.g.EDGE_LEFT | android.support.a.f.g.EDGE_RIGHT);
    }

    @Override
    public int a(View child, int left, int dx) {
        // Positions are clamped to 0..width for a left-edge drag and to -width..0 for a right-edge
        // drag; with no edge tracked the content stays at 0.
        if ((SwipeLayout.trackingEdgeOf(owner) & android.support.a.f.g.EDGE_LEFT) != 0) {
            return Math.min(child.getWidth(), Math.max(left, 0));
        } else if ((SwipeLayout.trackingEdgeOf(owner) & android.support.a.f.g.EDGE_RIGHT) != 0) {
            return Math.min(0, Math.max(left, -child.getWidth()));
        }
        return 0;
    }

    @Override
    public void a(int edgeFlags, int pointerId) {
        // trackingEdge changes only when the reported edge is enabled.
        if ((SwipeLayout.edgeFlagsOf(owner) & edgeFlags) != 0) {
            SwipeLayout.setTrackingEdge(owner, edgeFlags);
        }
    }

}
