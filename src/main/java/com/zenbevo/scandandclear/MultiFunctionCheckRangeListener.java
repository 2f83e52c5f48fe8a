package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

// 多功能浮动框中"选范围内"按钮事件监听
class MultiFunctionCheckRangeListener implements android.view.View.OnClickListener {
    /**
     * Menu whose select range control this listener serves.
     */
    final MultiFunctionMenu menu;

    static {
        fixHelper.fixfunc(new int[]{4204, 1});
    }

    /**
     * The body is native and is bound by the static block above.
     */
    @Override
    public native void onClick(View v);
	MultiFunctionCheckRangeListener(MultiFunctionMenu menu) {
		this.menu = menu;
	}
}
