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

	private int popupSize, popupHeight, textSize;
	private int bgColor = FastScroller.thumbColorPressed;
	/**
	 * Both defaults come from FastScroller's statics, which must be initialised first.
	 */
	private int popupStyle = FastScroller.thumbStyle;

	public ScrollPopupBuilder(final FastScroller fastScroll) {
		this.view = fastScroll.getView();
		this.density = this.view.getContext().getResources().getDisplayMetrics().density;
		// 72 dp from thumbHeight, for example 144 px at density 2.
		this.popupSize = dpToPx(FastScroller.thumbHeight);
		this.popupHeight = dpToPx(FastScroller.thumbTopMargin);
		// Text size comes from thumbWidth, 24 dp, for example 48 px at density 2.
		this.textSize = dpToPx(FastScroller.thumbWidth);
	}

	private int dpToPx(float dp) {
		return (int) (dp * density + 0.5f);
	}

	public ScrollPopupBuilder setBgColor(int bgColor2) {
		bgColor = bgColor2;
		return this;
	}

	public ScrollPopup build() {
		return new ScrollPopup(view, bgColor, popupSize, textSize, popupHeight, popupStyle);
	}

}
