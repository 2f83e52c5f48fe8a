package com.zenbevo.scandandclear;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.scandandclear.utils.FastScrollListView;
import com.zenbevo.ydclx.scandandclear.R;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The remarked files: read from the database off the UI thread, narrowed by a text and a colour tag,
 * sorted. A row opens its file, a long press edits its remark, its button deletes the remark; the
 * toolbar acts on the checked rows.
 */
public class MainFileRemarkListActivity extends BaseActivity {
    SDApplication app;
    /**
     * Every remark read from the database, sorted.
     */
    List<FileItem> remarkItems = new ArrayList<FileItem>();
    /**
     * The remarks the filters keep; the adapter shows these.
     */
    List<FileItem> shownItems = new ArrayList<FileItem>();
    RemarkListAdapter adapter;
    FastScrollListView listView;
    EditText filterEdit;
    TextView countText;
    LinearLayout emptyLayout;
    TextView emptyText;
    LinearLayout footerLayout;
    TextView footerText;
    Button classifyButton;
    SortDialog sortDialog;
    MainFileRemarkListHandler handler;
    RemarkListCallbackListener sortCallback;
    MainFileRemarkListLoadThread loadThread;
    /**
     * The tag the list is narrowed to; 0 keeps every tag.
     */
    int tagFilter = 0;
    /**
     * The first row on screen, so a reload shows the same rows.
     */
    int firstVisible = 0;
    /**
     * While the list flings or the thumb is dragged no icon is read.
     */
    boolean isFling = false;
    /**
     * After a remark is saved the list is read again.
     */
    final Runnable reloader = new Runnable() {
        @Override
        public void run() {
            // Reloads at the row shown before, so after a save the list does not jump back to the
            // top.
            load(firstVisible);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_file_remark_list);
        app = (SDApplication) getApplication();
        handler = new MainFileRemarkListHandler(this);
        sortCallback = new RemarkListCallbackListener(this);
        sortDialog = new SortDialog(this);
        listView = (FastScrollListView) findViewById(R.id.listView);
        filterEdit = (EditText) findViewById(R.id.editFileName);
        countText = (TextView) findViewById(R.id.txt_count_size);
        emptyLayout = (LinearLayout) findViewById(R.id.scroll_null);
        emptyText = (TextView) findViewById(R.id.txt_show_which_null);
        footerLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        footerText = (TextView) findViewById(R.id.txt_info);
        classifyButton = (Button) findViewById(R.id.btn_toolbar_remark_classify);
        findViewById(R.id.btn_back).setOnClickListener(new MainFileRemarkListBackClickListener(this));
        findViewById(R.id.btn_toolbar_refresh).setOnClickListener(new MainFileRemarkListClickListener(this));
        findViewById(R.id.btn_toolbar_sort).setOnClickListener(
                new MainFileRemarkListSortClickListener(this, sortDialog));
        footerLayout.setOnClickListener(new MainFileRemarkListFooterClickListener(this));
        findViewById(R.id.btn_find).setOnClickListener(new RemarkListFindClickListener(this));
        findViewById(R.id.btn_check_all).setOnClickListener(new RemarkListCheckAllClickListener(this));
        findViewById(R.id.btn_toolbar_modification_remark).setOnClickListener(new RemarkListEditRemarkClickListener(this));
        classifyButton.setOnClickListener(new RemarkListClassifyClickListener(this));
        findViewById(R.id.btn_toolbar_remove_remark).setOnClickListener(new RemarkListRemoveCheckedClickListener(this));
        findViewById(R.id.btn_toolbar_upload).setOnClickListener(new RemarkListShareClickListener(this));
        adapter = new RemarkListAdapter(this, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MainFileRemarkListItemListener(this));
        listView.setOnItemLongClickListener(new MainFileRemarkListItemLongClickListener(this));
        listView.setOnScrollListener(new MainFileRemarkListScrollListener(this));
        listView.getDelegate().setListener(new MainFileRemarkListItemActionListener(this));
        // The first load starts at the top.
        load(0);
    }

    /**
     * Reads the remarks again off the UI thread; the list then shows from row position.
     */
    void load(int position) {
        // Each call starts a new thread; one still running is not stopped.
        loadThread = new MainFileRemarkListLoadThread(this, position);
        loadThread.start();
    }

    /**
     * Shows the remarks the load thread read, from row position.
     */
    void bindItems(List<FileItem> items, int position) {
        // The list is replaced as given. reloadData runs before setSelection, so the position
        // applies to the new rows.
        remarkItems = items;
        adapter.reloadData();
        listView.setSelection(position);
    }

