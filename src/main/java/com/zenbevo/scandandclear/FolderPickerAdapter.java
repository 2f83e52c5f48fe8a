/*
 * Lists the subfolders of the picker dialog's current folder and walks the folder tree.
 * loadFolders moves the dialog's selectedFolder, parentDir and level down or up, then lists and
 * sorts the directories and hands them to the dialog's updateFolders, which refills the folders
 * list this adapter reads. The constructor creates that list and runs the first load, so the
 * dialog needs its selectedFolder and its views set before it builds the adapter. Each step down
 * pushes the list's scroll position onto scrollPositions and each step up pops it, so every step
 * down is matched by one step up.
 */
package com.zenbevo.scandandclear;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

class FolderPickerAdapter extends BaseAdapter {
    final FolderPickerDialog dialog;
    LayoutInflater inflater;


    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{1775, 1776, 1777, 1778, 1779});
    }

    public FolderPickerAdapter(FolderPickerDialog folderpickerdialog, Context context) {
        dialog = folderpickerdialog;
        inflater = LayoutInflater.from(context);
        folderpickerdialog.folders = new ArrayList<>();
        loadFolders(-2);
    }

    @Override
    public int getCount() {
        return dialog.folders.size();
    }

    @Override
    public Object getItem(int i) {
        return dialog.folders.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        // Recycled rows keep their holder in the view's tag, so only a new row inflates the layout
        // and looks up its views.
        FolderPickerViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.dialog_directory_item, viewgroup, false);
            holder = new FolderPickerViewHolder(dialog);
            holder.nameText = (TextView) view.findViewById(R.id.txt_name);
            view.setTag(holder);
        } else {
            holder = (FolderPickerViewHolder) view.getTag();
        }
        holder.position = i;
        holder.nameText.setText(dialog.folders.get(i).getName());
        return view;
    }

    /**
     * Lists the folders in the dialog's selectedFolder: position >= 0 goes down into the folder at that
     * position first, -1 goes up one level first (back to the list position kept on the way down),
     * -2 is the first load. Hidden folders show only when the settings show hidden files.
     */
    public void loadFolders(int position) {
        if (position >= 0) {
            // Kept so that going back up can restore where the list was scrolled in this folder.
            dialog.scrollPositions.add(dialog.folderListView.getFirstVisiblePosition());
            dialog.parentDir = dialog.selectedFolder;
            dialog.selectedFolder = dialog.folders.get(position);
            dialog.level++;
        } else if (position == -1) {
            dialog.selectedFolder = dialog.parentDir;
            dialog.parentDir = dialog.parentDir.getParentFile();
            dialog.level--;
        }
        List<File> list = new ArrayList<File>();
        // listFiles gives null for an unreadable folder; the loop's null guard then leaves the
        // list empty rather than failing.
        File[] files = dialog.selectedFolder.listFiles();
        for (int k = 0; files != null && k < files.length; k++) {
            if (files[k].isDirectory() && (dialog.app.settings.showHideFile || !files[k].isHidden())) {
                list.add(files[k]);
            }
        }
        // The pattern strips a leading run of characters that are neither letters nor digits
        // before comparing, so ".thumbnails" sorts as "thumbnails".
        Collections.sort(list, new FolderPickerFileComparator(dialog, Pattern.compile("^[^\\p{L}\\p{N}]+"),
                (RuleBasedCollator) Collator.getInstance(Locale.CHINA)));
        dialog.updateFolders(list);
        notifyDataSetChanged();
        // Restores the scroll position pushed on the way down; it runs after notifyDataSetChanged
        // so the selection applies to the refreshed rows.
        if (position == -1) {
            dialog.folderListView.setSelection(dialog.scrollPositions.remove(dialog.scrollPositions.size() - 1));
        }
    }
}
