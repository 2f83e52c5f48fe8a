/*
 * Click listener tied to one CacheClearActivity; every click calls its showFolders with the list
 * index 1.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Opens the list of WeChat's storage folders.
 */
class CacheClearWxClickListener implements View.OnClickListener {
   final CacheClearActivity activity;

   static {
      fixHelper.fixfunc(new int[]{4502, 1});
   }

   CacheClearWxClickListener(CacheClearActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // The activity decides what index 1 opens; this listener only passes the number.
      activity.showFolders(1);
   }
}
