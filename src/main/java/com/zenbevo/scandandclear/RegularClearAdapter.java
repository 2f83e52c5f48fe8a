package com.zenbevo.scandandclear;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.AppIconLoader;
import com.zenbevo.ydclx.scandandclear.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the regular-clear screen; list logic is native, while the constructor prepares
 * labels, the starting count and the icon loader.
 */
class RegularClearAdapter extends BaseAdapter {

    final RegularClearActivity activity;
    List<Integer> selectedItems;
    LayoutInflater inflater;
    int itemCount;
    String computingTimeText;
    String secondText;
    String lastTimeText;
    AppIconLoader fileScanner;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{836, 837, 838, 839, 840, 841, 842, 843});
    }

    public RegularClearAdapter(RegularClearActivity regularclearactivity, Context context) {
        activity = regularclearactivity;
        // Stays 0 when the activity has no entry list yet, so an adapter built early reports an
        // empty list rather than failing.
        itemCount = 0;
        // Labels are read once here, so a later locale change does not reach an adapter that
        // already exists.
        computingTimeText = regularclearactivity.getString(R.string.txt_main_top_computing_time);
        secondText = regularclearactivity.getString(R.string.txt_main_top_second);
        lastTimeText = regularclearactivity.getString(R.string.txt_attribute_file_lasttime);
        if (regularclearactivity.fileEntries != null)
            itemCount = regularclearactivity.fileEntries.size();
        inflater = regularclearactivity.getLayoutInflater();
        // Starts with no selected items; each new adapter resets the selection.
        selectedItems = new ArrayList<>();
        // This Handler binds to the looper of the constructing thread, so the adapter must be
        // built on the UI thread for loader callbacks to reach the views.
        Handler handler = new Handler();
        fileScanner = new AppIconLoader(context);
        fileScanner.setHandler(handler);
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int i);

    @Override
    public native long getItemId(int i);

    @Override
    public native View getView(int i, View view, ViewGroup viewgroup);

    public native String formatSize(long l);

    public native String formatText(String s);

    public native void sortItems();

    public native void refreshItems();
}
