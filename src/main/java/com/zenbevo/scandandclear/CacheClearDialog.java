/*
 * Deletes the app's pendingList one entry at a time, showing the path being removed and a
 * position/total count. updateProgress starts a CacheDeleteThread for the entry at position. That
 * thread deletes the entry through runDeleteFiles and posts the freed size to handler, which
 * reports it to callback as message 3 and calls updateProgress with the next position. running is
 * the shared stop flag: cancel clears it, the loops in deleteFiles and deleteDirectory check it
 * between entries, and the next updateProgress then ends the pass. Files for which
 * FileCacheManager's isNotCleared returns true are left in place.
 */
package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.CacheFileInfo;
import com.zenbevo.scandandclear.utils.FileCacheManager;
import com.zenbevo.scandandclear.utils.SysCacheManage;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.List;

/**
 * 清理进度对话框
 */
public class CacheClearDialog extends Dialog {
    Context context;
    SDApplication app;
    Handler callback;
    TextView fileInfoText;
    TextView progressText;
    Button stopButton;
    /**
     * Made with the default Handler constructor, so its messages run on the thread that built the
     * dialog, even though CacheDeleteThread posts to it from a background thread.
     */
    Handler handler = new CacheClearDialogHandler(this);

    int deleteIndex;
    int progress;
    /**
     * Written by cancel and updateProgress on the UI thread, and read by the delete loops on the
     * worker thread.
     */
    boolean running;
    String currentPath;
    SysCacheManage cacheManager;

    static {
        // Passes eight ids, one entry per method below, at class load.
        fixHelper.fixfunc(new int[]{4327, 4328, 4329, 4330, 4331, 4332, 4333, 4334});
    }

    public CacheClearDialog(Context context, SDApplication app, Handler callback) {
        super(context);
        this.context = context;
        this.app = app;
        this.callback = callback;
        // Must come before setContentView at the end of the constructor, or the window rejects the
        // feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = this.getLayoutInflater().inflate(R.layout.dialog_clear_cache, null);
        this.fileInfoText = (TextView) contentView.findViewById(R.id.txtDeleteFileInfo);
        this.progressText = (TextView) contentView.findViewById(R.id.txtDeleteProgress);
        this.stopButton = (Button) contentView.findViewById(R.id.btnStopDelete);
        this.stopButton.setOnClickListener(new CacheClearDialogStopListener(this));
        // -1 marks that no entry has started yet, which lets the first updateProgress call begin
        // the pass while running is still false.
        this.deleteIndex = -1;
        setContentView(contentView);
    }

    /**
     * Lets CacheDeleteThread run deleteFiles.
     */
    static long runDeleteFiles(CacheClearDialog dialog, List<CacheFileInfo> files, int index) {
        return dialog.deleteFiles(files, index);
    }

    private long deleteFiles(List<CacheFileInfo> files, int index) {
        long size = 0;
        // Runs from index to the end of the list it is given and stops early once running is
        // cleared. An entry's size counts only when its path is gone afterwards; for example,
        // entries of size 5 and 7 where the second delete fails give 5.
        for (int i = index; i < files.size() && !isStopped(); i++) {
            if (deleteTree(new File(files.get(i).path))) {
                size += files.get(i).size;
            }
        }
        return size;
    }

    private boolean isStopped() {
        return !running;
    }

    private void deleteFile(File file) {
        // A true isNotCleared result keeps the file; the boolean from delete is ignored, because
        // deleteTree checks existence afterwards.
        if (!FileCacheManager.getInstance().isNotCleared(file, app)) {
            file.delete();
        }
    }

    private void deleteDirectory(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for a directory it cannot read. Children go first, since
        // File.delete only removes an empty directory.
        for (int i = 0; files != null && i < files.length && !isStopped(); i++) {
            deleteTree(files[i]);
        }
        // The directory itself goes through the same isNotCleared check as files, and stays if any
        // child remained.
        deleteFile(dir);
    }

    /**
     * Position and total drive the progress text, for example 3 of 10.
     * Until the pass is stopped or done, the item at position goes to a new CacheDeleteThread; at
     * the end the dialog closes, the system caches are cleared when cacheManager is set, and the
     * caller gets message 4.
     */
    public void updateProgress(int position, int total) {
        progress = position;
        progressText.setText(position + "/" + total);
        // The next entry starts only while positions remain and either none has started yet or the
        // pass was not stopped. For example, after a stop during 3 of 10, the call for position 4
        // falls through and ends the pass.
        if (position < total && (deleteIndex < 0 || running)) {
            running = true;
            deleteIndex = position;
            // The path shown is read from pendingList at the same position the new thread will
            // delete.
            currentPath = app.pendingList.get(position).path;
            fileInfoText.setText(currentPath);
            new CacheDeleteThread(this, position, position + 1).start();
            return;
        }
        // System caches are cleared only when the list ran to its end, not after a stop.
        if (cacheManager != null && position == total) {
            cacheManager.clearCache(callback);
        }
        running = false;
        // This is reached both after the last entry and after a stop, so message 4 alone does not
        // tell which.
        callback.sendEmptyMessage(4);
        dismiss();
    }

    boolean deleteTree(File file) {
        if (file.isDirectory()) {
            deleteDirectory(file);
        } else {
            deleteFile(file);
        }
        // Success means the path no longer exists afterwards, so a file that was already missing
        // also counts.
        return !file.exists();
    }

    /**
     * Stops the pass instead of closing: the dialog closes once the file in hand is done.
     */
    @Override
    public void cancel() {
        running = false;
        // Disabling the button keeps a second stop press from doing anything while the current
        // delete finishes.
        stopButton.setEnabled(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to cancel and consumed, so it stops the pass instead of closing the
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
