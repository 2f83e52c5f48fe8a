package com.zenbevo.scandandclear;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.AppIconLoader;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * List adapter for NewestFileListActivity; it must be built on a thread with a Looper.
 */
class NewestFileListAdapter extends BaseAdapter {

    static {
        fixHelper.fixfunc(new int[]{2857, 2858, 2859, 2860, 2861, 2862, 2863, 2864, 2865, 2866, 2867, 2868});
    }

    int selectedCount = 0;
    /**
     * Starts empty rather than null, so it can be used without a null check.
     */
    String emptyText = "";
    int greenColor;
    int redColor;
    int blueColor;
    String lastTimeLabel;

    final NewestFileListActivity activity;

    LayoutInflater inflater;
    AppIconLoader infoLoader;

    public NewestFileListAdapter(NewestFileListActivity activity, Context context) {
        super();
        this.activity = activity;

        // Colors and label are read once here, so resource changes made later are not picked up.
        greenColor = activity.getResources().getColor(R.color.remark_color_green);
        redColor = activity.getResources().getColor(R.color.remark_color_red);
        blueColor = activity.getResources().getColor(R.color.remark_color_blue);
        lastTimeLabel = activity.getString(R.string.txt_attribute_file_lasttime);
        // With null entries the count stays 0; any non-null list sets it to its size, even 0.
        if (activity.fileEntries != null)
            this.selectedCount = activity.fileEntries.size();
        this.inflater = activity.getLayoutInflater();
        // The no-argument Handler binds to this thread's Looper; creating the adapter off the UI
        // thread moves the loader's callbacks there.
        Handler handler = new Handler();
        infoLoader = new AppIconLoader(context);
        infoLoader.setHandler(handler);
    }

    @Override
    public native int getCount();

    @Override
    public native long getItemId(int position);

    @Override
    public native Object getItem(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    public native void a();

    public native String a(FileItem fileItem, int position);

    public native String a(long size);

    public native String a(Long time);

    public native String b(Long time);

    public native String a(String name);

    public native void b();

    public native void c();

}
