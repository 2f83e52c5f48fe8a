/*
 * Ties a title and root path to the TrashInfo totals of one category; selected starts false.
 */
package com.zenbevo.scandandclear.model;

import com.ali.fixHelper;

// Category scan result item
public class CategoryItem
{
    public String title;
    public String path;
    public TrashInfo info;
    public boolean selected = false;

    static {
        fixHelper.fixfunc(new int[]{7061, 1});
    }

    /**
     * Sets all three at once.
     */
    public void set(String name, String root, TrashInfo trash) {
        title = name;
        path = root;
        info = trash;
    }
}
