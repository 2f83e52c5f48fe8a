package com.zenbevo.scandandclear.model;

import com.ali.fixHelper;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files for the cleaner through compareFiles(File, File).
 */
class FileOrderComparator implements Comparator {
    final FileCleaner owner;

    static {
        fixHelper.fixfunc(new int[]{6767, 6768});
    }

    FileOrderComparator(FileCleaner owner) {
        this.owner = owner;
    }

    /** Bigger files first, so the cleaner frees the most with the fewest deletes; then older first. */
    public int compareFiles(File first, File second) {
        int bySize = Long.compare(second.length(), first.length());
        return bySize != 0 ? bySize : Long.compare(first.lastModified(), second.lastModified());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareFiles((File) o1, (File) o2);
    }
}
