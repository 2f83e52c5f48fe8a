package com.zenbevo.scandandclear.model;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

import java.util.List;

/**
 * Loads file items for a path and filter.
 */
public class FileListLoader
{
    static {
        fixHelper.fixfunc(new int[]{6765, 1});
    }

    public native List<FileItem> a(String path, String filter, SDApplication app);
}
