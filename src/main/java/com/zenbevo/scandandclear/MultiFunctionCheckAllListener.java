package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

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
     * Hands the tap to the menu's owner through its handler.
     */
    @Override
    public void onClick(View v) {
        menu.handler.sendEmptyMessage(R.id.btn_check_all);
    }
	MultiFunctionCheckAllListener(MultiFunctionMenu menu) {
		this.menu = menu;
	}
}
