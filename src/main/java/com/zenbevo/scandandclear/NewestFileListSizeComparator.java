/*
 * Orders file entries by size for the newest-file list, reading the direction from the app's sort
 * type at each comparison.
 */
package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

class NewestFileListSizeComparator implements Comparator {

    static {
        fixHelper.fixfunc(new int[]{4928, 4929});
    }

    final NewestFileListActivity activity;

    NewestFileListSizeComparator(NewestFileListActivity activity) {
        this.activity = activity;
    }

    public int compareFileItems(FileItem first, FileItem second) {
        // By size, largest first while the screen's sort type is odd (descending); equal sizes go newest
        // first.
        int result = Long.compare(first.size, second.size);
        if (result == 0) {
            // Ties go newest first, whatever the direction.
            return Long.compare(second.modifiedTime, first.modifiedTime);
        }
        // For example, sort type 3 with sizes 10 and 20: -1 becomes 1, so the 20-byte file comes
        // first.
        return activity.app.settings.sortType % 2 == 1 ? -result : result;
    }

    @Override
    public int compare(Object first, Object second) {
        return compareFileItems((FileItem) first, (FileItem) second);
    }
}
