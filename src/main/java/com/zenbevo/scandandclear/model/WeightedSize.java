/*
 * Holds a byte size, an item count and a float weight, all set by the constructor.
 */
package com.zenbevo.scandandclear.model;

public class WeightedSize
{
    public float weight;
    public int count;
    public long size;

    public WeightedSize(long size, int count, float weight)
    {
        this.size = size;
        this.count = count;
        this.weight = weight;
    }
}
