/*
 * Shows one file's icon, name, size, folder and modified time in a dialog, with buttons to open or
 * share the file and to pick which file type the list shows. showFile fills the fields, marks the
 * type held in app.lastFileType, then shows the dialog; selectedFile, set there, is the file the
 * open and share listeners act on. The type buttons report through the Handler given to the
 * constructor. The size and time helpers turn bytes and milliseconds into the shown texts.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.AppIconLoader;
import com.zenbevo.scandandclear.utils.DateFormatter;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;

public class FileTypeDialog extends Dialog {

    /**
     * Type last marked by markType, from 0 (all) to 5 (installers).
     */
    int selectedType = 0;
    /**
     * Kept for getString and for starting other apps' activities from the open and share
     * listeners.
     */
    Context context;
    LinearLayout fileIconLayout;
    TextView fileTypeText;
    TextView fileNameText;
    TextView fileSizeText;
    TextView filePathText;
    TextView fileLastModifiedText;
    Button openButton;
    Button shareButton;
    Button pictureButton;
    Button musicButton;
    LinearLayout layoutTop;
    LinearLayout layoutHide;
    Button videoButton;
    Button documentButton;
    Button installerButton;
    Button allTypesButton;
    TextView infoText;
    // 当前选中的文件信息
    FileItem selectedFile;
    /**
     * Source of settings.showPic and of lastFileType, the type filter the list uses.
     */
    SDApplication app;
    static {
        fixHelper.fixfunc(new int[]{2506, 2507, 2508, 2509, 2510, 2511, 2512, 2513, 2514, 2515});
    }

    public FileTypeDialog(Context context, Handler handler, SDApplication sdApp) {
        super(context);
        this.context = context;
        this.app = sdApp;

        // Requested before setContentView, as Android requires for window features; the
        // transparent window lets only the layout's own drawing show.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View root = getLayoutInflater().inflate(R.layout.newest_select_type, null);
        LinearLayout mainLayout = (LinearLayout) root.findViewById(R.id.layout_main);
        mainLayout.setOnClickListener(new FileTypeDialogRootClickListener(this));

        fileIconLayout = (LinearLayout) root.findViewById(R.id.fileIcon);
        fileTypeText = (TextView) root.findViewById(R.id.fileType);
        fileNameText = (TextView) root.findViewById(R.id.fileName);
        fileSizeText = (TextView) root.findViewById(R.id.fileSize);
        filePathText = (TextView) root.findViewById(R.id.filePath);
        fileLastModifiedText = (TextView) root.findViewById(R.id.fileLastModified);

        openButton = (Button) root.findViewById(R.id.btnSelect_1);
        shareButton = (Button) root.findViewById(R.id.btnSelect_2);
        pictureButton = (Button) root.findViewById(R.id.btnSelect_3);
        musicButton = (Button) root.findViewById(R.id.btnSelect_4);

        layoutTop = (LinearLayout) root.findViewById(R.id.layout_top);
        // Tapping layout_hide folds layoutTop, the file's details, away or back.
        layoutHide = (LinearLayout) root.findViewById(R.id.layout_hide);
        // 隐藏区域添加点击事件
        layoutHide.setOnClickListener(new FileTypeDialogHideListener(this));

        videoButton = (Button) root.findViewById(R.id.btnSelect_5);
        documentButton = (Button) root.findViewById(R.id.btnSelect_6);
        installerButton = (Button) root.findViewById(R.id.btnSelect_7);
        allTypesButton = (Button) root.findViewById(R.id.btnSelect_8);
        infoText = (TextView) root.findViewById(R.id.txtInfo);

        // Open and share act on selectedFile and need no handler; the five type buttons and "all"
        // send their choice through it.
        openButton.setOnClickListener(new FileTypeDialogClickListener1(this));

        shareButton.setOnClickListener(new FileTypeDialogClickListener2(this));

        pictureButton.setOnClickListener(new PanelClickListener(this, handler));
        musicButton.setOnClickListener(new PanelClickListener2(this, handler));
        videoButton.setOnClickListener(new PanelClickListener3(this, handler));
        documentButton.setOnClickListener(new PanelClickListener4(this, handler));
        installerButton.setOnClickListener(new PanelClickListener5(this, handler));
        allTypesButton.setOnClickListener(new FileTypeDialogAllTypesListener(this, handler));

        this.setContentView(root);
        this.setCanceledOnTouchOutside(true);
    }

    private void markType(int type) {
        // Marks the type button of the given type (0 all, 1 pictures, 2 music, 3 video, 4 documents,
        // 5 installers) as the one shown.
        selectedType = type;
        // Array order must match the type numbers, which are the scan's fileType values; a type
        // outside 0 to 5 leaves every button unmarked and then throws at buttons[type].
        Button[] buttons = {allTypesButton, pictureButton, musicButton, videoButton, documentButton, installerButton};
        for (int i = 0; i < buttons.length; i++) {
            setMarked(buttons[i], i == type ? 1 : 0);
        }
        // For example type 2 marks musicButton only and shows its label after the "now showing"
        // prefix.
        infoText.setText("当前显示：" + buttons[type].getText());
    }

    private void setMarked(Button btn, int state) {
        btn.setSelected(state != 0);
    }

    /**
     * Back dismisses the dialog and returns true, so the key goes no further.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * For example /sdcard/a.txt gives /sdcard; a bare name such as a.txt has no parent and is
     * shown as itself.
     */
    private File folderOf(File file) {
        // The folder the file is in; a file without a parent stands for itself.
        return file.getParentFile() != null ? file.getParentFile() : file;
    }

    /**
     * Also sets selectedFile, which the open and share buttons then use; every field is filled
     * before show(), so the dialog appears complete.
     */
    public void showFile(FileItem fileItem, AppIconLoader infoLoader) {
        // Shows the file's details and the type choices, the type shown now (app.lastFileType) marked.
        selectedFile = fileItem;
        infoLoader.showIcon(fileItem, fileIconLayout, fileTypeText, app.settings.showPic);
        // The type on the icon, until the file's own icon (a picture's or an installer's) is read.
        fileTypeText.setText(typeLabel(fileItem.file.getName()));
        fileNameText.setText(fileItem.file.getName());
        fileSizeText.setText(formatSize(fileItem.size));
        filePathText.setText(folderOf(fileItem.file).getPath());
        fileLastModifiedText.setText(formatTime(Long.valueOf(fileItem.modifiedTime)));
        markType(app.lastFileType);
        show();
    }

    /**
     * Steps by 1024 and keeps at most two decimals: 512 gives "512 B", 1536 gives "1.5 KB",
     * 1048576 gives "1 MB". The GB bound, 1024 cubed, still fits in an int.
     */
    public String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        DecimalFormat format = new DecimalFormat("#.##");
        if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + " KB";
        }
        if (size < 1024 * 1024 * 1024) {
            return format.format(size / 1024.0 / 1024) + " MB";
        }
        return format.format(size / 1024.0 / 1024 / 1024) + " GB";
    }

    public String formatDate(Long time) {
        return DateFormatter.format(time.longValue());
    }

    public String daysAgo(Long time) {
        // How long ago, in whole days counted from midnight.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Any time from midnight on, even a future one, counts as 0. Before midnight, the
        // subtracted 1 ms keeps a full day in day 1: 1 ms before midnight gives 1, exactly 24 h
        // before gives 1, and 24 h plus 1 ms before gives 2.
        long days = time.longValue() >= today.getTimeInMillis() ? 0
                : (today.getTimeInMillis() - time.longValue() - 1) / (24L * 3600 * 1000) + 1;
        return days == 0 ? "今天" : days == 1 ? "昨天" : days + "天前";
    }

    public String typeLabel(String name) {
        // The extension in capitals, or the unknown-type text for a name without one.
        int dot = name.lastIndexOf('.');
        // The dot must be neither first nor last: "IMG.jpg" gives "JPG", while ".nomedia" and
        // "file." get the unknown-type text.
        return dot > 0 && dot < name.length() - 1 ? name.substring(dot + 1).toUpperCase()
                : context.getString(R.string.txt_type_null);
    }

    /**
     * The date followed by the day count in full-width brackets, for example the date and then
     * "（昨天）".
     */
    public String formatTime(Long time) {
        return formatDate(time) + "（" + daysAgo(time) + "）";
    }
}
