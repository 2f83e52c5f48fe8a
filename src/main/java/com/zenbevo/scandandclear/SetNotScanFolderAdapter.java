package com.zenbevo.scandandclear;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * Adapter over the activity's not-scanned folder list.
 */
class SetNotScanFolderAdapter extends BaseAdapter {


    final SetNotScanFolderActivity activity;
    LayoutInflater inflater;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{1758, 1759, 1760, 1761, 1762});
    }

    public SetNotScanFolderAdapter(SetNotScanFolderActivity setnotscanfolderactivity, Context context) {
        activity = setnotscanfolderactivity;

        inflater = LayoutInflater.from(context);
        // Replaces the activity's list, discarding earlier entries before the first load.
        setnotscanfolderactivity.notScanFolders = new ArrayList<>();
        // Loads immediately with -2 as the initial-load value.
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
