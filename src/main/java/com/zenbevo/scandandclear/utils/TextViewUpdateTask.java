/*
 * Background task queued by AppIconLoader's showIcon overload that takes a detail view. It reads
 * the icon through getIcon on the loader's thread pool and, when there is one, posts
 * BitmapTextUpdateTask to the loader's handler, so the views change on that handler's thread.
 */
package com.zenbevo.scandandclear.utils;

import android.graphics.Bitmap;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

class TextViewUpdateTask implements Runnable {
	final AppIconLoader outer;
	private final FileItem result;
	private final LinearLayout container;
	private final TextView titleView;
	private final TextView subtitleView;
	private final TextView detailView;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{1910, 1});
	}
	
	TextViewUpdateTask(AppIconLoader loader, FileItem result, LinearLayout container,
			TextView titleView, TextView subtitleView, TextView detailView) {
		outer=loader;
		this.result = result;
		this.container = container;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.detailView=detailView;
	}

	@Override
	public void run() {
		Bitmap bitmap = outer.getIcon(result);
		// A null bitmap, as for an unreadable file, posts nothing, and the row keeps its type
		// icon.
		if (bitmap != null) {
			// outer.handler must have been set with setHandler before any task runs.
			outer.handler.post(new BitmapTextUpdateTask(this, container, titleView, subtitleView, result, bitmap, detailView));
		}
	}
}
