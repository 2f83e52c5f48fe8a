/*
 * Background task for AppIconLoader's showIcon overload with a subtitle view and showFlag. It
 * reads the file's icon through getIcon on the thread pool, where the result is also cached, and
 * posts BitmapViewTask with the bitmap and showFlag to the loader's handler.
 */
package com.zenbevo.scandandclear.utils;

import android.graphics.Bitmap;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

class ViewUpdateTask implements Runnable {
	final AppIconLoader outer;
	private final FileItem result;
	private final LinearLayout container;
	private final TextView titleView;
	private final TextView subtitleView;
	private final boolean showFlag;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{1097, 1});
	}

	ViewUpdateTask(AppIconLoader loader, FileItem result, LinearLayout container,
			TextView titleView, TextView subtitleView, boolean showFlag) {
		outer=loader;
		this.result = result;
		this.container = container;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.showFlag = showFlag;
	}

	@Override
	public void run() {
		Bitmap bitmap = outer.getIcon(result);
		// No bitmap, no post: the row keeps the type icon set by showTypeIcon.
		if (bitmap != null) {
			outer.handler.post(new BitmapViewTask(this, container, titleView, subtitleView, result, bitmap, showFlag));
		}
	}
}
