package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

/**
 * Comparator for FileItem values. The direction comes from order.
 */
class DateComparator implements Comparator {
    private final int order;

    // The hotfix library registers this class at load time.
    static {
        fixHelper.fixfunc(new int[]{5645, 5646});
    }

    /**
     * The order value is stored as given; nothing here checks its range.
     */
    DateComparator(int order) {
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
        // Older first; a negative order turns it round (newest first).
        int result = Long.compare(item1.modifiedTime, item2.modifiedTime);
        return order < 0 ? -result : result;
    }
}
