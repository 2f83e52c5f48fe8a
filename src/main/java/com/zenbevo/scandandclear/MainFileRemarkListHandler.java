package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.List;

/**
 * Handler for the remark list screen. It binds to the Looper of the thread that creates it.
 */
class MainFileRemarkListHandler extends Handler
{
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5846, 1});
    }

    MainFileRemarkListHandler(MainFileRemarkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // 1: the load thread read the remarks (obj), shown from row arg1; 2: the sort dialog chose an order.
        if (msg.what == 1) {
            activity.bindItems((List<FileItem>) msg.obj, msg.arg1);
        } else {
            activity.sortItems(activity.remarkItems);
            activity.adapter.reloadData();
        }
    }
}
