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
	ClearProgressListener sortOrder;
	int sortField;
	int sortCount;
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

	/**
	 * The whole view tree is built here, and every field is assigned before setContentView.
	 */
	public SortDialog(Context context) {
		super(context);
		// This must come before setContentView, or Android throws when the feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background lets the layout's own background show instead of the
		// default dialog frame.
		getWindow().setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		// Inflating with a null root drops the top element's layout params from dialog_sort.
		View view = getLayoutInflater().inflate(R.layout.dialog_sort, null);
		// All ten sort buttons share this dialog's onClick, so it must tell them apart by the view
		// passed in.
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
		// These six views are only looked up in this constructor; none gets a listener here.
		layoutPriority = (LinearLayout)view.findViewById(R.id.layout_priority);
		btnRefresh = (LinearLayout)view.findViewById(R.id.btn_refresh);
		btnPriorityNull = (Button)view.findViewById(R.id.btnPriority_null);
		btnPriorityChecked= (Button)view.findViewById(R.id.btnPriority_checked);
		btnPriorityRemark = (Button)view.findViewById(R.id.btnPriority_remark);
		btnPriorityRegular = (Button)view.findViewById(R.id.btnPriority_regular);
		setContentView(view);

		// Taps on the root view outside the buttons go to SortDialogClickListener, not to this
		// dialog's onClick.
		view.setOnClickListener(new SortDialogClickListener(this));
	}


	public native void a(int type);


	public native void a(ClearProgressListener sortOrder,int order,int count);


	private native void a();


	@Override
	public native void onClick(View v);


	@Override
	public native boolean onTouchEvent(MotionEvent event);
}
