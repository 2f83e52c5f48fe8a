/*
 * Click listener that shares the checked files of the remark list. It builds one file URI for each
 * checked file that still exists and sends them together through a chooser.
 */
package com.zenbevo.scandandclear;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.ArrayList;

class RemarkListShareClickListener implements View.OnClickListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7030, 1});
    }

    /**
     * Shares the checked files that still exist.
     */
    @Override
    public void onClick(View v) {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (FileItem item : activity.checkedItems()) {
            // A remark can outlive its file; a missing file is skipped, so the share carries only
            // files that exist.
            if (item.file.exists()) {
                uris.add(Uri.fromFile(item.file));
            }
        }
        // When no checked file exists, no chooser opens.
        if (!uris.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*");
            // EXTRA_STREAM carries the whole URI list.
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            // The chooser, titled "分享", lists the apps to pick from.
            activity.startActivity(Intent.createChooser(intent, "分享"));
        }
    }
	RemarkListShareClickListener(MainFileRemarkListActivity activity) {
		this.activity = activity;
	}
}
