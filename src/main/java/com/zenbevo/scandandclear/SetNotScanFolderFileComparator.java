/*
 * Orders excluded folders by name under a Chinese-locale collator after the given pattern strips a
 * leading run; names that still compare equal fall back to the full path, so two folders both
 * named "cache" sort by where they are.
 */
package com.zenbevo.scandandclear;

import com.ali.fixHelper;

import java.io.File;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.regex.Pattern;

class SetNotScanFolderFileComparator implements Comparator {


    final SetNotScanFolderActivity activity;
    private final Pattern pattern;
    private final RuleBasedCollator collator;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{1544, 1545});
    }

    SetNotScanFolderFileComparator(SetNotScanFolderActivity setnotscanfolderactivity, Pattern pattern1, RuleBasedCollator rulebasedcollator) {
        activity = setnotscanfolderactivity;
        pattern = pattern1;
        collator = rulebasedcollator;
    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareFiles((File) obj, (File) obj1);
    }

    /** By name in Chinese order, leading dots and signs left out; then by path. */
    public int compareFiles(File file, File file1) {
        int result = collator.compare(pattern.matcher(file.getName()).replaceFirst(""),
                pattern.matcher(file1.getName()).replaceFirst(""));
        // String.compareTo goes by char code, so "/a/cache" comes before "/b/cache".
        return result != 0 ? result : file.getPath().compareTo(file1.getPath());
    }
}
