/*
 * Orders file items largest first for FileScanner's duplicate grouping.
 */
package com.zenbevo.scandandclear.model;

import com.ali.fixHelper;

import java.util.Comparator;

/**
 * Compares file items through compareSizes(FileItem, FileItem).
 */
class SizeComparator implements Comparator {
    final FileScanner scanner;

    static {
        fixHelper.fixfunc(new int[]{6866, 6867});
    }

    SizeComparator(FileScanner scanner) {
        this.scanner = scanner;
    }

    /**
     * signum keeps results in -1..1: sizes 5 and 9 give signum(9 - 5) = 1, putting 9 first, and
     * equal sizes give 0.
     */
    public int compareSizes(FileItem first, FileItem second) {
        // The larger first.
        return Long.signum(second.size - first.size);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareSizes((FileItem) o1, (FileItem) o2);
    }
}
