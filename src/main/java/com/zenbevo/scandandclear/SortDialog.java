/*
 * Sort picker in which a sort type is one int, priority * 100 + order. The order, from 1 to 10,
 * names a key and a direction; the priority, from 0 to 3, names a priority button. showSort must
 * open the dialog, since it sets the listener and marks the current type. A key button, or
 * refresh, then stores the new type in the app settings and in "FILE_SORT_TYPE", closes the dialog
 * and reports the type. Priority buttons only move the mark.
 */
package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * 排序对话框
 *
 */
public class SortDialog extends Dialog implements View.OnClickListener{
	/**
	 * Set only by showSort and called in onClick, so opening the dialog with plain show() leaves
	 * it null.
	 */
	ClearProgressListener sortListener;
	/**
	 * The type currently marked; onClick builds the new type from its priority and order.
	 */
	int sortType;
	/**
	 * The number of key rows shown, counted in the order size, time, name, count, type; any value
	 * above 5 also shows the priority row.
	 */
	int kindCount;
	//大小
	ImageButton btnSizeDescending;
	ImageButton btnSizeAscending;
	//时间
	ImageButton btnTimeDescending;
	ImageButton btnTimeAscending;
	//名称
	ImageButton btnFirstNameDescending;
	ImageButton btnFirstNameAscending;
	//数量
	ImageButton btnCountDescending;
	ImageButton btnCountAscending;
	//类型
	ImageButton btnTypeAscending;
	ImageButton btnTypeDescending;
	Button btnPriorityNull;
	Button btnPriorityChecked;
	Button btnPriorityRemark;
	Button btnPriorityRegular;
	LinearLayout layoutPriority;
	LinearLayout btnRefresh;

	static {
		fixHelper.fixfunc(new int[]{6229, 6230, 6231, 6232, 6233});
	}

	public SortDialog(Context context) {
		super(context);
		// Must come before setContentView, because Android accepts window features only before
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		View view = getLayoutInflater().inflate(R.layout.dialog_sort, null);
		btnSizeDescending = (ImageButton) view
				.findViewById(R.id.btnSort_size_descending);
		btnSizeDescending.setOnClickListener(this);
		btnSizeAscending = (ImageButton) view
				.findViewById(R.id.btnSort_size_ascending);
		btnSizeAscending.setOnClickListener(this);
		btnTimeDescending = (ImageButton) view
				.findViewById(R.id.btnSort_time_descending);
		btnTimeDescending.setOnClickListener(this);
		btnTimeAscending = (ImageButton) view
				.findViewById(R.id.btnSort_time_ascending);
		btnTimeAscending.setOnClickListener(this);
		btnFirstNameDescending = (ImageButton) view
				.findViewById(R.id.btnSort_first_name_descending);
		btnFirstNameDescending.setOnClickListener(this);
		btnFirstNameAscending = (ImageButton) view
				.findViewById(R.id.btnSort_first_name_ascending);
		btnFirstNameAscending.setOnClickListener(this);
		btnCountDescending = (ImageButton) view
				.findViewById(R.id.btnSort_count_descending);
		btnCountDescending.setOnClickListener(this);
		btnCountAscending  = (ImageButton) view
				.findViewById(R.id.btnSort_count_ascending);
		btnCountAscending.setOnClickListener(this);
		btnTypeAscending  = (ImageButton) view
				.findViewById(R.id.btnSort_type_ascending);
		btnTypeAscending.setOnClickListener(this);
		btnTypeDescending  = (ImageButton) view
				.findViewById(R.id.btnSort_type_descending);
		btnTypeDescending.setOnClickListener(this);
		layoutPriority = (LinearLayout)view.findViewById(R.id.layout_priority);
		btnRefresh = (LinearLayout)view.findViewById(R.id.btn_refresh);
		// The priority buttons get their listener in showKinds, not here.
		btnPriorityNull = (Button)view.findViewById(R.id.btnPriority_null);
		btnPriorityChecked= (Button)view.findViewById(R.id.btnPriority_checked);
		btnPriorityRemark = (Button)view.findViewById(R.id.btnPriority_remark);
		btnPriorityRegular = (Button)view.findViewById(R.id.btnPriority_regular);
		setContentView(view);

		// Taps that no button takes reach the root view and close the dialog without a change.
		view.setOnClickListener(new SortDialogClickListener(this));
	}


