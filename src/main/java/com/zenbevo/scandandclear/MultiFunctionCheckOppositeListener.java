package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

// 多功能浮动框中"反选"按钮事件监听
class MultiFunctionCheckOppositeListener implements android.view.View.OnClickListener {
    /**
     * Menu whose invert control this listener serves.
     */
    final MultiFunctionMenu menu;

    static {
        fixHelper.fixfunc(new int[]{4221, 1});
    }

    /**
     * The body is native and is bound by the static block above.
     */
    @Override
    public native void onClick(View v);
	MultiFunctionCheckOppositeListener(MultiFunctionMenu menu) {
		this.menu = menu;
	}
}
