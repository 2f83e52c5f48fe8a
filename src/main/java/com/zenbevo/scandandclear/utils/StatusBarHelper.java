package com.zenbevo.scandandclear.utils;

import android.app.Activity;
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

	private int contentOffset;
	private int statusBarHeight;
	private int visibleHeight;
	private boolean isShowing = true;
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

	private native int getContentHeight();

	private native void updateLayout();

	/**
	 * Returns nothing. The helper lives only through the layout listener it registers.
	 */
	public static void install(Activity activity) {
		new StatusBarHelper(activity);
	}
}
