package com.zenbevo.scandandclear.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

/**
 * Follow-up task that carries a finished bitmap and the same row views back from a ViewUpdateTask.
 */
class BitmapViewTask implements Runnable {
	final ViewUpdateTask outer;
	private final LinearLayout container;
	private final TextView titleView;
	private final TextView subtitleView;
	private final FileItem result;
	private final Bitmap bitmap;
	private final boolean showFlag;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{1870, 1});
	}

	/**
	 * The bitmap is carried along with the views, so the posted step needs no second lookup.
	 */
	BitmapViewTask(ViewUpdateTask task, LinearLayout container,
			TextView titleView, TextView subtitleView, FileItem result,
			Bitmap bitmap, boolean showFlag) {
		outer=task;
		this.container = container;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.result = result;
		this.bitmap = bitmap;
		this.showFlag = showFlag;
	}

	/**
	 * Shows the icon and an APK's app name, unless the row has meanwhile been given another file.
	 * Without showFlag a picture keeps its type icon.
	 */
	@Override
	public void run() {
		if (!showFlag && !result.file.getName().toLowerCase().endsWith(".apk")) {
			return;
		}
		if (container.getTag() == result) {
			container.setBackgroundDrawable(new BitmapDrawable(container.getResources(), bitmap));
			titleView.setText("");
			if (result.label.length() > 0) {
				subtitleView.setText(result.label);
			}
		}
	}
}
