/*
 * A small popup window with one line of centred white text on a rounded block, placed at an offset
 * from an anchor view. FastScroller sets its text and offset and shows it while the thumb is
 * dragged. It dismisses the popup when the drag ends or the view hides.
 */
package com.zenbevo.scandandclear.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;

public class ScrollPopup {
	static {
		fixHelper.fixfunc(new int[] { 6480, 6481, 6482, 6483, 6484 });
	}

	final View anchor;
	final PopupWindow window;
	final TextView textView;
	final int width, height;
	int xOffset;
	int yOffset;

	ScrollPopup(final View anchor, final int popupColor, final int width,
			final int textSize, final int height, final int popupStyle) {
		this.anchor = anchor;
		this.width = width;
		this.height = height;

		this.textView = new TextView(anchor.getContext());
		this.textView.setGravity(Gravity.CENTER);
		this.textView.setTextColor(Color.WHITE);
		this.textView.setSingleLine();
		this.textView.setBackgroundDrawable(new RoundRectDrawable(popupColor));
		this.textView.setEllipsize(TextUtils.TruncateAt.END);
		// The size is in pixels; ScrollPopupBuilder has already converted it from dp.
		this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		// Not focusable, so it does not take focus from the list being dragged.
		this.window = new PopupWindow(this.textView, width, height, false);
		this.window.setAnimationStyle(popupStyle);
	}

	public void setText(String sectionName) {
		textView.setText(sectionName);
	}

	/**
	 * Where the popup sits, relative to the anchor's top left corner.
	 */
	public void setOffset(int xOffset, int yOffset) {
		this.xOffset = xOffset;
		this.yOffset = yOffset;
		// A popup already showing moves at once, and -1 keeps its width and height; otherwise the
		// next show uses the offset.
		if (window.isShowing()) {
			int[] location = new int[2];
			anchor.getLocationInWindow(location);
			window.update(location[0] + xOffset, location[1] + yOffset, -1, -1);
		}
	}

	public void show() {
		// Without a window token the anchor is not attached, so there is nowhere to show the popup
		// yet and the call does nothing.
		if (!window.isShowing() && anchor.getWindowToken() != null) {
			int[] location = new int[2];
			anchor.getLocationInWindow(location);
			window.showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, location[0] + xOffset, location[1] + yOffset);
		}
	}

	public void dismiss() {
		window.dismiss();
	}

	public int getPopupHeight() {
		return height;
	}
}
