package com.zenbevo.scandandclear;

import android.os.Handler;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A Thread starts only once; each scan needs a new instance.
 */
class NewestFileListScanThread extends Thread {

    static {
        fixHelper.fixfunc(new int[]{4854, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListScanThread(NewestFileListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // Walks the storage from the activity's path (leaving out hidden files when they are not to be
        // shown, and the folders left out of scans) until done or stopped, then hands the files to the
        // work handler: what 0 every hundred files with the count, what 1 with the list at the end.
        Handler handler = NewestFileListActivity.getWorkHandler(activity);
        List<FileItem> files = new ArrayList<FileItem>();
        LinkedList<File> folders = new LinkedList<File>();
        folders.add(new File(activity.currentPath));
        while (!folders.isEmpty() && NewestFileListActivity.isLoading(activity)) {
            File[] children = folders.removeFirst().listFiles();
            for (int i = 0; children != null && i < children.length; i++) {
                File child = children[i];
                if (child.isHidden() && !activity.app.settings.showHideFile
                        || activity.app.ignoredFiles != null && activity.app.ignoredFiles.contains(child)) {
                    continue;
                }
                if (child.isDirectory()) {
                    folders.add(child);
                    continue;
                }
                FileItem item = new FileItem();
                item.file = child;
                item.path = child.getPath();
                item.size = child.length();
                item.modifiedTime = child.lastModified();
                // Types: 1 pictures, 2 music, 3 video, 4 documents, 5 installers, 0 the rest.
                String name = child.getName();
                String ext = "|" + (name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase()) + "|";
                item.fileType = "|jpg|jpeg|png|gif|bmp|webp|".contains(ext) ? 1
                        : "|mp3|wav|ogg|flac|aac|m4a|amr|wma|".contains(ext) ? 2
                        : "|mp4|3gp|avi|mkv|mov|flv|rmvb|wmv|".contains(ext) ? 3
                        : "|txt|doc|docx|xls|xlsx|ppt|pptx|pdf|".contains(ext) ? 4
                        : "|apk|".equals(ext) ? 5 : 0;
                files.add(item);
                if (files.size() % 100 == 0) {
                    handler.sendMessage(handler.obtainMessage(0, files.size(), 0));
                }
            }
        }
        if (!files.isEmpty()) {
            activity.app.junkManager.applyRemarks(files, null, 0);
        }
        handler.sendMessage(handler.obtainMessage(1, files));
    }

}
