package com.zenbevo.scandandclear.utils;

import static org.junit.Assert.assertEquals;

import com.zenbevo.scandandclear.model.FileItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemComparatorTest {

    /**
     * Sets both file and path. The comparator gets the whole item, and the checks read path.
     */
    private static FileItem item(String path, long size, long time) {
        FileItem item = new FileItem();
        item.file = new File(path);
        item.path = path;
        item.size = size;
        item.modifiedTime = time;
        return item;
    }

    private static List<String> sorted(int type, FileItem... items) {
        List<FileItem> list = new ArrayList<FileItem>(Arrays.asList(items));
        Collections.sort(list, new ItemComparator(type));
        List<String> paths = new ArrayList<String>();
        for (FileItem item : list) {
            paths.add(item.path);
        }
        return paths;
    }

    @Test
    public void timeAndSizeOrdersGoBothWaysAndTiesFallToNameThenDepth() {
        FileItem b = item("/s/b.txt", 5, 100);
        FileItem a = item("/s/a.txt", 5, 100);
        FileItem deepA = item("/s/d/a.txt", 5, 100);
        FileItem newest = item("/s/c.txt", 1, 900);
        // Type 1 is newest first, 2 oldest first, 3 largest first and 4 smallest first. Ties go by
        // name, then the shallower path (a.txt before d/a.txt), in the same order both ways.
        assertEquals(Arrays.asList("/s/c.txt", "/s/a.txt", "/s/d/a.txt", "/s/b.txt"), sorted(1, b, deepA, newest, a));
        assertEquals(Arrays.asList("/s/a.txt", "/s/d/a.txt", "/s/b.txt", "/s/c.txt"), sorted(2, newest, b, deepA, a));
        assertEquals(Arrays.asList("/s/a.txt", "/s/d/a.txt", "/s/b.txt", "/s/c.txt"), sorted(3, newest, b, deepA, a));
        assertEquals(Arrays.asList("/s/c.txt", "/s/a.txt", "/s/d/a.txt", "/s/b.txt"), sorted(4, b, a, deepA, newest));
    }

    @Test
    public void namesGoThroughTheChineseCollatorWithNumbersInOrder() {
        FileItem zhang = item("/s/张三.txt", 1, 1);
        FileItem a = item("/s/阿明.txt", 1, 1);
        FileItem li = item("/s/李四.txt", 1, 1);
        FileItem file10 = item("/s/file10.txt", 1, 1);
        FileItem file2 = item("/s/file2.txt", 1, 1);
        // In type 6, digit runs compare as numbers, so file2 comes before file10. Latin names come
        // before Chinese ones, which go 阿, 李, 张 as a, li, zhang. Type 5 is the exact reverse.
        assertEquals(Arrays.asList("/s/file2.txt", "/s/file10.txt", "/s/阿明.txt", "/s/李四.txt", "/s/张三.txt"),
                sorted(6, zhang, file10, li, a, file2));
        assertEquals(Arrays.asList("/s/张三.txt", "/s/李四.txt", "/s/阿明.txt", "/s/file10.txt", "/s/file2.txt"),
                sorted(5, a, file2, zhang, li, file10));
    }

    @Test
    public void typeAndCountOrders() {
        // In type 10, names without an extension come first, then extensions a to z with case
        // ignored. w.JPG and x.jpg group together and fall to name.
        assertEquals(Arrays.asList("/s/readme", "/s/y.apk", "/s/w.JPG", "/s/x.jpg", "/s/v.txt"),
                sorted(10, item("/s/v.txt", 1, 1), item("/s/x.jpg", 1, 1), item("/s/readme", 1, 1),
                        item("/s/w.JPG", 1, 1), item("/s/y.apk", 1, 1)));
        FileItem few = item("/s/few", 0, 1);
        few.fileCount = 2;
        FileItem many = item("/s/many", 0, 1);
        many.fileCount = 9;
        FileItem heavy = item("/s/heavy", 0, 1);
        heavy.fileCount = 2;
        heavy.totalSize = 500;
        // In type 7, the most files come first, and equal counts put the larger total size first.
        // Type 8 reverses both.
        assertEquals(Arrays.asList("/s/many", "/s/heavy", "/s/few"), sorted(7, few, heavy, many));
        assertEquals(Arrays.asList("/s/few", "/s/heavy", "/s/many"), sorted(8, many, heavy, few));
    }

    @Test
    public void priorityPutsCheckedRemarkedOrRegularItemsFirst() {
        FileItem old = item("/s/old.txt", 1, 100);
        FileItem recent = item("/s/new.txt", 1, 900);
        old.selected = true;
        // The hundreds digit adds a priority over the units-digit order. 101 puts selected items
        // first, even the older one that plain type 1 puts last.
        assertEquals(Arrays.asList("/s/old.txt", "/s/new.txt"), sorted(101, recent, old));
        assertEquals(Arrays.asList("/s/new.txt", "/s/old.txt"), sorted(1, old, recent));
        old.remark = "留着";
        old.selected = false;
        // 201 puts items with a non-empty remark first; 301 puts the item with level 2 first.
        assertEquals(Arrays.asList("/s/old.txt", "/s/new.txt"), sorted(201, recent, old));
        old.remark = "";
        old.level = 2;
        assertEquals(Arrays.asList("/s/old.txt", "/s/new.txt"), sorted(301, recent, old));
    }
}
