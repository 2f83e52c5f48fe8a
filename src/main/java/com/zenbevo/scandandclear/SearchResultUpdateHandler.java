package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * The implicit Handler() binds to the creating thread's Looper and throws if that thread has none.
 */
class SearchResultUpdateHandler extends Handler {
    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5675, 1});
    }

    SearchResultUpdateHandler(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
        case 1:
        case 2:
            // A delete runs (arg1 files done so far).
            activity.titleText.setText("正在删除… " + msg.arg1);
            break;
        case R.id.btnRename:
            // RenameDialog renamed the file (obj): the last result keeps its new path.
            SuperSearchResultActivity.setRenameDialog(activity, null);
            StringBuilder paths = new StringBuilder();
            for (FileItem item : activity.resultList) {
                paths.append(paths.length() == 0 ? "" : "\n").append(item.path);
            }
            activity.app.prefs.edit().putString("Search_Result", paths.toString()).commit();
            activity.initData();
            break;
        default:
            // A type chosen in the type dialog (R.id.fileType), a delete ended or an order chosen (3): the
            // result is read again.
            activity.initData();
            break;
        }
    }
}