	public void markSortType(int type) {
		// Marks the buttons of the given sort type (order and priority) as chosen.
		sortType = type;
		// For example, type 203 marks order 3 (size descending) and priority 2 (the remark
		// button).
		int order = type % 100;
		// Time is numbered 1 and 2 and size 3 and 4, the reverse of the row order; this numbering
		// must match the ids array in onClick.
		btnSizeDescending.setSelected(order == 3);
		btnSizeAscending.setSelected(order == 4);
		btnTimeDescending.setSelected(order == 1);
		btnTimeAscending.setSelected(order == 2);
		btnFirstNameDescending.setSelected(order == 5);
		btnFirstNameAscending.setSelected(order == 6);
		btnCountDescending.setSelected(order == 7);
		btnCountAscending.setSelected(order == 8);
		btnTypeDescending.setSelected(order == 9);
		btnTypeAscending.setSelected(order == 10);
		// A type of 400 or more marks no priority button.
		btnPriorityNull.setSelected(type / 100 == 0);
		btnPriorityChecked.setSelected(type / 100 == 1);
		btnPriorityRemark.setSelected(type / 100 == 2);
		btnPriorityRegular.setSelected(type / 100 == 3);
	}


	public void showSort(ClearProgressListener sortListener,int sortType,int kindCount) {
		// Shows the dialog with the list's current sort type (see ItemComparator) and its first kindCount
		// sort kinds (size, time, name, count, type; more than five adds the priority buttons). The
		// chosen type is kept in the preferences and handed to sortListener.onFinish.
		this.sortListener = sortListener;
		this.kindCount = kindCount;
		markSortType(sortType);
		showKinds();
		show();
	}


	private void showKinds() {
		// Each row is taken to be the parent view of its descending button, so both buttons of a
		// key must share one parent in the layout. kindCount 3 shows size, time and name.
		View[] rows = {(View) btnSizeDescending.getParent(), (View) btnTimeDescending.getParent(),
				(View) btnFirstNameDescending.getParent(), (View) btnCountDescending.getParent(),
				(View) btnTypeDescending.getParent()};
		for (int i = 0; i < rows.length; i++) {
			rows[i].setVisibility(i < kindCount ? View.VISIBLE : View.GONE);
		}
		// The search result screen passes 5, so its priority row stays hidden.
		layoutPriority.setVisibility(kindCount > 5 ? View.VISIBLE : View.GONE);
		btnRefresh.setOnClickListener(this);
		btnPriorityNull.setOnClickListener(this);
		btnPriorityChecked.setOnClickListener(this);
		btnPriorityRemark.setOnClickListener(this);
		btnPriorityRegular.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Splits the marked type; for example, 302 gives priority 3 and order 2.
		int priority = sortType / 100;
		int order = sortType % 100;
		// A priority tap keeps the current order: with type 5 marked, the checked button gives
		// 105.
		if (id == R.id.btnPriority_null || id == R.id.btnPriority_checked || id == R.id.btnPriority_remark
				|| id == R.id.btnPriority_regular) {
			// A priority only marks its button; the order buttons or refresh apply it.
			markSortType((id == R.id.btnPriority_checked ? 1 : id == R.id.btnPriority_remark ? 2
					: id == R.id.btnPriority_regular ? 3 : 0) * 100 + order);
			return;
		}
		// Index plus one is the order, as in markSortType: time descending is 1, size ascending 4,
		// type ascending 10.
		int[] ids = {R.id.btnSort_time_descending, R.id.btnSort_time_ascending, R.id.btnSort_size_descending,
				R.id.btnSort_size_ascending, R.id.btnSort_first_name_descending, R.id.btnSort_first_name_ascending,
				R.id.btnSort_count_descending, R.id.btnSort_count_ascending, R.id.btnSort_type_descending,
				R.id.btnSort_type_ascending};
		// An id that is not in the list, such as the refresh button, leaves the order unchanged,
		// so refresh applies the marked priority with the old order.
		for (int i = 0; i < ids.length; i++) {
			if (ids[i] == id) {
				order = i + 1;
			}
		}
		markSortType(priority * 100 + order);
		SDApplication app = (SDApplication) getContext().getApplicationContext();
		app.settings.sortType = sortType;
		// commit writes synchronously, so the preference already holds the type when the listener
		// runs.
		app.prefs.edit().putInt("FILE_SORT_TYPE", sortType).commit();
		// The dialog is dismissed before onFinish, so the listener's work runs after it has
		// closed.
		dismiss();
		sortListener.onFinish(sortType);
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch that no view of the dialog took (outside its content) closes it.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			dismiss();
			return true;
		}
		// Actions other than the release fall through to the dialog's own handling.
		return super.onTouchEvent(event);
	}
}
