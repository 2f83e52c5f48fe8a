package com.zenbevo.scandandclear.utils;

import android.view.View;

import com.ali.fixHelper;

//Builder for creating and configuring a ScrollPopup instance.
public class ScrollPopupBuilder {
	static {
		fixHelper.fixfunc(new int[] { 5998, 5999, 6000 });
	}

	private final View view;
	private final float density;

	private int popupWidth, popupHeight, textSize;
	private int bgColor = FastScroller.thumbColorPressed;
	/**
	 * Both defaults come from FastScroller's statics, which must be initialised first.
	 */
	private int popupStyle = FastScroller.popupAnimationStyle;

	public ScrollPopupBuilder(final FastScroller fastScroll) {
		this.view = fastScroll.getView();
		this.density = this.view.getContext().getResources().getDisplayMetrics().density;
		// 72 dp from popupWidth, for example 144 px at density 2.
		this.popupWidth = dpToPx(FastScroller.popupWidth);
		this.popupHeight = dpToPx(FastScroller.popupHeight);
		// Text size comes from popupTextSize, 24 dp, for example 48 px at density 2.
		this.textSize = dpToPx(FastScroller.popupTextSize);
	}

	private int dpToPx(float dp) {
		return (int) (dp * density + 0.5f);
	}

	public ScrollPopupBuilder setBgColor(int bgColor) {
		this.bgColor = bgColor;
		return this;
	}

	public ScrollPopup build() {
		return new ScrollPopup(view, bgColor, popupWidth, textSize, popupHeight, popupStyle);
	}

}
