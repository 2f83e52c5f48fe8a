package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Folder picker that browses from external storage; level tracks depth below the start.
 */
public class FolderPickerDialog extends Dialog {
    Context context;
    SDApplication app;
    TextView titleText;
    TextView pathText;
    ListView folderListView;
    LinearLayout buttonLayout;
    FolderPickerAdapter adapter;
    File sdcardRoot;
    File parentDir;
    List<File> folders;
    List<Integer> scrollPositions;
    int level;
    File selectedFolder;

    static {
        // registers this class's ids with the hotfix runtime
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

    /** Back goes up one level until the picker is at the storage root, then closes it. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && level > 0) {
            adapter.loadFolders(-1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the picker with the title, at the storage root. The folder the user chooses comes to
     * the handler as a message whose obj is that folder's File.
     */
    public void showPicker(Handler handler, String title) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_set_master_directory);
        titleText = (TextView) findViewById(R.id.txt_title);
        titleText.setText(title);
        pathText = (TextView) findViewById(R.id.txt_path);
        folderListView = (ListView) findViewById(R.id.listView);
        buttonLayout = (LinearLayout) findViewById(R.id.layout_button);
        selectedFolder = sdcardRoot;
        scrollPositions = new ArrayList<Integer>();
        adapter = new FolderPickerAdapter(this, context);
        folderListView.setAdapter(adapter);
        folderListView.setOnItemClickListener(new FolderPickerItemClickListener(this));
        buttonLayout.findViewById(R.id.btn_sure).setOnClickListener(new FolderPickerChooseClickListener(this, handler));
        buttonLayout.findViewById(R.id.btn_cancel).setOnClickListener(new FolderPickerCancelClickListener(this));
        buttonLayout.findViewById(R.id.btn_open_parent_directory).setOnClickListener(new FolderPickerParentClickListener(this));
        show();
    }

    /** Shows list as the folders in selectedFolder. */
    public void updateFolders(List<File> list) {
        folders.clear();
        folders.addAll(list);
        pathText.setText(selectedFolder.getPath());
    }
}
