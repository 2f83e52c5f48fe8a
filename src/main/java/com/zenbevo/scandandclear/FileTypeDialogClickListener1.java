/*
 * Open-button listener of FileTypeDialog: it builds a view intent for the dialog's selectedFile
 * and takes the MIME type from the file's extension.
 */
package com.zenbevo.scandandclear;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.ali.fixHelper;

import java.io.File;

class FileTypeDialogClickListener1 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2700, 1});
    }

    final FileTypeDialog dialog;

    FileTypeDialogClickListener1(FileTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Opens the file with the app that handles its type.
        File file = dialog.selectedFile.file;
        // The text after the last dot, in lower case: "Song.MP3" gives "mp3"; a name without a dot
        // is looked up whole.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), type != null ? type : "*/*");
        dialog.dismiss();
        try {
            dialog.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app for the type, a toast says that none can open the file.
            Toast.makeText(dialog.context, "没有能打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
