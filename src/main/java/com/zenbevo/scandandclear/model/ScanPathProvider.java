package com.zenbevo.scandandclear.model;

import com.ali.fixHelper;

import java.io.File;
import java.util.List;

/**
 * Scans start from the given root, recursive by default.
 */
public class ScanPathProvider
{
    String rootPath;
    boolean recursive;

    static {
        fixHelper.fixfunc(new int[]{6973, 6974, 6975, 6976});
    }

    public ScanPathProvider(String root)
    {
        this.rootPath = root;
        // Recursion is on unless changed later.
        this.recursive = true;
    }

    public native List<CacheFileInfo> a();

    public native List<CacheFileInfo> b();

    public native List<CacheFileInfo> c();

    public native List<File> d();
}