    /**
     * Sorts remarks by the sort type in the settings.
     */
    void sortItems(List<FileItem> items) {
        // A new pattern and collator are built on each call. The cast throws ClassCastException if
        // the platform returns another kind of Collator for this locale.
        Collections.sort(items, new MainFileRemarkListComparator(this, Pattern.compile("\\d+"),
                (RuleBasedCollator) Collator.getInstance(Locale.CHINA)));
    }

    /**
     * The checked rows among those shown; with none a toast asks for one.
     */
    List<FileItem> checkedItems() {
        // Only shownItems are looked at, so checked rows hidden by the filters are left out.
        List<FileItem> checked = new ArrayList<FileItem>();
        for (FileItem item : shownItems) {
            if (item.selected) {
                checked.add(item);
            }
        }
        // The empty list is still returned; callers must check it.
        if (checked.isEmpty()) {
            Toast.makeText(this, "请先勾选文件", Toast.LENGTH_SHORT).show();
        }
        return checked;
    }

    /**
     * Shows the add/change remark dialog for files (dialog_file_remark_new). It offers the first file's
     * remark and tag; confirming saves the text and the tag chosen (1 red, 2 green, 3 blue, 4 plain) for
     * every file through JunkManager, sets them in the items (remark, state) and runs onSaved, which may be
     * null. An empty remark is refused and the dialog stays.
     */
    public static Dialog showRemarkDialog(final Activity activity, final List<FileItem> items, final Runnable onSaved) {
        // Static, so any Activity can open it with its own list and callback.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_file_remark_new);
        // items must not be empty, and the first file's remark must not be null: they seed the
        // text, the title and the tag.
        FileItem first = items.get(0);
        // Index i of buttons, dots and names is tag i + 1, so the three arrays must stay in step.
        // tag is a one-element array so that the listeners can change it. E.g. state 3 stays 3;
        // state 0 with a remark gives 4; state 0 with no remark gives 1; state 7 falls through the
        // same way.
        final int[] buttons = {R.id.btnRemark_1, R.id.btnRemark_2, R.id.btnRemark_3, R.id.btnRemark_4};
        final int[] dots = {R.id.imgRemarkDot_1, R.id.imgRemarkDot_2, R.id.imgRemarkDot_3, R.id.imgRemarkDot_4};
        final int[] names = {R.string.txt_remark_tag_1, R.string.txt_remark_tag_2, R.string.txt_remark_tag_3,
                R.string.txt_remark_tag_4};
        // A file without a remark starts red, an untagged remark plain.
        final int[] tag = {first.state > 0 && first.state <= 4 ? first.state : first.remark.length() > 0 ? 4 : 1};
        final EditText edit = (EditText) dialog.findViewById(R.id.editFileName);
        final TextView tagHint = (TextView) dialog.findViewById(R.id.txtRemarkTagHint);
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(first.remark.length() > 0 ? R.string.txt_remark_2
                : R.string.txt_remark_1);
        edit.setText(first.remark);
        View.OnClickListener tagListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the tag clicked, marks it with its dot and names it.
                for (int i = 0; i < buttons.length; i++) {
                    // An id that matches no button leaves the tag as it is.
                    if (buttons[i] == v.getId()) {
                        tag[0] = i + 1;
                    }
                }
                for (int i = 0; i < dots.length; i++) {
                    dialog.findViewById(dots[i]).setVisibility(tag[0] == i + 1 ? View.VISIBLE : View.INVISIBLE);
                }
                tagHint.setText(activity.getString(R.string.txt_remark_tag_hint_1,
                        activity.getString(names[tag[0] - 1])));
            }
        };
        for (int id : buttons) {
            dialog.findViewById(id).setOnClickListener(tagListener);
        }
        // tagHint is none of the buttons, so this call only paints the dots and hint for the
        // starting tag.
        tagListener.onClick(tagHint);
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SDApplication app = (SDApplication) activity.getApplication();
                // The text is trimmed, so a remark of only spaces counts as empty. A result of 0
                // keeps the dialog open with a hint toast.
                if (app.junkManager.applyRemarks(items, edit.getText().toString().trim(), tag[0]) == 0) {
                    Toast.makeText(activity, R.string.txt_remark_tag_hint_2, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog closes first; onSaved runs after, if given.
                dialog.dismiss();
                if (onSaved != null) {
                    onSaved.run();
                }
            }
        });
        dialog.show();
        // It is returned already shown, so the caller can keep it or dismiss it.
        return dialog;
    }
}
