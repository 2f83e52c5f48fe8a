package com.zenbevo.scandandclear;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenbevo.scandandclear.model.CacheFileInfo;
import com.zenbevo.scandandclear.utils.StorageUtils;
import com.zenbevo.ydclx.scandandclear.R;

import java.util.List;

/**
 * Rows of an app's cache folders, each with its name, size and a check box; a tap on the box goes
 * to checkListener with the folder as the box's tag.
 */
public class FileListAdapter extends BaseAdapter {
    Context context;
    List<CacheFileInfo> items;
    View.OnClickListener checkListener;

    /**
     * items is kept, not copied. Changes to it show after notifyDataSetChanged.
     */
    public FileListAdapter(Context context, List<CacheFileInfo> items, View.OnClickListener checkListener) {
        this.context = context;
        this.items = items;
        this.checkListener = checkListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every part of the row is set on each call: check state, tag,
        // listener and texts. No value from an earlier row survives.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.main_cache_clear_sys_item, parent, false);
        CacheFileInfo info = items.get(position);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        checkBox.setChecked(info.checked);
        // The tag carries the folder, so the one shared checkListener can tell which row was
        // tapped.
        checkBox.setTag(info);
        checkBox.setOnClickListener(checkListener);
        ((TextView) view.findViewById(R.id.txt_name)).setText(info.name);
        ((TextView) view.findViewById(R.id.txt_size)).setText(StorageUtils.formatSize(info.size));
        return view;
    }
}
