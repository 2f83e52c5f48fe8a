package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Per-row click listener that ties one view holder to the adapter that created it.
 */
class RegularClearCheckBoxClickListener implements android.view.View.OnClickListener {

    final RegularClearAdapter adapter;
    private final RegularClearViewHolder holder;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{606, 1});
    }

    /**
     * The holder is captured, so a recycled row keeps the listener that was attached when it was
     * bound.
     */
    RegularClearCheckBoxClickListener(RegularClearAdapter regularclearadapter, RegularClearViewHolder regularclearviewholder) {
        adapter = regularclearadapter;
        holder = regularclearviewholder;
    }

    /**
     * Boxing picks remove(Object); on a List, a bare int would remove by index. holder.position is
     * read at click time. A false result from remove means the position was not there, so it is
     * added.
     */
    @Override
    public void onClick(View view) {
        // The row's check box checks or unchecks its folder.
        if (!adapter.selectedItems.remove(Integer.valueOf(holder.position))) {
            adapter.selectedItems.add(holder.position);
        }
        // Every row is redrawn so its check box shows the new state.
        adapter.notifyDataSetChanged();
    }
}
