/*
 * Background thread that deletes the contents of each selected folder in fileEntries and reports
 * through the activity's progressListener: onStart, one onProgress per folder, then onFinish with
 * the number of deleted files. Per-folder counts and sizes go into each FileItem and the byte
 * total into activity.totalBytes. The cleared list is then recorded with junkManager.
 */
package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.FileCacheManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class RegularClearThread extends Thread {
	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3126, 1});
	}

	RegularClearThread(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.progressListener.onStart();
		List<FileItem> cleared = new ArrayList<FileItem>();
		for (FileItem item : activity.fileEntries) {
			if (item.selected) {
				cleared.add(item);
			}
		}
		int count = 0;
		int done = 0;
		for (FileItem item : cleared) {
			// Everything under the folder, each folder before its contents; deleted from the end.
			List<File> files = new ArrayList<File>();
			files.add(item.file);
			// The list grows while it is walked, giving a breadth-first listing; unreadable
			// folders return null from listFiles and add nothing.
			for (int k = 0; k < files.size(); k++) {
				File[] children = files.get(k).listFiles();
				if (children != null) {
					files.addAll(Arrays.asList(children));
				}
			}
			item.clearCount = 0;
			item.size = 0;
			// FileCacheManager reaches SD card files through the user's grant; the progress dialog's
			// cancel button sets its cancelled flag.
			FileCacheManager cleaner = FileCacheManager.getInstance();
			// Stopping at k > 0 keeps index 0, the selected folder itself. A stop or cancel ends
			// only this inner loop, so later folders are still listed and reported with zero
			// counts.
			for (int k = files.size() - 1; k > 0 && activity.isRunning && !activity.isCancelled && !cleaner.cancelled; k--) {
				File file = files.get(k);
				boolean isFile = file.isFile();
				// The size is measured before deletion. Only a deleted regular file adds to the
				// count and size, so emptied folders add nothing.
				long size = activity.measureFile(file);
				if (cleaner.cleanFile(file, activity.app, false, null) && isFile) {
					item.clearCount++;
					item.size += size;
				}
			}
			count += item.clearCount;
			activity.totalBytes += item.size;
			// Integer percent: with 3 folders the steps are 33, 66 and 100.
			activity.progressListener.onProgress(++done * 100 / cleared.size());
		}
		activity.app.junkManager.recordClear(cleared);
		activity.app.addClearSize(activity.totalBytes);
		activity.isDone = true;
		activity.progressListener.onFinish(count);
	}

}
