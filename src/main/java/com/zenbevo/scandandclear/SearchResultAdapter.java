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

/**
 * 扫描结果箱数据适配器
 */
class SearchResultAdapter extends BaseAdapter {

    final SuperSearchResultActivity activity;
    /**
     * This holds a copy of the list size, so later changes to resultList do not update it.
     */
    int count = 0;
    String keyword = "";
    FileTypeDialog resultList;

    LayoutInflater inflater;
    AppIconLoader fileLoader;
    int colorGreen;
    int colorRed;
    int colorBlue;
    String lastTimeText;

    static {
        fixHelper.fixfunc(new int[]{7523, 7524, 7525, 7526, 7527, 7528, 7529, 7530, 7531, 7532});
    }

    public SearchResultAdapter(final SuperSearchResultActivity activity,
                               Context context) {
        this.activity = activity;
        // The three colors and the label are resolved once per adapter, not once per row.
        colorGreen = activity.getResources().getColor(R.color.remark_color_green);
        colorRed = activity.getResources().getColor(R.color.remark_color_red);
        colorBlue = activity.getResources().getColor(R.color.remark_color_blue);
        lastTimeText = activity.getString(R.string.txt_attribute_file_lasttime);
        // If resultList is still null at this point, count stays 0.
        if (activity.resultList != null) {
            this.count = activity.resultList.size();
        }
        this.inflater = activity.getLayoutInflater();
        // This Handler binds to the constructing thread's Looper, so the adapter must be built on
        // a thread that has one.
        Handler mHandler = new Handler();
        // The icon loader gets the context argument, which need not be the same object as
        // activity.
        this.fileLoader = new AppIconLoader(context);
        this.fileLoader.setHandler(mHandler);
    }

    public native String a(String path);

    public native String a(int strId, int totalCount);

    public native String a(long size);

    public native void a();

    public native void b();

    @Override
    public native int getCount();

    public native void c();

    @Override
    public native Object getItem(int arg0);

    @Override
    public native long getItemId(int arg0);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
}
