package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

// 多功能浮动框中"全选"按钮事件监听
class MultiFunctionCheckAllListener implements android.view.View.OnClickListener {
    /**
     * Menu whose select all control this listener serves.
     */
    final MultiFunctionMenu menu;

    static {
        fixHelper.fixfunc(new int[]{3884, 1});
    }

    /**
     * The body is native and is bound by the static block above.
     */
    @Override
    public native void onClick(View v);
	MultiFunctionCheckAllListener(MultiFunctionMenu menu) {
		this.menu = menu;
	}
}
