/*
 * Holds a path with a byte size and file count.
 */
package com.zenbevo.scandandclear.model;

public class TrashInfo
{
    public long size;
    public int count;
    public String path;
}
