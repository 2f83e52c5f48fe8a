/*
 * Orders file entries by modified time for the newest-file list, reading the direction from the
 * app's sort type at each comparison.
 */
package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

class NewestFileListItemComparator implements Comparator {

    static {
        fixHelper.fixfunc(new int[]{4811, 4812});
    }

    final NewestFileListActivity activity;

    NewestFileListItemComparator(NewestFileListActivity activity) {
        this.activity = activity;
    }

    public int compareFileItems(FileItem first, FileItem second) {
        // By time, newest first while the screen's sort type is odd (descending); equal times go by name.
        int result = Long.compare(first.modifiedTime, second.modifiedTime);
        if (result == 0) {
            // Ties go A to Z by name, case-sensitive, in either direction.
            return first.file.getName().compareTo(second.file.getName());
        }
        // For example, sort type 1 with times 5 and 9: Long.compare gives -1, negated to 1, so the
        // newer one comes first.
        return activity.app.settings.sortType % 2 == 1 ? -result : result;
    }

    @Override
    public int compare(Object first, Object second) {
        return compareFileItems((FileItem) first, (FileItem) second);
    }
}
