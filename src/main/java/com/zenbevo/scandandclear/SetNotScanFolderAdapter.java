/*
 * Lists the folders excluded from scans, held in the activity's notScanFolders, with a check box
 * per row. The constructor creates that list and loads it from the activity's prefs under
 * savePathKey, where paths are stored one per line. The add and remove listeners edit the list and
 * then call loadFolders with -1, which re-sorts it, clears the selection and updates the empty
 * hint. Checked rows are kept as positions in the activity's selectedPositions.
 */
package com.zenbevo.scandandclear;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.regex.Pattern;

class SetNotScanFolderAdapter extends BaseAdapter {


    final SetNotScanFolderActivity activity;
    LayoutInflater inflater;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{1758, 1759, 1760, 1761, 1762});
    }

    public SetNotScanFolderAdapter(SetNotScanFolderActivity setnotscanfolderactivity, Context context) {
        activity = setnotscanfolderactivity;

        inflater = LayoutInflater.from(context);
        // loadFolders runs from here, so the activity's prefs, savePathKey, selectedPositions and
        // emptyText must exist before the adapter is built.
        setnotscanfolderactivity.notScanFolders = new ArrayList<>();
        loadFolders(-2);
    }

    @Override
    public int getCount() {
        return activity.notScanFolders.size();
    }

    @Override
    public Object getItem(int i) {
        return activity.notScanFolders.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        SetNotScanFolderViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.dialog_set_master_directory_item, viewgroup, false);
            holder = new SetNotScanFolderViewHolder(activity);
            holder.itemLayout = (RelativeLayout) view.findViewById(R.id.layout_main);
            holder.nameText = (TextView) view.findViewById(R.id.txt_master_directory_path);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            holder.checkBox.setOnCheckedChangeListener(new SetNotScanFolderCheckListener(this, holder));
            view.setTag(holder);
        } else {
            holder = (SetNotScanFolderViewHolder) view.getTag();
        }
        holder.position = i;
        holder.nameText.setText(activity.notScanFolders.get(i).getPath());
        // If a recycled row's box changes state here, its listener fires with the new position and
        // the state taken from selectedPositions, so the selection stays as it was.
        holder.checkBox.setChecked(activity.selectedPositions.contains(i));
        return view;
    }

    /** -2 loads the saved folders; any other value re-sorts and shows the list as it is now. */
    public void loadFolders(int i) {
        if (i == -2) {
            // Empty lines, including the single one from an empty stored string, are skipped, so
            // "" loads no folders.
            for (String path : activity.prefs.getString(activity.savePathKey, "").split("\n")) {
                if (path.length() > 0) {
                    activity.notScanFolders.add(new File(path));
                }
            }
        }
        // Names are compared after stripping leading non-letter, non-digit characters, and equal
        // names fall back to the path.
        Collections.sort(activity.notScanFolders, new SetNotScanFolderFileComparator(activity,
                Pattern.compile("^[^\\p{L}\\p{N}]+"), (RuleBasedCollator) Collator.getInstance(Locale.CHINA)));
        // Positions are dropped because the sort may have moved rows.
        activity.selectedPositions.clear();
        activity.emptyText.setVisibility(activity.notScanFolders.isEmpty() ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }
}
