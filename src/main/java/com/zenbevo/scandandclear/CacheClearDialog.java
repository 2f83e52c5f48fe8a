package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.CacheFileInfo;
import com.zenbevo.scandandclear.utils.SysCacheManage;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.List;

/**
 * 清理进度对话框
 */
public class CacheClearDialog extends Dialog {
    Context context;
    SDApplication app;
    /**
     * Caller's handler, kept so the caller can be told when deletion stops or ends.
     */
    Handler callback;
    TextView fileInfoText;
    TextView progressText;
    Button stopButton;
    /**
     * Created during field init, so it binds to the thread that builds the dialog; build the
     * dialog on the UI thread.
     */
    Handler handler = new CacheClearDialogHandler(this);

    /**
     * Index of the next item to delete; -1 means deletion has not started.
     */
    int deleteIndex;
    int progress;
    /**
     * Set while a delete pass is active.
     */
    boolean running;
    /**
     * Path currently being deleted, shown in fileInfoText.
     */
    String currentPath;
    SysCacheManage cacheManager;

    static {
        // Passes eight ids, one entry per native method below, at class load.
        fixHelper.fixfunc(new int[]{4327, 4328, 4329, 4330, 4331, 4332, 4333, 4334});
    }

    public CacheClearDialog(Context context, SDApplication app, Handler callback) {
        super(context);
        this.context = context;
        this.app = app;
        this.callback = callback;
        // Must come before setContentView, or the window feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = this.getLayoutInflater().inflate(R.layout.dialog_clear_cache, null);
        this.fileInfoText = (TextView) contentView.findViewById(R.id.txtDeleteFileInfo);
        this.progressText = (TextView) contentView.findViewById(R.id.txtDeleteProgress);
        this.stopButton = (Button) contentView.findViewById(R.id.btnStopDelete);
        this.stopButton.setOnClickListener(new CacheClearDialogStopListener(this));
        // Resets to the not-started state before the dialog can be shown.
        this.deleteIndex = -1;
        setContentView(contentView);
    }

    /**
     * Deletes from the given index onward and returns a long size total.
     */
    private native long deleteFiles(List<CacheFileInfo> files, int index);

    /**
     * Checked between deletions so the stop button can end the pass early.
     */
    private native boolean isStopped();

    private native void deleteFile(File file);

    private native void deleteDirectory(File dir);

    /**
     * Position and total drive the progress text, for example 3 of 10.
     */
    public native void updateProgress(int position, int total);

    native boolean deleteTree(File file);

    @Override
    public native void cancel();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);
}
