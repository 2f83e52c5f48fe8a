package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zenbevo.scandandclear.callback.ClearProgressListener;
import com.zenbevo.scandandclear.utils.FileCacheManager;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.List;

/**
 * Asks before deleting a list of files or folders, then deletes them off the UI thread (through
 * FileCacheManager, so SD card files go through the user's grant), showing the progress and
 * letting the user stop. The listener hears onStart, onProgress(files done) and
 * onFinish(files deleted), all on the UI thread; deletedSize then holds the bytes freed.
 */
public class DeleteFileDialog extends Dialog {
    final List<File> files;
    final ClearProgressListener listener;
    final SDApplication app;
    final Handler handler = new Handler(Looper.getMainLooper());
    TextView progressText;
    Button stopButton;
    View buttonLayout;
    Thread deleteThread;
    public int deletedCount;
    public long deletedSize;

    public DeleteFileDialog(Context context, List<File> files, ClearProgressListener listener) {
        super(context);
        this.files = files;
        this.listener = listener;
        app = (SDApplication) context.getApplicationContext();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_delete_file_new);
        StringBuilder names = new StringBuilder();
        for (File file : files) {
            names.append(file.getName()).append('\n');
        }
        ((TextView) findViewById(R.id.txtDeleteFileTitle)).setText(
                context.getString(R.string.txt_file_delete_info, files.size()));
        ((TextView) findViewById(R.id.txtDeleteFileInfo)).setText(names);
        progressText = (TextView) findViewById(R.id.txtDeleteProgress);
        stopButton = (Button) findViewById(R.id.btnStopDelete);
        buttonLayout = findViewById(R.id.layoutDeleteBtn);
        findViewById(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDelete();
            }
        });
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only sets the flag. The file being deleted finishes, and the loop stops
                // before the next one.
                FileCacheManager.getInstance().cancelled = true;
            }
        });
    }

    void startDelete() {
        buttonLayout.setVisibility(View.GONE);
        stopButton.setVisibility(View.VISIBLE);
        // Back cannot close the dialog while the thread is still deleting.
        setCancelable(false);
        // This runs before the thread starts, so the loop's first cancelled check comes after it.
        FileCacheManager.getInstance().reset();
        listener.onStart();
        deleteThread = new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < files.size() && !FileCacheManager.getInstance().cancelled; i++) {
                    File file = files.get(i);
                    // The size is measured before deleting, because nothing is left to measure
                    // afterwards.
                    long size = sizeOf(file);
                    FileCacheManager.getInstance().cleanFile(file, app, false, null);
                    // A file counts only if it is gone. A folder deleted only in part adds
                    // nothing, even though some bytes were freed.
                    if (!file.exists()) {
                        deletedCount++;
                        deletedSize += size;
                    }
                    // The Runnable needs a fixed copy, because i keeps changing.
                    final int done = i + 1;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressText.setText(done + " / " + files.size());
                            listener.onProgress(done);
                        }
                    });
                }
                // This is posted after every progress post on the same looper, so the listener
                // gets every onProgress first. It also runs after a stop, with the files deleted
                // so far. The posts also make deletedCount and deletedSize visible on the UI
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        listener.onFinish(deletedCount);
                    }
                });
            }
        };
        deleteThread.start();
    }

    /** Bytes of a file, or of a folder with all it holds. */
    static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a file, which counts its length. An empty folder counts 0, and
        // an unreadable folder counts its own length.
        long size = children == null ? file.length() : 0;
        for (int i = 0; children != null && i < children.length; i++) {
            size += sizeOf(children[i]);
        }
        return size;
    }
}
