package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

/**
 * Comparator for FileItem values. The direction comes from order.
 */
class SizeComparator implements Comparator {
    private final int order;

    // The hotfix library registers this class at load time.
    static {
        fixHelper.fixfunc(new int[]{5604, 5605});
    }

    /**
     * The order value is stored as given; nothing here checks its range.
     */
    SizeComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareItems((FileItem) lhs, (FileItem) rhs);
    }

    /**
     * Typed form of compare for two FileItem values.
     */
    public int compareItems(FileItem item1, FileItem item2) {
        // Smaller first; a negative order turns it round (largest first).
        int result = Long.compare(item1.size, item2.size);
        return order < 0 ? -result : result;
    }
}
