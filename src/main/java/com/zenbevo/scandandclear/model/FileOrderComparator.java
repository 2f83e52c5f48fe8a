package com.zenbevo.scandandclear.model;

import com.ali.fixHelper;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files for the cleaner through a(File, File).
 */
class FileOrderComparator implements Comparator {
    final FileCleaner owner;

    static {
        fixHelper.fixfunc(new int[]{6767, 6768});
    }

    FileOrderComparator(FileCleaner owner) {
        this.owner = owner;
    }

    public native int a(File first, File second);

    @Override
    public native int compare(Object o1, Object o2);
}
