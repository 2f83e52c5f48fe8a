package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import java.io.File;
import java.util.List;

/**
 * Folder picker that browses from external storage; level tracks depth below the start.
 */
public class FolderPickerDialog extends Dialog {
    Context context;
    SDApplication app;
    TextView titleText;
    TextView subtitleText;
    ListView folderListView;
    LinearLayout buttonLayout;
    FolderPickerAdapter adapter;
    File sdcardRoot;
    File parentDir;
    List<File> folders;
    List<Integer> selectedPositions;
    int level;
    File selectedFolder;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{194, 195, 196});
    }

    public FolderPickerDialog(Context context1) {
        super(context1);
        // Browsing starts at the external storage root; its parent is kept for going up one level.
        sdcardRoot = Environment.getExternalStorageDirectory();
        parentDir = sdcardRoot.getParentFile();
        // Level 0 means the picker is at the root.
        level = 0;
        context = context1;
        // Assumes the application object is an SDApplication; any other type throws
        // ClassCastException here.
        app = (SDApplication) context1.getApplicationContext();
    }

    @Override
    public native boolean onKeyDown(int i, KeyEvent keyevent);

    public native void showPicker(Handler handler, String s);

    public native void updateFolders(List<File> list);
}
