package com.zenbevo.scandandclear.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of junk found by a scan, or one cache entry: its key or name, a display title, the
 * folder it stands for (if any), its total size and file count, whether it is ticked for clearing,
 * and the files or folders that make it up.
 */
public class CacheFileInfo {
    /** Category key after a main scan ("log", "qq_cache", ...), else the entry's own name. */
    public String name;
    public String title;
    public String path;
    public long size;
    public int count;
    /**
     * New entries start ticked, so a scan result is cleared unless the user unticks it.
     */
    public boolean checked = true;
    /** The found files; a cache folder is one item whose fileCount is the files inside it. */
    public List<FileItem> files = new ArrayList<FileItem>();

    /**
     * size and count start at 0 and files empty; whoever fills the entry adds to them.
     */
    public CacheFileInfo(String name, String title, String path) {
        this.name = name;
        this.title = title;
        this.path = path;
    }
}
