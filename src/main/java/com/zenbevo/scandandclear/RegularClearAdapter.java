/*
 * Backs the regular-clear list with the activity's fileEntries. refreshItems rebuilds those
 * entries from the application's regular folders, sorts them by path and resets the selection, and
 * getView fills each row, measuring a folder's size the first time it is shown while scrolling is
 * not paused. getCount returns the cached itemCount rather than fileEntries.size(), so after
 * fileEntries changes the count is stale until refreshItems runs. Checked rows are kept in
 * selectedItems as positions, which the row check boxes toggle.
 */
package com.zenbevo.scandandclear;

import android.content.Context;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.AppSummary;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.AppIconLoader;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * List adapter for the regular-clear screen; the constructor prepares
 * labels, the starting count and the icon loader.
 */
class RegularClearAdapter extends BaseAdapter {

    final RegularClearActivity activity;
    /**
     * Positions of checked rows as Integers; refreshItems clears them because rebuilding the list
     * changes what each position means.
     */
    List<Integer> selectedItems;
    LayoutInflater inflater;
    int itemCount;
    /**
     * Shown in place of a size while a folder's size is still unknown, that is while its size is
     * below zero.
     */
    String computingTimeText;
    String secondText;
    String lastTimeText;
    AppIconLoader iconLoader;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{836, 837, 838, 839, 840, 841, 842, 843});
    }

    public RegularClearAdapter(RegularClearActivity regularclearactivity, Context context) {
        activity = regularclearactivity;
        itemCount = 0;
        computingTimeText = regularclearactivity.getString(R.string.txt_main_top_computing_time);
        secondText = regularclearactivity.getString(R.string.txt_main_top_second);
        lastTimeText = regularclearactivity.getString(R.string.txt_attribute_file_lasttime);
        // fileEntries may still be null when the adapter is built; the count then stays 0 until
        // refreshItems.
        if (regularclearactivity.fileEntries != null)
            itemCount = regularclearactivity.fileEntries.size();
        inflater = regularclearactivity.getLayoutInflater();
        selectedItems = new ArrayList<>();
        // Handler() binds to the looper of the thread building the adapter, so the icon loader's
        // posts run on that thread.
        Handler handler = new Handler();
        iconLoader = new AppIconLoader(context);
        iconLoader.setHandler(handler);
    }

    @Override
    public int getCount() {
        return itemCount;
    }

    @Override
    public Object getItem(int i) {
        return activity.fileEntries.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * A row shows the folder, its last clear (date, files and size) and its size now, which is
     * counted when the list is not being flung.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        RegularClearViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.main_regular_clear_file_item, viewgroup, false);
            holder = new RegularClearViewHolder(activity);
            holder.itemLayout = (LinearLayout) view.findViewById(R.id.layout_main);
            holder.iconView = (ImageView) view.findViewById(R.id.fileIcon);
            holder.detailLayout = (LinearLayout) view.findViewById(R.id.fileInfo);
            holder.nameText = (TextView) view.findViewById(R.id.fileName);
            holder.pathText = (TextView) view.findViewById(R.id.filePath);
            holder.dateText = (TextView) view.findViewById(R.id.fileLastModified);
            holder.countText = (TextView) view.findViewById(R.id.txtCountFile);
            holder.sizeText = (TextView) view.findViewById(R.id.fileSize);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            // One listener per recycled row; it reads holder.position when clicked, so it follows
            // whatever row the view shows now.
            holder.checkBox.setOnClickListener(new RegularClearCheckBoxClickListener(this, holder));
            view.setTag(holder);
        } else {
            holder = (RegularClearViewHolder) view.getTag();
        }
        FileItem item = activity.fileEntries.get(i);
        holder.position = i;
        holder.file = item.file;
        holder.nameText.setText(item.file.getName());
        holder.pathText.setText(activity.shortenPath(item.path));
        holder.dateText.setText(formatLastClear(item.label));
        // An empty stored size shows as the formatted size of 0 instead of a blank.
        holder.countText.setText(activity.getString(R.string.txt_regular_clear_2, item.clearCount,
                item.category.length() == 0 ? formatSize(0) : item.category));
        // A size of -1 means not yet measured; while the activity reports paused the row keeps the
        // computing text and is measured on a later getView. The result is stored in the item, so
        // each folder is measured once per refresh.
        if (item.size < 0 && !RegularClearActivity.pausedOf(activity)) {
            item.size = activity.measureFile(item.file);
        }
        holder.sizeText.setText(item.size < 0 ? computingTimeText : formatSize(item.size));
        // The check box shows only in mode 1, the selecting mode.
        holder.checkBox.setVisibility(RegularClearActivity.modeOf(activity) == 1 ? View.VISIBLE : View.GONE);
        // contains(i) autoboxes i, so it matches the stored Integers by value.
        holder.checkBox.setChecked(selectedItems.contains(i));
        return view;
    }

    public String formatSize(long size) {
        return Formatter.formatFileSize(activity, size);
    }

    /** The last clear line for a stored date; a folder never cleared has none. */
    public String formatLastClear(String date) {
        // A folder never cleared has an empty date, which shows as "-".
        return activity.getString(R.string.txt_regular_clear_1, date.length() == 0 ? "-" : date);
    }

    /** Sorts the folders by path. */
    public void sortItems() {
        Collections.sort(activity.fileEntries, new Comparator<FileItem>() {
            @Override
            public int compare(FileItem a, FileItem b) {
                // Case is ignored, so "/sdcard/a" sorts before "/sdcard/B".
                return a.path.compareToIgnoreCase(b.path);
            }
        });
    }

    /**
     * Lists the folders of the application's regular-clear rows again, clears the selection and
     * shows the bars of the current mode (1 selects rows) or the hint when there is no folder.
     */
    public void refreshItems() {
        activity.fileEntries.clear();
        for (AppSummary row : activity.app.junkManager.regularFolders) {
            FileItem item = new FileItem();
            item.path = row.getPath();
            item.file = new File(item.path);
            // -1 marks the size unknown so getView measures it again when the row is shown.
            item.size = -1;
            item.label = row.getLastClearDate();
            item.clearCount = row.getLastClearCount();
            item.category = row.getLastClearSize();
            activity.fileEntries.add(item);
        }
        sortItems();
        itemCount = activity.fileEntries.size();
        selectedItems.clear();
        // Mode 1 hides the header and footer and shows the option and button bars; any other mode
        // does the reverse.
        boolean selecting = RegularClearActivity.modeOf(activity) == 1;
        activity.headerPanel.setVisibility(selecting ? View.GONE : View.VISIBLE);
        activity.footerPanel.setVisibility(selecting ? View.GONE : View.VISIBLE);
        activity.optionPanel.setVisibility(selecting ? View.VISIBLE : View.GONE);
        activity.buttonPanel.setVisibility(selecting ? View.VISIBLE : View.GONE);
        // The select-all icon goes back to unchecked because the selection was just cleared.
        activity.selectAllIcon.setImageResource(R.drawable.list_unchecked);
        activity.emptyText.setVisibility(itemCount == 0 ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }
}
