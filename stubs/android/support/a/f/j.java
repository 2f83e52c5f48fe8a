package android.support.a.f;

import android.view.View;

/**
 * Stand-in for the app's obfuscated copy of the support library's ViewDragHelper.Callback.
 */
public abstract class j {
    public void a(int state) {
    }

    public void a(View changedView, int left, int top, int dx, int dy) {
    }

    public void a(View releasedChild, float xvel, float yvel) {
    }

    public void a(int edgeFlags, int pointerId) {
    }

    public int a(View child) {
        return 0;
    }

    public int a(View child, int left, int dx) {
        return 0;
    }

    public abstract boolean b(View child, int pointerId);
}
