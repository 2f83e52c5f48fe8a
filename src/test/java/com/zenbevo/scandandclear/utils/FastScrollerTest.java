package com.zenbevo.scandandclear.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

// Native graphics: the fade runs on the platform's Interpolator.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FastScrollerTest {

    @Test
    public void draggingThumbScrollsListAndThumbFades() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).create();
        BaseActivity activity = controller.get();
        FastScrollListView list = new FastScrollListView(activity);
        List<String> items = new ArrayList<String>();
        // 101 items give positions 0 to 100, so a thumb at fraction f of the track lands near
        // round(f × 100).
        for (int i = 0; i < 101; i++) {
            items.add("item " + i);
        }
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items));
        activity.setContentView(list);
        // The rest of the lifecycle runs after setContentView, so layout gives the list its size
        // before the thumb is checked.
        controller.postCreate(null).start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getDelegate().isThumbVisible());

        // The thumb (32 px high at the right edge) starts at the top; drag it half way down.
        int track = list.getHeight() - 32;
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() - 5;
        // x is 5 px inside the right edge and y is 10, both inside the thumb at the top. The drag
        // moves in two steps, to a quarter and then half the track.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 10 + track / 4, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 10 + track / 2, 0));
        // The section bubble is 72 dp wide and 36 dp high.
        list.getDelegate().setSectionName("item 50");
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        float density = activity.getResources().getDisplayMetrics().density;
        assertTrue(popup.isShowing());
        // dp becomes px as (int)(dp × density + 0.5). At density 2, 72 dp is 144 px.
        assertEquals((int) (72 * density + 0.5f), popup.getWidth());
        assertEquals((int) (36 * density + 0.5f), popup.getHeight());
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 10 + track / 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Example: track 800 gives 400 / 800 × 100 = 50, so item 50 comes first.
        assertEquals(Math.round((float) (track / 2) / track * 100), list.getFirstVisiblePosition());

        // Left alone, the thumb fades out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        // Four 300 ms steps make 1.2 s, with a draw after each so the fade is rendered.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            list.draw(canvas);
        }
        assertFalse(list.getDelegate().isThumbVisible());
    }
}
