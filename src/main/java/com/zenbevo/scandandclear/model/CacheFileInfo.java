package com.zenbevo.scandandclear.model;

/**
 * A file or folder found as junk or cache, with its size and whether it is chosen for clearing.
 */
public class CacheFileInfo {
    public String path;
    public long size;
    public boolean checked;
}
