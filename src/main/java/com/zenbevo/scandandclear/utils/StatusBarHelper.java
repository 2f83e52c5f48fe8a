package com.zenbevo.scandandclear.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.ali.fixHelper;

/**
 * Tracks the visible height of an activity's content view through a global layout listener.
 */
public class StatusBarHelper {
	static {
		fixHelper.fixfunc(new int[] { 979, 980 });
	}

	private int initialHeight;
	private int statusBarHeight;
	private int visibleHeight;
	private boolean isFirstLayout = true;
	private FrameLayout.LayoutParams layoutParams;
	private Activity activity;
	private View contentView;

	private StatusBarHelper(Activity activity) {
		// getIdentifier returns 0 when the resource is missing, and getDimensionPixelSize(0) then
		// throws.
		int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
		this.activity = activity;
		FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
		// Null if the activity has no content view yet. So install must run after setContentView.
		contentView = content.getChildAt(0);
		// The listener holds this helper, which keeps it alive even though install keeps no
		// reference.
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
		layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
	}

	/**
	 * The height of the window's part that the keyboard leaves visible.
	 */
	private int getContentHeight() {
		Rect r = new Rect();
		contentView.getWindowVisibleDisplayFrame(r);
		return r.bottom - r.top;
	}

	/**
	 * When the visible height changes, shrinks the content above a keyboard taking more than a
	 * quarter of the screen, or gives it back its first height.
	 */
	void updateLayout() {
		if (isFirstLayout) {
			initialHeight = contentView.getHeight();
			isFirstLayout = false;
		}
		int height = getContentHeight();
		if (height != visibleHeight) {
			int fullHeight = contentView.getRootView().getHeight();
			int keyboardHeight = fullHeight - height;
			layoutParams.height = keyboardHeight > fullHeight / 4 ? fullHeight - keyboardHeight + statusBarHeight : initialHeight;
			contentView.requestLayout();
			visibleHeight = height;
		}
	}

	/**
	 * Returns nothing. The helper lives only through the layout listener it registers.
	 */
	public static void install(Activity activity) {
		new StatusBarHelper(activity);
	}
}
