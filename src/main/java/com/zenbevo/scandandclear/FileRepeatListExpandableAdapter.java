package com.zenbevo.scandandclear;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.AppIconLoader;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Adapter for the duplicate list, with folders as groups and files as children. Its colours, text
 * and inflater are resolved once, when it is built.
 */
class FileRepeatListExpandableAdapter extends BaseExpandableListAdapter {
    final FileRepeatListActivity activity;
    int blueColor;
    int greenColor;
    LayoutInflater inflater;
    AppIconLoader loader;
    String lastTimeText;
    int redColor;
    String label;

    static {
        fixHelper.fixfunc(new int[]{6001, 6002, 6003, 6004, 6005, 6006, 6007, 6008, 6009, 6010, 6011, 6012});
    }

    /**
     * Must be constructed on a thread with a Looper, because it creates a Handler with no
     * arguments. In practice that means the UI thread.
     */
    public FileRepeatListExpandableAdapter(FileRepeatListActivity activity, Context context) {
        this.activity = activity;
        // Starts as an empty string rather than null, so code that reads the label before it is
        // set still gets a String.
        this.label = "";
        // Colours are looked up once here, so a change of theme or resources later is not picked
        // up by this adapter.
        this.greenColor = activity.getResources().getColor(R.color.remark_color_green);
        this.redColor = activity.getResources().getColor(R.color.remark_color_red);
        this.blueColor = activity.getResources().getColor(R.color.remark_color_blue);
        this.lastTimeText = activity.getString(R.string.txt_attribute_file_lasttime);
        this.inflater = activity.getLayoutInflater();
        // The icon loader is given this Handler so that its results come back on the constructing
        // thread's Looper.
        Handler handler = new Handler();
        this.loader = new AppIconLoader(context);
        this.loader.setHandler(handler);
    }

    public native String formatTime(String time);

    public native String formatSize(String size);

    @Override
    public native Object getChild(int groupPosition, int childPosition);

    @Override
    public native long getChildId(int groupPosition, int childPosition);

    @Override
    public native View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

    @Override
    public native int getChildrenCount(int groupPosition);

    @Override
    public native Object getGroup(int groupPosition);

    @Override
    public native int getGroupCount();

    @Override
    public native long getGroupId(int groupPosition);

    @Override
    public native View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

    /**
     * Tells the list whether group and child ids stay the same across data changes; this affects
     * how expanded state is kept.
     */
    @Override
    public native boolean hasStableIds();

    /**
     * Returns whether a child row can be selected. ExpandableListView only delivers child clicks
     * for rows where this is true.
     */
    @Override
    public native boolean isChildSelectable(int groupPosition, int childPosition);
}
