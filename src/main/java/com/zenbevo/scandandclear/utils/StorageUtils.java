/*
 * Static storage helpers: total and free bytes of the file system holding a path, the root of a
 * removable SD card, and byte counts formatted for display. Both space methods try the
 * long-returning StatFs calls first and fall back to the older int ones.
 */
package com.zenbevo.scandandclear.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.text.DecimalFormat;

public class StorageUtils {

	@TargetApi(18)
	private static long blockCount(StatFs fs) {
		return fs.getBlockCountLong();
	}

	@TargetApi(18)
	private static long blockSize(StatFs fs) {
		return fs.getBlockSizeLong();
	}

	@TargetApi(18)
	private static long availableBlocks(StatFs fs) {
		return fs.getAvailableBlocksLong();
	}

	public static long totalSpace(File file) {
		// A null or missing path reports 0 bytes instead of reaching StatFs.
		if (file == null || !file.exists()) {
			return 0;
		}
		StatFs stat = new StatFs(file.getPath());
		long blocks = 0;
		long size = 0;
		try {
			size = blockSize(stat);
			blocks = blockCount(stat);
		} catch (Error e) {
			size = 0;
		}

		if (size == 0 || blocks == 0) {
			size = stat.getBlockSize();
			blocks = stat.getBlockCount();
		}

		// The product is computed as a long: 4096-byte blocks times 1,000,000 blocks gives
		// 4,096,000,000, beyond the int range.
		return blocks * size;
	}

	public static long availableSpace(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		StatFs stat = new StatFs(file.getPath());
		long blocks = 0;
		long size = 0;
		try {
			size = blockSize(stat);
			blocks = availableBlocks(stat);
		} catch (Error e) {
			size = 0;
		}

		if (size == 0 || blocks == 0) {
			size = stat.getBlockSize();
			blocks = stat.getAvailableBlocks();
		}

		return blocks * size;
	}

	/**
	 * Root of a mounted removable SD card, or null when there is none (or the platform cannot
	 * tell, before API 30).
	 */
	@TargetApi(30)
	public static File sdCardRoot(Context context) {
		if (Build.VERSION.SDK_INT < 30) {
			return null;
		}
		StorageManager manager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
		for (StorageVolume volume : manager.getStorageVolumes()) {
			// The first removable volume with a directory wins; a volume without a directory is
			// skipped.
			if (volume.isRemovable() && volume.getDirectory() != null) {
				return volume.getDirectory();
			}
		}
		return null;
	}

	public static String formatSize(long size) {
		DecimalFormat df = new DecimalFormat("0.##");
		String ssize = "";
		// Each step divides by 1024 and stops below 1024 of the next unit: 1536 gives "1.5KB" and
		// 5,000,000 gives "4.77MB".
		if (size < 1024L) {
			ssize = df.format(size) + "B";
		} else {
			float kb = size / 1024.0F;
			if (kb < 1024.0F) {
				ssize = df.format(kb) + "KB";
			} else {
				float mb = kb / 1024.0F;
				if (mb < 1024.0F) {
					ssize = df.format(mb) + "MB";
				} else {
					// GB is the last unit, so larger sizes show as many GB.
					ssize = df.format(mb / 1024.0F) + "GB";
				}
			}
		}
		return ssize;
	}

	public static String formatGb(long size) {
		DecimalFormat df = new DecimalFormat("0.##");
		// Always shown in GB, where 1073741824 is 1024³ bytes; 536870912 bytes gives "0.5GB".
		return df.format(size / 1073741824.0F) + "GB";
	}

}
