/*
 * Posted to the UI thread by IconViewTask after a picture's thumbnail or an APK's icon has been
 * read in the background. It replaces the row's type icon with that bitmap and blanks the
 * extension text in titleView.
 */
package com.zenbevo.scandandclear.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

class IconBitmapViewTask implements Runnable {
	final IconViewTask outer;
	private final LinearLayout container;
	private final TextView titleView;
	private final FileItem result;
	private final Bitmap bitmap;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{2087, 1});
	}

	IconBitmapViewTask(IconViewTask iconViewTask,LinearLayout container,
			TextView titleView, FileItem result, Bitmap bitmap) {
		outer=iconViewTask;
		this.container = container;
		this.titleView = titleView;
		this.result = result;
		this.bitmap = bitmap;
	}

	/**
	 * Shows the icon, unless the row has meanwhile been given another file.
	 */
	@Override
	public void run() {
		// Identity, not equals: only the exact FileItem object set by showTypeIcon matches, so a
		// late result for an earlier file is dropped.
		if (container.getTag() == result) {
			container.setBackgroundDrawable(new BitmapDrawable(container.getResources(), bitmap));
			titleView.setText("");
		}
	}
	
}
