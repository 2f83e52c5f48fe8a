/*
 * Backs the duplicate-file ExpandableListView with the activity's groups list. Each group is one
 * FolderItem and its children are that group's files, read by position on every call, so the
 * activity must change groups and then notify for the list to stay in step. Rows are reused
 * through holders kept in each view's tag, and the listeners built once per view read the holder's
 * current fields when clicked. Sizes and times are formatted through formatSize and formatTime,
 * and icons are loaded through AppIconLoader except while the activity flags a fling.
 */
package com.zenbevo.scandandclear;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.model.FolderItem;
import com.zenbevo.scandandclear.utils.AppIconLoader;
import com.zenbevo.scandandclear.utils.DateFormatter;
import com.zenbevo.ydclx.scandandclear.R;

class FileRepeatListExpandableAdapter extends BaseExpandableListAdapter {
    final FileRepeatListActivity activity;
    int blueColor;
    int greenColor;
    LayoutInflater inflater;
    AppIconLoader loader;
    /**
     * Prefix from a string resource that formatTime puts before each date.
     */
    String lastTimeText;
    int redColor;
    String label;

    static {
        fixHelper.fixfunc(new int[]{6001, 6002, 6003, 6004, 6005, 6006, 6007, 6008, 6009, 6010, 6011, 6012});
    }

    /**
     * The colours and the time label are read once here, not on each bind.
     */
    public FileRepeatListExpandableAdapter(FileRepeatListActivity activity, Context context) {
        this.activity = activity;
        this.label = "";
        this.greenColor = activity.getResources().getColor(R.color.remark_color_green);
        this.redColor = activity.getResources().getColor(R.color.remark_color_red);
        this.blueColor = activity.getResources().getColor(R.color.remark_color_blue);
        this.lastTimeText = activity.getString(R.string.txt_attribute_file_lasttime);
        this.inflater = activity.getLayoutInflater();
        // new Handler() binds to the calling thread's Looper, so the adapter has to be built on a
        // thread that has one.
        Handler handler = new Handler();
        this.loader = new AppIconLoader(context);
        this.loader.setHandler(handler);
    }

    /**
     * Long.parseLong throws on text that is not a number; the callers here pass String.valueOf of
     * a long, so the parse always succeeds.
     */
    public String formatTime(String time) {
        // A time in milliseconds, as text, after the last-modified label.
        return lastTimeText + DateFormatter.format(Long.parseLong(time));
    }

    public String formatSize(String size) {
        // A size in bytes, as text, the way FileScanner writes sizes.
        return activity.app.fileScanner.formatSize(Long.parseLong(size));
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Throws IndexOutOfBoundsException if either position is past the current groups or files.
        return activity.groups.get(groupPosition).files.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // One copy: check box, type icon, name, folder, size, time and remark (in its tag's colour:
        // 1 red, 2 green, 3 blue); its button opens the file menu.
        ChildViewHolder holder;
        // Only a new row is inflated and wired; a reused row keeps its widgets and its listeners.
        if (convertView == null) {
            // attachToRoot false: parent supplies the layout params, and the list attaches the row
            // itself.
            convertView = inflater.inflate(R.layout.file_item_2_add_more, parent, false);
            holder = new ChildViewHolder(activity);
            holder.iconLayout = (LinearLayout) convertView.findViewById(R.id.fileIcon);
            holder.nameText = (TextView) convertView.findViewById(R.id.fileName);
            holder.dateText = (TextView) convertView.findViewById(R.id.fileLastModified);
            holder.sizeText = (TextView) convertView.findViewById(R.id.fileInfo);
            holder.pathText = (TextView) convertView.findViewById(R.id.filePath);
            holder.remarkText = (TextView) convertView.findViewById(R.id.fileRemark);
            holder.rowLayout = (LinearLayout) convertView.findViewById(R.id.layout_ct);
            holder.typeText = (TextView) convertView.findViewById(R.id.fileType);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            holder.menuButton = (Button) convertView.findViewById(R.id.btn_file_more);
            // Both listeners hold the holder, not the file, so the holder fields set below must be
            // rewritten on every bind.
            holder.checkBox.setOnClickListener(new ChildViewClickListener(this, holder));
            holder.menuButton.setOnClickListener(new ChildViewMenuClickListener(this, holder));
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        FileItem item = (FileItem) getChild(groupPosition, childPosition);
        holder.item = item;
        holder.checksum = item.checksum;
        holder.groupPosition = groupPosition;
        holder.childPosition = childPosition;
        holder.checkBox.setChecked(item.selected);
        // The background is set in both cases, so a reused row does not keep the colour of the
        // file it showed before.
        holder.rowLayout.setBackgroundColor(item.selected ? 0xFFE3F2FD : Color.WHITE);
        holder.nameText.setText(item.file.getName());
        holder.pathText.setText(item.file.getParent());
        holder.sizeText.setText(formatSize(String.valueOf(item.size)));
        holder.dateText.setText(formatTime(String.valueOf(item.modifiedTime)));
        // State 1 gives red, 2 gives green, and any other value, 0 included, gives blue.
        holder.remarkText.setTextColor(item.state == 1 ? redColor : item.state == 2 ? greenColor : blueColor);
        holder.remarkText.setText(item.remark);
        // remark must not be null; an empty remark hides the text.
        holder.remarkText.setVisibility(item.remark.length() > 0 ? View.VISIBLE : View.GONE);
        // While the list is flinging, no icon is loaded, so a reused row can show the previous
        // file's icon until a later notify redraws it.
        if (!activity.flinging) {
            loader.showIcon(item, holder.iconLayout, holder.typeText, activity.app.settings.showPic);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return activity.groups.get(groupPosition).files.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return activity.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return activity.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // One group: its first name, how many copies of what size, and what deleting all but one
        // frees; its buttons check the spare copies and take the group out of the list.
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.file_repeat_list_parent_item, parent, false);
            holder = new GroupViewHolder(activity);
            holder.titleText = (TextView) convertView.findViewById(R.id.txtInfo);
            holder.countText = (TextView) convertView.findViewById(R.id.txtPosition);
            holder.checkSpareButton = (Button) convertView.findViewById(R.id.btnCheckAll);
            holder.removeButton = (Button) convertView.findViewById(R.id.btnRemove);
            holder.checkSpareButton.setOnClickListener(new ExpandableAdapterCheckSpareClickListener(this, holder));
            holder.removeButton.setOnClickListener(new ExpandableAdapterRemoveGroupClickListener(this, holder));
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        FolderItem group = activity.groups.get(groupPosition);
        // The size comes from the first file, so files must not be empty; every copy is taken to
        // have that size.
        long size = group.files.get(0).size;
        holder.group = group;
        holder.childCount = group.files.size();
        holder.expanded = isExpanded;
        holder.titleText.setText((isExpanded ? "▼ " : "▶ ") + group.title);
        // What can be freed is the size times one less than the count; three copies of 2048 bytes
        // show 4096 bytes.
        holder.countText.setText(holder.childCount + " 个相同文件，每个 " + formatSize(String.valueOf(size))
                + "，可释放 " + formatSize(String.valueOf(size * (holder.childCount - 1))));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // False because an id is a position, and positions shift when a group is removed.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Must be true, or the list never calls the child click listener.
        return true;
    }
}
