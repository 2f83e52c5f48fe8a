package com.zenbevo.scandandclear.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.FragmentManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SwipeLayoutTest {

    /**
     * Drags one finger from fromX to toX at y=30: a down, ten moves 100 ms apart, an up at 1100
     * ms, then thirty 16 ms frames, 480 ms in all, for the view to settle.
     */
    private void swipe(View decor, float fromX, float toX) {
        // Runs queued main-looper work first so the decor has been laid out; createBitmap below
        // throws on a width or height of 0.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 30, 0));
        for (int i = 1; i <= 10; i++) {
            // Each move adds a tenth of the distance: from 5 to 250 that is 24.5 px a step.
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, 30, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, toX, 30, 0));
        // Robolectric has no display: draw the frames that run the settling animation.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    /**
     * Swiping is turned off for the activity, so the only thing the drag may close is the top
     * fragment.
     */
    public static class HostActivity extends BaseActivity {
        @Override
        public boolean isSwipeEnabled() {
            return false;
        }
    }

    public static class Page extends BaseFragment {
        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }
    }

    @Test
    public void swipeClosesTopFragmentOnly() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).create();
        FrameLayout root = new FrameLayout(controller.get());
        // Both transactions add into this id.
        root.setId(1);
        controller.get().setContentView(root);
        controller.postCreate(null).start().resume().visible();
        FragmentManager fm = controller.get().getFragmentManager();
        Page bottom = new Page();
        Page top = new Page();
        fm.beginTransaction().add(1, bottom).commit();
        // Only top goes on the back stack; bottom is the page that must stay.
        fm.beginTransaction().add(1, top).addToBackStack(null).commit();
        // Commits are posted; this runs them so both pages exist before the drag.
        fm.executePendingTransactions();
        swipe(controller.get().getWindow().getDecorView(), 5, 250);
        assertFalse(top.isAdded());
        assertTrue(bottom.isAdded());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void swipeFromLeftEdgeClosesScreen() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).create();
        BaseActivity activity = controller.get();
        activity.setContentView(new TextView(activity));
        controller.postCreate(null).start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // The content view has been wrapped: a SwipeLayout is the decor's first child.
        assertTrue(((android.view.ViewGroup) decor).getChildAt(0) instanceof SwipeLayout);
        // A short drag springs back; a drag from the middle does nothing.
        swipe(decor, 5, 40);
        swipe(decor, 150, 300);
        assertFalse(activity.isFinishing());
        swipe(decor, 5, 250);
        assertTrue(activity.isFinishing());
    }
}
