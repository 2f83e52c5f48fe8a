/*
 * Shows a running search's progress and starts the search. startSearch resets the stop flag, shows
 * the dialog and starts a SearchThread, whose reports reach handler, a SearchProgressHandler, on
 * the UI thread, where they update fileCount, dirCount and the texts. Stopping sets stopped, which
 * the thread checks between folders, and shows progressDialog until the thread's final report
 * closes both dialogs. threadCount rises for each search started and falls when one ends.
 */
package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import com.zenbevo.scandandclear.model.ClearSettings;
import com.zenbevo.ydclx.scandandclear.R;

public class SearchProgressDialog extends Dialog {
    Context context;
    SDApplication app;
    int fileCount;
    int dirCount;
    Button stopButton;
    /**
     * Set by the stop button or Back, and read by the search thread before each folder to end the
     * walk early.
     */
    boolean stopped;
    TextView titleText;
    TextView fileCountText;
    TextView dirCountText;
    TextView pathText;
    ProgressDialog progressDialog;
    Handler handler;
    /**
     * Searches started and not yet ended.
     */
    int threadCount;
    /**
     * 1 until a search's final report arrives, then 2.
     */
    int searchStep;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{294, 295, 296});
    }

    public SearchProgressDialog(Context context1) {
        super(context1);
        // Created here, on the thread building the dialog, which is where the progress reports are
        // handled and the views changed.
        handler = new SearchProgressHandler(this);
        fileCount = 0;
        dirCount = 0;
        searchStep = 1;
        context = context1;
        // Must precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getLayoutInflater().inflate(R.layout.dialog_search_progress, null);
        stopButton = (Button) view.findViewById(R.id.btnStopSearch);
        titleText = (TextView) view.findViewById(R.id.txt_search_progress_title);
        fileCountText = (TextView) view.findViewById(R.id.txt_search_progress_file_count);
        dirCountText = (TextView) view.findViewById(R.id.txt_search_progress_directory_count);
        pathText = (TextView) view.findViewById(R.id.txt_search_progress_path);
        stopButton.setOnClickListener(new SearchProgressStopClickListener(this));
        setContentView(view);

        // The wait dialog shown after stopping: touch and Back can't close it, since its key
        // listener only shows a toast, so it stays until the search thread's final report
        // dismisses it.
        progressDialog = new ProgressDialog(context1);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(new SearchProgressKeyListener(this, context1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops the search, as the stop button does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stopButton.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void startSearch(ClearSettings conditions, SDApplication sdapplication) {
        // Shows the dialog and runs one search with these conditions on its own thread.
        app = sdapplication;
        stopped = false;
        threadCount++;
        titleText.setText(R.string.txt_search_progress_1);
        refreshProgress();
        show();
        new SearchThread(this, conditions, new SearchProgressCallback(this), sdapplication).start();
    }

    void refreshProgress() {
        // Shows how many files and folders the search has gone through.
        fileCountText.setText(context.getString(R.string.txt_search_progress_2, fileCount));
        dirCountText.setText(context.getString(R.string.txt_search_progress_3, dirCount));
    }
}
