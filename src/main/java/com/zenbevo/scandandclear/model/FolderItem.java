/*
 * A titled group of file items with a count and a summary; FileScanner builds its duplicate groups
 * from it.
 */
package com.zenbevo.scandandclear.model;

import java.util.ArrayList;
import java.util.List;

// Group of file items
public class FolderItem
{
    public String title;
    public int count;
    public List<FileItem> files = new ArrayList<>();
    public String summary = "";
}
