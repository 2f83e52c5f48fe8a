package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

/**
 * Comparator for FileItem values. The direction comes from order.
 */
class TotalSizeComparator implements Comparator {
    private final int order;

    // The hotfix library binds the native method bodies below.
    static {
        fixHelper.fixfunc(new int[]{5849, 5850});
    }

    /**
     * The order value is stored as given; nothing here checks its range.
     */
    TotalSizeComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // Anything that is not a FileItem fails here with a ClassCastException.
        return compareItems((FileItem) lhs, (FileItem) rhs);
    }

    /**
     * Typed form of compare for two FileItem values.
     */
    public int compareItems(FileItem item1, FileItem item2) {
        // By the total size counted under an item (a folder's weight); negative order: heaviest first.
        int result = Long.compare(item1.totalSize, item2.totalSize);
        // Long.compare rather than subtraction, so large sizes cannot overflow the int result. Any
        // negative order reverses.
        return order < 0 ? -result : result;
    }
}
