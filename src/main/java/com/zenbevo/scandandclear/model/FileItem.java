/*
 * Carries one file or folder through scanning, listing, clearing and remarks; each builder fills
 * only the fields it needs.
 */
package com.zenbevo.scandandclear.model;

import java.io.File;

// A single file/folder entry in the scan result list.
public class FileItem {
    public File file;
    public String path;
    public long size;
    public long modifiedTime = -1;
    public long totalSize;
    public int fileCount;

    public boolean selected = false;
    public int fileType = 0;
    public String category = "";
    public String remark = "";
    public boolean hidden = false;
    public int clearCount = 0;
    public long expireTime = -1;
    public int level = 0;
    public long lastUsed = 0;
    /**
     * Empty until FileScanner digests the file.
     */
    public String checksum = "";
    public float score = -1;
    public int sortOrder = 0;
    public String label = "";
    /**
     * The remark tag from JunkManager.applyRemarks; 0 means none.
     */
    public int state = 0;
}
