/*
 * Orders folder Files for the picker by name under a Chinese-locale collator, after the supplied
 * pattern has stripped a leading run from each name.
 */
package com.zenbevo.scandandclear;

import com.ali.fixHelper;

import java.io.File;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.regex.Pattern;

class FolderPickerFileComparator implements Comparator {

    final FolderPickerDialog dialog;
    private final Pattern pattern;
    private final RuleBasedCollator collator;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{1817, 1818});
    }

    FolderPickerFileComparator(FolderPickerDialog folderpickerdialog, Pattern pattern1, RuleBasedCollator rulebasedcollator) {
        dialog = folderpickerdialog;
        pattern = pattern1;
        collator = rulebasedcollator;
    }

    @Override
    public int compare(Object obj, Object obj1) {
        // The casts assume the sorted list holds only Files.
        return compareFiles((File) obj, (File) obj1);
    }

    /** By name in Chinese order, leading dots and signs left out. */
    public int compareFiles(File file, File file1) {
        // replaceFirst removes only the first match, which with the picker's pattern is the whole
        // leading run of signs, so "_music" and "music" compare equal and keep their listed order
        // under a stable sort.
        return collator.compare(pattern.matcher(file.getName()).replaceFirst(""),
                pattern.matcher(file1.getName()).replaceFirst(""));
    }
}
