package com.zenbevo.scandandclear.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Text bubble anchored to a view, shown next to the fast-scroll thumb.
 */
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

	private ScrollPopup(final View anchor, final int popupColor, final int width,
			final int textSize, final int height, final int popupStyle) {
		this.anchor = anchor;
		this.width = width;
		this.height = height;

		this.textView = new TextView(anchor.getContext());
		this.textView.setGravity(Gravity.CENTER);
		this.textView.setTextColor(Color.WHITE);
		this.textView.setSingleLine();
		// The rounded background is filled with popupColor.
		this.textView.setBackgroundDrawable(new RoundRectDrawable(popupColor));
		this.textView.setEllipsize(TextUtils.TruncateAt.END);
		// textSize is already in pixels, so no scaling is applied.
		this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		// Not focusable, so the list keeps receiving touches while the popup shows.
		this.window = new PopupWindow(this.textView, width, width, false);
		this.window.setAnimationStyle(popupStyle);
	}

	public native void setText(String sectionName);

	public native void setOffset(int xOffset, int yOffset);

	public native void show();

	public native void dismiss();

	public native int getPopupHeight();
}
