/*
 * Orders file items by file name through the collator it is given, so names follow that collator's
 * locale rules. FileScanner sorts its duplicate groups with it.
 */
package com.zenbevo.scandandclear.model;

import com.ali.fixHelper;

import java.text.RuleBasedCollator;
import java.util.Comparator;

// Collator-based comparator for file items
class NameComparator implements Comparator {
    final FileScanner scanner;
    private final RuleBasedCollator collator;

    static {
        fixHelper.fixfunc(new int[]{6830, 6831});
    }

    NameComparator(FileScanner scanner, RuleBasedCollator collator) {
        this.scanner = scanner;
        this.collator = collator;
    }

    public int compareNames(FileItem first, FileItem second) {
        return collator.compare(first.file.getName(), second.file.getName());
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Casts both arguments, so anything but a FileItem throws ClassCastException.
        return compareNames((FileItem) o1, (FileItem) o2);
    }
}
