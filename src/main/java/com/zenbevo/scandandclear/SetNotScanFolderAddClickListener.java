/*
 * Opens the folder picker and adds the chosen folder to the excluded list unless it is there
 * already (File.equals compares paths), then reloads the list sorted. The change stays in memory;
 * only the save button's saveFolders call stores it.
 */
package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;

class SetNotScanFolderAddClickListener implements View.OnClickListener {


    final SetNotScanFolderActivity activity;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{2091, 1});
    }

    SetNotScanFolderAddClickListener(SetNotScanFolderActivity setnotscanfolderactivity) {
        activity = setnotscanfolderactivity;
    }

    @Override
    public void onClick(View view) {
        // The handler runs on the main looper, so the list is changed on the UI thread where the
        // adapter reads it.
        new FolderPickerDialog(activity).showPicker(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                File folder = (File) msg.obj;
                if (!activity.notScanFolders.contains(folder)) {
                    activity.notScanFolders.add(folder);
                    activity.adapter.loadFolders(-1);
                }
            }
        }, activity.getString(R.string.txt_dialog_title_master_directory));
    }
}
