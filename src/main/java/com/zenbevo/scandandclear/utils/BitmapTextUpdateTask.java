/*
 * Runs on the UI thread, posted by TextViewUpdateTask once a file's icon has been read. It puts
 * the bitmap into the row's container and clears the extension text. For an APK it also shows the
 * app name and shows or hides the detail view depending on whether the app is installed.
 */
package com.zenbevo.scandandclear.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

class BitmapTextUpdateTask implements Runnable {
	final TextViewUpdateTask outer;
	private final LinearLayout container;
	private final TextView titleView;
	private final TextView subtitleView;
	private final FileItem result;
	private final Bitmap bitmap;
	private final TextView detailView;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{1789, 1});
	}

	BitmapTextUpdateTask(TextViewUpdateTask textViewUpdateTask,
			LinearLayout container, TextView titleView, TextView subtitleView,
			FileItem result, Bitmap bitmap, TextView detailView) {
		outer=textViewUpdateTask;
		this.container = container;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.detailView=detailView;
		this.result = result;
		this.bitmap = bitmap;
	}

	/**
	 * Shows the icon and an APK's app name, and detailView only for an installed app, unless the
	 * row has meanwhile been given another file.
	 */
	@Override
	public void run() {
		// The tag is the FileItem that AppIconLoader.showTypeIcon last gave this row, compared by
		// identity. A row now showing another file keeps its own contents.
		if (container.getTag() == result) {
			container.setBackgroundDrawable(new BitmapDrawable(container.getResources(), bitmap));
			titleView.setText("");
			// Only readIcon's APK branch fills label, so pictures skip this step; label must not
			// be null here, or length() throws.
			if (result.label.length() > 0) {
				subtitleView.setText(result.label);
				// readIcon puts the installed version code or -1 into state, so 0 or more means
				// the app is installed.
				detailView.setVisibility(result.state >= 0 ? View.VISIBLE : View.GONE);
			}
		}
	}
}
