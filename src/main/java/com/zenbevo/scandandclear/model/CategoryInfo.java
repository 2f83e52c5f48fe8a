/*
 * Holds one category's byte size, file count and ratio, plus its sub-items keyed by text, each a
 * WeightedSize.
 */
package com.zenbevo.scandandclear.model;

import java.util.HashMap;

public class CategoryInfo
{
    public float ratio;
    public long size;
    public int count;
    public HashMap<String, WeightedSize> subItems;

    public CategoryInfo(long size, int count, float ratio, HashMap<String, WeightedSize> subItems)
    {
        this.size = size;
        this.count = count;
        this.ratio = ratio;
        this.subItems = subItems;
    }
}
