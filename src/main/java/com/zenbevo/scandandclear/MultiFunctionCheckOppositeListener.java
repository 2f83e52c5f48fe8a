/*
 * Click listener for the menu's invert control: it forwards the tap to the handler given to
 * MultiFunctionMenu as an empty message.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

// 多功能浮动框中"反选"按钮事件监听
class MultiFunctionCheckOppositeListener implements android.view.View.OnClickListener {
    final MultiFunctionMenu menu;

    static {
        fixHelper.fixfunc(new int[]{4221, 1});
    }

    /**
     * Hands the tap to the menu's owner through its handler.
     */
    @Override
    public void onClick(View v) {
        // The receiver decides what inverting means; NewestFileHandler calls the adapter's
        // invertChecks for this what.
        menu.handler.sendEmptyMessage(R.id.btn_check_opposite);
    }
	MultiFunctionCheckOppositeListener(MultiFunctionMenu menu) {
		this.menu = menu;
	}
}
