/*
 * Confirmation dialog that lists a batch of file entries with check marks before they are deleted
 * or shared. showEntries builds one row per entry, tags each row with its entry and gives every
 * control its own listener. The row listener keeps selectedCount, totalCount and allSelected up to
 * date, while the type, select-all, name and remove controls only click rows. Confirm collects the
 * checked entries from the list passed in and posts them to the caller's handler.
 */
package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

import java.util.List;

public class MultiSelectDialog extends Dialog {
   ImageView videoDot;
   Context context;
   LinearLayout listLayout;
   RelativeLayout musicRow;
   ImageView pictureDot;
   /**
    * This is true when selectedCount equals totalCount; the select-all button reads it to choose
    * between checking and unchecking every row.
    */
   public boolean allSelected = false;
   TextView messageText;
   ImageView documentDot;
   RelativeLayout documentRow;
   /**
    * Number of checked entries; after showEntries, only row clicks change it.
    */
   int selectedCount;
   RelativeLayout pictureRow;
   TextView countText;
   /**
    * Number of rows still shown; it drops when unchecked rows are removed.
    */
   int totalCount;
   Button removeUncheckedButton;
   ImageView musicDot;
   SDApplication app;
   Button cancelButton;
   TextView titleText;
   EditText nameInput;
   Button confirmButton;
   Button selectAllButton;
   RelativeLayout videoRow;

   static {
      fixHelper.fixfunc(new int[]{17, 1});
   }

   public MultiSelectDialog(Context context, SDApplication app) {
      super(context);
      this.context = context;
      this.app = app;
      // This must come before setContentView, which showEntries calls later.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // Transparent, so only the dialog's own layout is visible behind its
      // content.
      this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
   }

   public void showEntries(List<FileItem> items, Handler handler, int type) {
      // Type 0 asks to delete the items, 1 to share them. Every item starts checked; confirm sends
      // handler a message with what R.id.btnSure and the items still checked as obj.
      setContentView(R.layout.dialog_standard);
      titleText = (TextView) findViewById(R.id.txt_title);
      messageText = (TextView) findViewById(R.id.txt_message);
      countText = (TextView) findViewById(R.id.txtNum);
      listLayout = (LinearLayout) findViewById(R.id.lst_content);
      nameInput = (EditText) findViewById(R.id.editFileName);
      pictureRow = (RelativeLayout) findViewById(R.id.layout_1);
      musicRow = (RelativeLayout) findViewById(R.id.layout_2);
      videoRow = (RelativeLayout) findViewById(R.id.layout_3);
      documentRow = (RelativeLayout) findViewById(R.id.layout_4);
      pictureDot = (ImageView) findViewById(R.id.imgRemarkDot_1);
      musicDot = (ImageView) findViewById(R.id.imgRemarkDot_2);
      videoDot = (ImageView) findViewById(R.id.imgRemarkDot_3);
      documentDot = (ImageView) findViewById(R.id.imgRemarkDot_4);
      selectAllButton = (Button) findViewById(R.id.btnCheckAll);
      removeUncheckedButton = (Button) findViewById(R.id.btnDelete);
      cancelButton = (Button) findViewById(R.id.btnCancel);
      confirmButton = (Button) findViewById(R.id.btnSure);
      // Any type other than 0 gets the share texts.
      titleText.setText(type == 0 ? "删除以下文件？" : "分享以下文件？");
      confirmButton.setText(type == 0 ? "删除" : "分享");
      long size = 0;
      for (int i = 0; i < items.size(); i++) {
         FileItem item = items.get(i);
         // Every item is marked checked again, so flags left from an earlier dialog on the same
         // entries do not carry over.
         item.selected = true;
         // The raw byte counts are summed for the summary line shown above the rows.
         size += item.size;
         View row = getLayoutInflater().inflate(R.layout.dialog_standard_item, listLayout, false);
         ((TextView) row.findViewById(R.id.txt_name)).setText(item.file.getName());
         ((TextView) row.findViewById(R.id.txt_size)).setText(Formatter.formatFileSize(context, item.size));
         // The rows carry their items, so the select controls can click exactly the rows they change.
         row.setTag(item);
         // i is the index in items, which stays fixed even after rows are removed from listLayout.
         row.setOnClickListener(new DialogItemClickListener(this, i, items));
         listLayout.addView(row);
      }
      // The counts start full to match the all-checked rows, which is why the select-all button
      // starts on its uncheck text.
      selectedCount = items.size();
      totalCount = items.size();
      allSelected = true;
      messageText.setText("共 " + items.size() + " 个文件，" + Formatter.formatFileSize(context, size));
      countText.setText("已选 " + selectedCount + " / " + totalCount);
      selectAllButton.setText("全不选");
      cancelButton.setOnClickListener(new MultiSelectFirstClickListener(this));
      selectAllButton.setOnClickListener(new MultiSelectSecondClickListener(this));
      removeUncheckedButton.setOnClickListener(new MultiSelectThirdClickListener(this));
      pictureRow.setOnClickListener(new MultiSelectFourthClickListener(this));
      musicRow.setOnClickListener(new MultiSelectFifthClickListener(this));
      videoRow.setOnClickListener(new MultiSelectSixthClickListener(this));
      documentRow.setOnClickListener(new MultiSelectSeventhClickListener(this));
      findViewById(R.id.btn_find).setOnClickListener(new MultiSelectEighthClickListener(this));
      // The confirm listener reads the items list, not the remaining rows, to find the checked
      // entries.
      confirmButton.setOnClickListener(new DialogConfirmClickListener(this, items, handler));
      show();
   }
}
