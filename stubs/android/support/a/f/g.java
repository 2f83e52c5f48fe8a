package android.support.a.f;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Stand-in for the app's obfuscated copy of the support library's ViewDragHelper: drags a child of
 * its parent horizontally from a tracked edge and settles it where the callback releases it.
 */
public class g {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int EDGE_LEFT = 1;
    public static final int EDGE_RIGHT = 2;

    private final ViewGroup parent;
    private final j callback;
    private final Scroller scroller;
    private final int edgeSize;
    private final int touchSlop;
    private final int minVelocity;
    private int trackingEdges;
    private int edgesTouched;
    private int state = STATE_IDLE;
    private View captured;
    private int pointerId = -1;
    private float downX, downY, lastX;
    private VelocityTracker velocityTracker;

    private g(ViewGroup parent, j callback) {
        this.parent = parent;
        this.callback = callback;
        this.scroller = new Scroller(parent.getContext());
        this.edgeSize = (int) (20 * parent.getResources().getDisplayMetrics().density + 0.5f);
        this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        this.minVelocity = ViewConfiguration.get(parent.getContext()).getScaledMinimumFlingVelocity();
    }

    public static g create(ViewGroup parent, j callback) {
        return new g(parent, callback);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        trackingEdges = edgeFlags;
    }

    public int getViewDragState() {
        return state;
    }

    public boolean isEdgeTouched(int edges, int pointerId) {
        return pointerId == this.pointerId && (edgesTouched & edges) != 0;
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        processTouchEvent(ev);
        return state == STATE_DRAGGING;
    }

    public void processTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            cancel();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        float x = ev.getX(), y = ev.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            pointerId = ev.getPointerId(0);
            downX = lastX = x;
            downY = y;
            edgesTouched = 0;
            if (x < edgeSize) edgesTouched |= EDGE_LEFT;
            if (x > parent.getWidth() - edgeSize) edgesTouched |= EDGE_RIGHT;
            if ((edgesTouched & trackingEdges) != 0) {
                callback.a(edgesTouched & trackingEdges, pointerId);
            }
            if (state == STATE_SETTLING) {
                tryCapture(findChild((int) x, (int) y));
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (state != STATE_DRAGGING) {
                float dx = x - downX;
                // The support ViewDragHelper also needs a horizontal drag range above zero; this
                // stub never calls a(View) nor drags vertically.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(y - downY)) {
                    tryCapture(findChild((int) downX, (int) downY));
                }
            }
            if (state == STATE_DRAGGING) {
                int dx = (int) (x - lastX);
                int left = callback.a(captured, captured.getLeft() + dx, dx);
                int moved = left - captured.getLeft();
                if (moved != 0) {
                    captured.offsetLeftAndRight(moved);
                    callback.a(captured, left, captured.getTop(), moved, 0);
                }
                lastX += dx;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (state == STATE_DRAGGING) {
                float xvel = 0;
                if (action == MotionEvent.ACTION_UP) {
                    velocityTracker.computeCurrentVelocity(1000);
                    xvel = velocityTracker.getXVelocity(pointerId);
                    // As in ViewDragHelper, speed under the fling minimum counts as 0, but nothing
                    // clamps the top and yvel is always 0.
                    if (Math.abs(xvel) < minVelocity) xvel = 0;
                }
                View released = captured;
                callback.a(released, xvel, 0f);
                if (state == STATE_DRAGGING) {
                    setState(STATE_IDLE);
                }
            }
            cancel();
        }
    }

    private View findChild(int x, int y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void tryCapture(View child) {
        if (child != null && callback.b(child, pointerId)) {
            scroller.abortAnimation();
            captured = child;
            setState(STATE_DRAGGING);
        }
    }

    private void cancel() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            callback.a(newState);
            if (newState == STATE_IDLE) {
                captured = null;
            }
        }
    }

    /**
     * Animates the captured view to the given position; continueSettling moves it frame by frame.
     */
    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        int dx = finalLeft - captured.getLeft();
        int dy = finalTop - captured.getTop();
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            setState(STATE_IDLE);
            return false;
        }
        // Fixed 256 ms; ViewDragHelper scales it by distance and speed and throws outside the
        // release callback.
        scroller.startScroll(captured.getLeft(), captured.getTop(), dx, dy, 256);
        setState(STATE_SETTLING);
        return true;
    }

    public boolean continueSettling(boolean deferCallbacks) {
        if (state != STATE_SETTLING) {
            return false;
        }
        boolean more = scroller.computeScrollOffset();
        int dx = scroller.getCurrX() - captured.getLeft();
        int dy = scroller.getCurrY() - captured.getTop();
        if (dx != 0 || dy != 0) {
            captured.offsetLeftAndRight(dx);
            captured.offsetTopAndBottom(dy);
            callback.a(captured, scroller.getCurrX(), scroller.getCurrY(), dx, dy);
        }
        if (!more) {
            setState(STATE_IDLE);
        }
        return more;
    }
}
