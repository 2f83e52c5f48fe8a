/*
 * Share-button listener of FileTypeDialog: it sends the dialog's selectedFile as a stream through
 * the system chooser.
 */
package com.zenbevo.scandandclear;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.ali.fixHelper;

import java.io.File;

class FileTypeDialogClickListener2 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2682, 1});
    }

     final FileTypeDialog dialog;

    FileTypeDialogClickListener2(FileTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Shares the file through the apps that take its type.
        File file = dialog.selectedFile.file;
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type != null ? type : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        dialog.dismiss();
        // The chooser, titled "分享", lists every app that takes ACTION_SEND of this type, even when
        // one of them is the default.
        dialog.context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
