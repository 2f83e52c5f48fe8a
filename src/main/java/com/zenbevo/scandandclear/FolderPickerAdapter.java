package com.zenbevo.scandandclear;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * Adapter over the picker's folder list.
 */
class FolderPickerAdapter extends BaseAdapter {
    final FolderPickerDialog dialog;
    LayoutInflater inflater;


    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{1775, 1776, 1777, 1778, 1779});
    }

    public FolderPickerAdapter(FolderPickerDialog folderpickerdialog, Context context) {
        dialog = folderpickerdialog;
        inflater = LayoutInflater.from(context);
        // Replaces the dialog's folder list, so any earlier contents are dropped before the first
        // load.
        folderpickerdialog.folders = new ArrayList<>();
        // Loads right away with -2, a value loadFolders handles as the initial load.
        loadFolders(-2);
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int i);

    @Override
    public native long getItemId(int i);

    @Override
    public native View getView(int i, View view, ViewGroup viewgroup);

    public native void loadFolders(int i);
}
