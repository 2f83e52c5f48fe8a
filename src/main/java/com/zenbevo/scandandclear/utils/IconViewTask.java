package com.zenbevo.scandandclear.utils;

import android.graphics.Bitmap;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

/**
 * The smallest row task: only a container and a title view.
 */
class IconViewTask implements Runnable {
	final AppIconLoader outer;
	private final FileItem result;
	private final LinearLayout container;
	private final TextView titleView;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{1846, 1});
	}

	/**
	 * Matches the single-view row overload of AppIconLoader.showIcon.
	 */
	IconViewTask(AppIconLoader loader, FileItem result, LinearLayout container,
			TextView titleView) {
		outer=loader;
		this.result = result;
		this.container = container;
		this.titleView = titleView;
	}

	/**
	 * Reads the icon off the UI thread and hands it to the UI thread.
	 */
	@Override
	public void run() {
		Bitmap bitmap = outer.getIcon(result);
		if (bitmap != null) {
			outer.handler.post(new IconBitmapViewTask(this, container, titleView, result, bitmap));
		}
	}
}
