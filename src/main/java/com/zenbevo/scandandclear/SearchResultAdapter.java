/*
 * Feeds the search result list from activity.resultList, but shows only the first count rows, a
 * number that showRows copies from the activity as pages are added. Each row's views are looked up
 * once and kept in a SearchResultRowHolder stored as the view's tag. That holder also carries the
 * row's current item and position for its two listeners. The adapter formats sizes, folder paths
 * and summary text, and flips the selected flags for the select-all and invert actions; redrawing
 * after those flips is left to the caller.
 */
package com.zenbevo.scandandclear;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.AppIconLoader;
import com.zenbevo.scandandclear.utils.DateFormatter;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 扫描结果箱数据适配器
 */
class SearchResultAdapter extends BaseAdapter {

    final SuperSearchResultActivity activity;
    /**
     * Rows reported to the list. It starts as the whole result size and later follows
     * activity.shownCount, so it can be below resultList.size() while pages remain.
     */
    int count = 0;
    /**
     * Matched against names in getView without regard to case; while it is empty, no highlight
     * span is added.
     */
    String keyword = "";
    FileTypeDialog typeDialog;

    LayoutInflater inflater;
    /**
     * It is given a Handler created in the constructor, which binds to the calling thread's
     * Looper, so the adapter must be built on a thread that has one.
     */
    AppIconLoader iconLoader;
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
        colorGreen = activity.getResources().getColor(R.color.remark_color_green);
        colorRed = activity.getResources().getColor(R.color.remark_color_red);
        colorBlue = activity.getResources().getColor(R.color.remark_color_blue);
        lastTimeText = activity.getString(R.string.txt_attribute_file_lasttime);
        if (activity.resultList != null) {
            this.count = activity.resultList.size();
        }
        this.inflater = activity.getLayoutInflater();
        Handler mHandler = new Handler();
        this.iconLoader = new AppIconLoader(context);
        this.iconLoader.setHandler(mHandler);
    }

    public String folderOf(String path) {
        // Where a file is: its folder, from the storage root.
        String folder = new File(path).getParent();
        // Strips activity.rootLength characters from the parent path. With rootLength 19, the path
        // "/storage/emulated/0/DCIM/a.jpg" gives "/DCIM". A parent that is missing, or no longer
        // than the root, gives "/".
        return folder == null || folder.length() <= activity.rootLength ? "/" : folder.substring(activity.rootLength);
    }

    public String resultText(int strId, int totalCount) {
        // The string strId with the count and the results' whole size.
        long size = 0;
        for (FileItem item : activity.resultList) {
            size += item.size;
        }
        // strId must take two format arguments: the count, then the size text. The size sums every
        // result, not just the rows shown, and folders add 0.
        return activity.getString(strId, totalCount, formatSize(size));
    }

    /**
     * Uses the largest unit that keeps the number below 1024, with at most two decimals. For
     * example, 1023 gives "1023 B", 1536 gives "1.5 KB" and 5,000,000 gives "4.77 MB".
     */
    public String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + " KB";
        }
        // The int product 1073741824 still fits in an int, so comparing it against the long size
        // is exact.
        if (size < 1024 * 1024 * 1024) {
            return format.format(size / 1024.0 / 1024) + " MB";
        }
        return format.format(size / 1024.0 / 1024 / 1024) + " GB";
    }

    public void showRows() {
        // Takes the number of rows shown from the activity and redraws them.
        count = activity.shownCount;
        // count must change before notifyDataSetChanged, because the list asks getCount again
        // during the redraw.
        notifyDataSetChanged();
    }

    public void toggleAll() {
        // Checks every result, or unchecks them all when all are checked.
        boolean all = true;
        for (FileItem item : activity.resultList) {
            // On an empty list, all stays true and the second loop has nothing to set.
            all &= item.selected;
        }
        for (FileItem item : activity.resultList) {
            item.selected = !all;
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    public void invertSelection() {
        // Turns every result's check round.
        for (FileItem item : activity.resultList) {
            item.selected = !item.selected;
        }
    }

    @Override
    public Object getItem(int arg0) {
        // Indexes resultList directly, so count must never exceed the list size.
        return activity.resultList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchResultRowHolder holder;
        // A recycled row keeps its holder and listeners, and only the values set below change. Any
        // view set for one row must therefore be set for every row, or stale values from a
        // previous row will show.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.main_search_result_item, parent, false);
            holder = new SearchResultRowHolder(activity);
            holder.rowLayout = (LinearLayout) convertView.findViewById(R.id.layout_Main_one);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            holder.iconLayout = (LinearLayout) convertView.findViewById(R.id.fileIcon);
            holder.typeText = (TextView) convertView.findViewById(R.id.fileType);
            holder.nameText = (TextView) convertView.findViewById(R.id.fileName);
            holder.pathText = (TextView) convertView.findViewById(R.id.filePath);
            holder.sizeText = (TextView) convertView.findViewById(R.id.fileSize);
            holder.dateText = (TextView) convertView.findViewById(R.id.fileLastModified);
            holder.statusText = (TextView) convertView.findViewById(R.id.fileStatus);
            holder.remarkText = (TextView) convertView.findViewById(R.id.fileRemark);
            holder.positionText = (TextView) convertView.findViewById(R.id.itemPosition);
            holder.detailButton = (Button) convertView.findViewById(R.id.btn_file_more);
            // Both listeners receive the holder rather than the item, so after recycling they act
            // on whatever fileItem and position were last stored into it below.
            holder.checkBox.setOnClickListener(new SearchResultRowClickListener(this, holder));
            holder.detailButton.setOnClickListener(new SearchResultDetailListener(this, holder));
            convertView.setTag(holder);
        } else {
            holder = (SearchResultRowHolder) convertView.getTag();
        }
        FileItem item = activity.resultList.get(position);
        holder.fileItem = item;
        holder.position = position;
        // Selection comes from the activity by position. A selected row gets the fixed background
        // 0xFFE3F2FD; all others get white.
        boolean checked = SuperSearchResultActivity.isSelected(activity, position);
        holder.rowLayout.setBackgroundColor(checked ? 0xFFE3F2FD : Color.WHITE);
        holder.checkBox.setVisibility(SuperSearchResultActivity.isSelectMode(activity) ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(checked);
        // The text searched for shows in red within the name.
        String name = item.file.getName();
        SpannableString text = new SpannableString(name);
        // Only the first match is marked, compared in lower case. With keyword "IMG" and name
        // "my_img_1.jpg", the span runs from 3 to 6.
        int start = keyword.length() > 0 ? name.toLowerCase().indexOf(keyword.toLowerCase()) : -1;
        if (start >= 0) {
            text.setSpan(new ForegroundColorSpan(colorRed), start, start + keyword.length(), 0);
        }
        holder.nameText.setText(text);
        holder.pathText.setText(folderOf(item.path));
        holder.sizeText.setText(item.file.isDirectory() ? "" : formatSize(item.size));
        holder.dateText.setText(lastTimeText + DateFormatter.format(item.modifiedTime));
        // A folder's status shows its direct entry count, such as "文件夹，12 项"; for files the line
        // is hidden.
        holder.statusText.setText(item.file.isDirectory() ? "文件夹，" + item.fileCount + " 项" : "");
        holder.statusText.setTextColor(colorBlue);
        holder.statusText.setVisibility(item.file.isDirectory() ? View.VISIBLE : View.GONE);
        holder.remarkText.setTextColor(colorGreen);
        holder.remarkText.setVisibility(item.hidden ? View.VISIBLE : View.GONE);
        // Numbers from 1 against the full result, so the first of 250 results shows "1/250" even
        // while fewer rows are loaded.
        holder.positionText.setText((position + 1) + "/" + activity.resultList.size());
        iconLoader.showIcon(item, holder.iconLayout, holder.typeText, activity.app.settings.showPic);
        return convertView;
    }
}
