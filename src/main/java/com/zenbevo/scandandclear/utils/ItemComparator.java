package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

/**
 * Sorts FileItem objects by the sort type fixed at construction. The raw Comparator takes Objects.
 */
class ItemComparator implements Comparator {
	static {
		fixHelper.fixfunc(new int[] { 6087, 6088 });
	}

	/**
	 * Final, so one comparator instance always sorts the same way.
	 */
	private final int type;

	ItemComparator(final int sortType) {
		this.type = sortType;
	}

	public native int compareItems(final FileItem lhs, final FileItem rhs);

	@Override
	public native int compare(final Object lhs, final Object rhs);
}
