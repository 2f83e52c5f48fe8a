/*
 * Row click listener of the multi-select dialog. Every select control of the dialog works by
 * calling performClick on rows, so this is the one place where an item's flag, its check mark and
 * the dialog's counts change together.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

import java.util.List;

class DialogItemClickListener implements View.OnClickListener {
   final MultiSelectDialog dialog;
   private final int index;
   private final List list;

   static {
      fixHelper.fixfunc(new int[]{231, 1});
   }

   /**
    * index is the item's place in the list given to showEntries, not in the dialog's current rows,
    * which can have fewer children after removal.
    */
   DialogItemClickListener(MultiSelectDialog dialog, int index, List list) {
      this.dialog = dialog;
      this.index = index;
      this.list = list;
   }

   @Override
   public void onClick(View view) {
      // Checks or unchecks the row's item and updates its mark and the dialog's counts.
      FileItem item = (FileItem) list.get(index);
      item.selected = !item.selected;
      ((ImageView) view.findViewById(R.id.checked)).setImageResource(item.selected ? R.drawable.list_checked
            : R.drawable.list_unchecked);
      dialog.selectedCount += item.selected ? 1 : -1;
      // Example: with 5 of 5 checked, unchecking one gives 4 / 5 and allSelected false, so the
      // button shows its select-all text again.
      dialog.allSelected = dialog.selectedCount == dialog.totalCount;
      dialog.countText.setText("已选 " + dialog.selectedCount + " / " + dialog.totalCount);
      dialog.selectAllButton.setText(dialog.allSelected ? "全不选" : "全选");
   }
}
