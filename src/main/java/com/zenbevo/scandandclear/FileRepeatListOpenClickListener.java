package com.zenbevo.scandandclear;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.ali.fixHelper;

import java.io.File;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body below says what the click does.
 */
class FileRepeatListOpenClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6434, 1});
    }

    FileRepeatListOpenClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the file with an app for its type.
        activity.menuDialog.dismiss();
        File file = activity.currentItem.file;
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file),
                    type == null ? "*/*" : type));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有能打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
