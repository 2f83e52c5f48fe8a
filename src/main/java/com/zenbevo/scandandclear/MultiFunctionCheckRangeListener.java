/*
 * Click listener for the menu's select range control: it forwards the tap to the handler given to
 * MultiFunctionMenu as an empty message.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

// 多功能浮动框中"选范围内"按钮事件监听
class MultiFunctionCheckRangeListener implements android.view.View.OnClickListener {
    final MultiFunctionMenu menu;

    static {
        fixHelper.fixfunc(new int[]{4204, 1});
    }

    /**
     * Hands the tap to the menu's owner through its handler.
     */
    @Override
    public void onClick(View v) {
        // setCheckState enables this control only with two or more checked rows; NewestFileHandler
        // then checks every row between them.
        menu.handler.sendEmptyMessage(R.id.btn_check_range);
    }
	MultiFunctionCheckRangeListener(MultiFunctionMenu menu) {
		this.menu = menu;
	}
}
