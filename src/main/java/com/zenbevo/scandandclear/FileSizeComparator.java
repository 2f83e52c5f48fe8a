/*
 * Orders CacheFileInfo items by size, largest first, behind a raw Comparator whose compare casts
 * both arguments.
 */
package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.CacheFileInfo;

import java.util.Comparator;

class FileSizeComparator implements Comparator {
	static {
		fixHelper.fixfunc(new int[]{4591, 4592});
	}

	public int compareItems(CacheFileInfo a, CacheFileInfo b) {
		// Compares instead of subtracting, so long sizes cannot overflow; sizes 10 and 5 give -1,
		// so 10 sorts first.
		return a.size == b.size ? 0 : (a.size > b.size ? -1 : 1);
	}

	@Override
	public int compare(Object first, Object second) {
		// Any other element type throws ClassCastException.
		return compareItems((CacheFileInfo) first, (CacheFileInfo) second);
	}
}
