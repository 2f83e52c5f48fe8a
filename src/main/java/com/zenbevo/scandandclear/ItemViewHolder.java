/*
 * Per-row view cache stored as the row's tag. getView finds the views once, then rebinds position
 * and entry each time the row is reused, and the row's listeners read both from here.
 */
package com.zenbevo.scandandclear;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevo.scandandclear.model.FileItem;

final class ItemViewHolder {
   Button deleteButton;
   /**
    * This is rewritten on every bind, so listeners must read it at click time rather than keep a
    * copy.
    */
   int position;
   LinearLayout bottomLayout;
   LinearLayout iconLayout;
   TextView countText;
   TextView timeText;
   TextView typeText;
   TextView dateText;
   TextView pathText;
   FileItem entry;
   TextView sizeText;
   CheckBox checkBox;
   ImageView thumbImage;
   TextView nameText;
   TextView statusText;
   final FileInfoMainActivity activity;
   ImageView arrowImage;

   ItemViewHolder(FileInfoMainActivity activity) {
      this.activity = activity;
   }
}
