package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

/**
 * Comparator for FileItem values. The direction comes from order.
 */
class LevelComparator implements Comparator {
    private final int order;

    // The hotfix library registers this class at load time.
    static {
        fixHelper.fixfunc(new int[]{5883, 5884});
    }

    /**
     * The order value is stored as given; nothing here checks its range.
     */
    LevelComparator(int order) {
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
        // By the item's level (regular clearing); a negative order puts the higher levels first.
        int result = item1.level - item2.level;
        return order < 0 ? -result : result;
    }
}
