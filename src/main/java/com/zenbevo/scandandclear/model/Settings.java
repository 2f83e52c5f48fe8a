package com.zenbevo.scandandclear.model;

import com.zenbevo.scandandclear.utils.StorageUtils;

import java.io.File;

/**
 * Size information of one storage volume: its root, total and free bytes, read when created.
 */
public class Settings {
    public File root;
    public long totalSize;
    public long freeSize;

    public Settings(File root) {
        this.root = root;
        // Both sizes are read once, here; a later change on the volume shows only in a new object.
        totalSize = StorageUtils.totalSpace(root);
        freeSize = StorageUtils.availableSpace(root);
    }
}
