package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

/**
 * 比较2个FileItem
 *
 */
class FileCountComparator implements Comparator {
    /**
     * Sort direction flag handed in by the caller; compareItems reads it.
     */
    private final int order;

    // The hotfix library binds the native method bodies below.
    static {
        fixHelper.fixfunc(new int[]{6119, 6120});
    }

    /**
     * Holds only the direction; all ordering logic lives in the methods below.
     */
    FileCountComparator(int order) {
        super();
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
    public int compareItems(FileItem f1, FileItem f2) {
        // By the number of files counted in an item (a folder's count); negative order: most first.
        int result = f1.fileCount - f2.fileCount;
        // Only the sign of order counts: -1 and -5 both reverse, 0 and 1 both give fewest files
        // first.
        return order < 0 ? -result : result;
    }

}
