/*
 * Pairs a byte total with the number of files it came from.
 */
package com.zenbevo.scandandclear.model;

public class ByteCount
{
    public long totalBytes;
    public int fileCount;

    public ByteCount(long bytes, int count)
    {
        this.totalBytes = bytes;
        this.fileCount = count;
    }
}
