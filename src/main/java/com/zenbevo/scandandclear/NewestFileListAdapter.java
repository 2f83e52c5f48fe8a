/*
 * Draws the newest-file list from the activity's fileEntries but reports only shownCount rows, so
 * rows arrive page by page as the activity raises itemCount and calls refreshRows. Each row shows
 * a day heading while the list is in time order, the file's name, folder, size, time and remark,
 * and a check box in the selection mode. Icons come from infoLoader, which the file dialog also
 * uses. toggleAll and invertChecks change only the entries' selected flags; the caller redraws.
 */
package com.zenbevo.scandandclear;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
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

import java.text.DecimalFormat;
import java.util.Calendar;

class NewestFileListAdapter extends BaseAdapter {

    static {
        fixHelper.fixfunc(new int[]{2857, 2858, 2859, 2860, 2861, 2862, 2863, 2864, 2865, 2866, 2867, 2868});
    }

    /**
     * Rows reported by getCount; getView reads fileEntries at these indexes, so the count must not
     * exceed its size.
     */
    int shownCount = 0;
    /**
     * Remark text for a row without a remark; that view is hidden then.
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

        greenColor = activity.getResources().getColor(R.color.remark_color_green);
        redColor = activity.getResources().getColor(R.color.remark_color_red);
        blueColor = activity.getResources().getColor(R.color.remark_color_blue);
        lastTimeLabel = activity.getString(R.string.txt_attribute_file_lasttime);
        if (activity.fileEntries != null)
            this.shownCount = activity.fileEntries.size();
        this.inflater = activity.getLayoutInflater();
        // Built on the thread that constructs the adapter and uses that thread's Looper;
        // infoLoader gets it through setHandler.
        Handler handler = new Handler();
        infoLoader = new AppIconLoader(context);
        infoLoader.setHandler(handler);
    }

    @Override
    public int getCount() {
        // The rows of the pages shown so far, not the whole list.
        return shownCount;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return activity.fileEntries.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileItemViewHolder holder;
        // A new row view gets its holder and listeners once; a recycled one keeps them in its tag,
        // and only the data below is rebound.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.main_newest_file_item, parent, false);
            holder = new FileItemViewHolder(activity);
            holder.dayText = (TextView) convertView.findViewById(R.id.txt_file_date);
            holder.rowLayout = (LinearLayout) convertView.findViewById(R.id.layout_Main_one);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            holder.iconLayout = (LinearLayout) convertView.findViewById(R.id.fileIcon);
            holder.nameText = (TextView) convertView.findViewById(R.id.fileName);
            holder.pathText = (TextView) convertView.findViewById(R.id.filePath);
            holder.sizeText = (TextView) convertView.findViewById(R.id.fileSize);
            holder.lastModifiedText = (TextView) convertView.findViewById(R.id.fileLastModified);
            holder.typeText = (TextView) convertView.findViewById(R.id.fileType);
            holder.remarkText = (TextView) convertView.findViewById(R.id.fileRemark);
            holder.moreButton = (Button) convertView.findViewById(R.id.btn_file_more);
            holder.checkBox.setOnClickListener(new FileItemCheckClickListener(this, holder));
            holder.moreButton.setOnClickListener(new FileItemMoreClickListener(this, holder));
            convertView.setTag(holder);
        } else {
            holder = (FileItemViewHolder) convertView.getTag();
        }
        FileItem item = activity.fileEntries.get(position);
        holder.fileInfo = item;
        // The check and action listeners read position and fileInfo at click time, so both are set
        // on every bind, recycled rows included.
        holder.position = position;
        holder.file = item.file;
        String day = dayHeading(item, position);
        holder.dayText.setText(day);
        holder.dayText.setVisibility(day.length() > 0 ? View.VISIBLE : View.GONE);
        // Checked rows get a light blue background; every other row is set back to white, since a
        // recycled view may still carry the old colour.
        holder.rowLayout.setBackgroundColor(item.selected ? 0xFFE3F2FD : Color.WHITE);
        holder.checkBox.setVisibility(NewestFileListActivity.isSelecting(activity) ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(item.selected);
        holder.nameText.setText(item.file.getName());
        String folder = item.file.getParent();
        // The folder with its first activity.pathLength characters cut off: pathLength 7 and
        // "/sdcard/DCIM" give "/DCIM"; a folder no longer than that shows as "/".
        holder.pathText.setText(folder.length() > activity.pathLength ? folder.substring(activity.pathLength) : "/");
        holder.sizeText.setText(formatSize(item.size));
        holder.lastModifiedText.setText(lastTimeLabel + formatTime(Long.valueOf(item.modifiedTime)));
        // A remark shows in its tag's colour (the entry's state: 1 red, 2 green, 3 blue).
        int color = item.state == 1 ? redColor : item.state == 2 ? greenColor : item.state == 3 ? blueColor : Color.DKGRAY;
        // The name takes the tag colour only when there is a remark: state 1 with remark "x" gives
        // a red name and a red remark.
        holder.nameText.setTextColor(item.remark.length() > 0 ? color : Color.DKGRAY);
        holder.remarkText.setTextColor(color);
        holder.remarkText.setText(item.remark.length() > 0 ? item.remark : emptyText);
        holder.remarkText.setVisibility(item.remark.length() > 0 ? View.VISIBLE : View.GONE);
        infoLoader.showIcon(item, holder.iconLayout, holder.typeText, activity.app.settings.showPic);
        // The type on the icon, until the file's own icon (a picture's or an installer's) is read.
        holder.typeText.setText(typeLabel(item.file.getName()));
        return convertView;
    }

    public void refreshRows() {
        // Takes the number of rows shown from the activity and redraws them.
        shownCount = activity.itemCount;
        notifyDataSetChanged();
    }

    public String dayHeading(FileItem fileItem, int position) {
        // The day heading over a row: given to the first row of each day while the list is in time order.
        if (activity.app.settings.sortType > 2) {
            // Above 2 the list is not in time order (the worker thread sorts types 0 to 2 by
            // time), so no row gets a heading.
            return "";
        }
        String day = formatDay(Long.valueOf(fileItem.modifiedTime));
        // Row 0 always gets one; a later row gets one only when its day differs from the row
        // above, so today, today, yesterday puts headings on rows 0 and 2.
        return position == 0 || !day.equals(formatDay(Long.valueOf(activity.fileEntries.get(position - 1).modifiedTime))) ? day : "";
    }

    /**
     * The same steps as FileTypeDialog.formatSize: 2048 gives "2 KB", 3221225472 gives "3 GB".
     */
    public String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + " KB";
        }
        if (size < 1024 * 1024 * 1024) {
            return format.format(size / 1024.0 / 1024) + " MB";
        }
        return format.format(size / 1024.0 / 1024 / 1024) + " GB";
    }

    public String formatTime(Long time) {
        return DateFormatter.format(time.longValue());
    }

    public String formatDay(Long time) {
        // The day: today, yesterday or the date.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time.longValue());
        Calendar now = Calendar.getInstance();
        if (day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return "今天";
        }
        // Calendar.add crosses the year, so on 1 January yesterday is 31 December of the year
        // before, and both fields still match.
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return "昨天";
        }
        // Older days show the first ten characters of DateFormatter's text.
        return DateFormatter.format(time.longValue()).substring(0, 10);
    }

    public String typeLabel(String name) {
        // The extension in capitals, or the unknown-type text for a name without one.
        int dot = name.lastIndexOf('.');
        // For example "a.tar.gz" gives "GZ", and "README" gives the unknown-type text.
        return dot > 0 && dot < name.length() - 1 ? name.substring(dot + 1).toUpperCase()
                : activity.getString(R.string.txt_type_null);
    }

    public void toggleAll() {
        // Checks every row, or unchecks every row when all are checked.
        boolean all = true;
        for (FileItem item : activity.fileEntries) {
            all &= item.selected;
        }
        for (FileItem item : activity.fileEntries) {
            item.selected = !all;
        }
    }

    public void invertChecks() {
        // Turns every row's check round.
        for (FileItem item : activity.fileEntries) {
            item.selected = !item.selected;
        }
    }

}
