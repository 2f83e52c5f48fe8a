/*
 * Builds the list of files to clear on a background thread. It reloads the stored folders and
 * walks each one, then tells the service's handler that the scan is done.
 */
package com.zenbevo.scandandclear.receiver;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.AppSummary;

import java.io.File;
import java.util.ArrayList;

class ScanThread extends Thread {
	static {
		fixHelper.fixfunc(new int[] { 1028, 1 });
	}

	final RegularClearService service;

	ScanThread(RegularClearService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.junkManager.loadRegularFolders();
		// A fresh list for each scan, so files found by an earlier run are not walked and deleted
		// a second time.
		service.cacheFiles = new ArrayList<File>();
		for (AppSummary folder : service.junkManager.regularFolders) {
			// Each folder is passed as root, so its contents are listed but the folder itself is
			// kept.
			RegularClearService.runScanDirectory(service, new File(folder.getPath()), true);
		}
		// Message 0 makes the ServiceHandler start the ClearThread on the handler's thread.
		service.handler.sendEmptyMessage(0);
	}
}
