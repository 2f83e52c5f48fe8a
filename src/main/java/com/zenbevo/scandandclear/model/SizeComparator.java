package com.zenbevo.scandandclear.model;

import com.ali.fixHelper;

import java.util.Comparator;

/**
 * Compares file items through a(FileItem, FileItem).
 */
class SizeComparator implements Comparator {
    final FileScanner scanner;

    static {
        fixHelper.fixfunc(new int[]{6866, 6867});
    }

    SizeComparator(FileScanner scanner) {
        this.scanner = scanner;
    }

    public native int a(FileItem first, FileItem second);

    @Override
    public native int compare(Object o1, Object o2);
}
