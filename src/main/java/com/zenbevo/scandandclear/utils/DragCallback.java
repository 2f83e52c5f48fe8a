package com.zenbevo.scandandclear.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ali.fixHelper;

/**
 * Drag rules for SwipeLayout. It reads and updates the layout's state through its static access
 * methods.
 */
class DragCallback extends android.support.a.f.j {

	final SwipeLayout owner;

    // Registered with the hot-fix runtime, which has nothing left to bind: the bodies are Java.
    static {
        fixHelper.fixfunc(new int[]{4947, 4948, 4949, 4950, 4951, 4952, 4953});
    }

    DragCallback(SwipeLayout slide) {
        this.owner = slide;
    }

    /**
     * Captures the content only when the touch began on an allowed edge, and uncovers the
     * fragment behind a fragment's content.
     */
    @Override
    public boolean b(View child, int pointerId) {
        android.support.a.f.g helper = SwipeLayout.access$2900(owner);
        boolean edge = helper.isEdgeTouched(SwipeLayout.access$3300(owner), pointerId);
        if (edge) {
            if (helper.isEdgeTouched(android.support.a.f.g.EDGE_LEFT, pointerId)) {
                SwipeLayout.access$3100(owner, android.support.a.f.g.EDGE_LEFT);
            } else if (helper.isEdgeTouched(android.support.a.f.g.EDGE_RIGHT, pointerId)) {
                SwipeLayout.access$3100(owner, android.support.a.f.g.EDGE_RIGHT);
            }
            for (Object listener : SwipeLayout.access$3400(owner)) {
                ((SwipeListener) listener).onPanelOpened(SwipeLayout.access$3500(owner));
            }
            BaseFragment fragment = SwipeLayout.access$3700(owner);
            if (SwipeLayout.access$3600(owner) == null && fragment != null) {
                for (android.app.Fragment f : fragment.getFragmentManager().getFragments()) {
                    if (f != fragment && f instanceof android.support.a.a.n && f.getView() != null) {
                        SwipeLayout.access$3200(owner, (android.support.a.a.n) f);
                    }
                }
            }
            if (SwipeLayout.access$3600(owner) != null && SwipeLayout.access$3600(owner).getView() != null) {
                SwipeLayout.access$3600(owner).getView().setVisibility(View.VISIBLE);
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
        boolean past = xvel == 0 && SwipeLayout.access$4100(owner) > SwipeLayout.access$4300(owner);
        if ((SwipeLayout.access$3500(owner) & android.support.a.f.g.EDGE_LEFT) != 0) {
            left = xvel > 0 || past ? width + SwipeLayout.access$3800(owner).getIntrinsicWidth() + 10 : 0;
        } else if ((SwipeLayout.access$3500(owner) & android.support.a.f.g.EDGE_RIGHT) != 0) {
            left = xvel < 0 || past ? -(width + SwipeLayout.access$4000(owner).getIntrinsicWidth() + 10) : 0;
        }
        SwipeLayout.access$2900(owner).settleCapturedViewAt(left, 0);
        owner.invalidate();
    }

    @Override
    public void a(int state) {
        for (Object listener : SwipeLayout.access$3400(owner)) {
            ((SwipeListener) listener).onPanelStateChanged(state);
        }
    }

    /**
     * Tracks how far the content is off the screen; once fully off, the screen closes or the
     * fragment is popped.
     */
    @Override
    public void a(View changedView, int left, int top, int dx, int dy) {
        Drawable shadow = (SwipeLayout.access$3500(owner) & android.support.a.f.g.EDGE_LEFT) != 0
                ? SwipeLayout.access$3800(owner) : SwipeLayout.access$4000(owner);
        SwipeLayout.access$3000(owner, Math.abs((float) left / (SwipeLayout.access$3900(owner).getWidth() + shadow.getIntrinsicWidth())));
        owner.invalidate();
        for (Object listener : SwipeLayout.access$3400(owner)) {
            ((SwipeListener) listener).onSlide(SwipeLayout.access$4100(owner));
        }
        if (SwipeLayout.access$4100(owner) > 1) {
            BaseFragment fragment = SwipeLayout.access$3700(owner);
            if (fragment != null) {
                if (fragment.isAdded()) {
                    fragment.hidden = true;
                    fragment.getFragmentManager().popBackStackImmediate();
                    fragment.hidden = false;
                }
            } else if (!SwipeLayout.access$4200(owner).isFinishing()) {
                SwipeLayout.access$4200(owner).finish();
                SwipeLayout.access$4200(owner).overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public int a(View child) {
        return SwipeLayout.access$3300(owner) & (android.support.a.f.g.EDGE_LEFT | android.support.a.f.g.EDGE_RIGHT);
    }

    @Override
    public int a(View child, int left, int dx) {
        if ((SwipeLayout.access$3500(owner) & android.support.a.f.g.EDGE_LEFT) != 0) {
            return Math.min(child.getWidth(), Math.max(left, 0));
        } else if ((SwipeLayout.access$3500(owner) & android.support.a.f.g.EDGE_RIGHT) != 0) {
            return Math.min(0, Math.max(left, -child.getWidth()));
        }
        return 0;
    }

    @Override
    public void a(int edgeFlags, int pointerId) {
        if ((SwipeLayout.access$3300(owner) & edgeFlags) != 0) {
            SwipeLayout.access$3100(owner, edgeFlags);
        }
    }

}
