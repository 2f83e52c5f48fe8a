package com.zenbevo.scandandclear;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Floating menu with select all, invert and select range controls, plus four action buttons. A tap
 * on any of them sends the handler an empty message whose what is the tapped view's id.
 */
public class MultiFunctionMenu extends PopupWindow{
	Context context;
	/**
	 * Handler given by the caller; the menu's listeners can reach the caller through it.
	 */
	Handler handler;
	
	LinearLayout checkAllLayout;
	TextView checkAllText;
	LinearLayout checkOppositeLayout;
	LinearLayout checkRangeLayout;
	ImageView checkRangeIcon;
	TextView checkRangeText;
	Button firstButton;
	Button secondButton;
	LinearLayout thirdButton;
	LinearLayout fourthButton;

	static {
		fixHelper.fixfunc(new int[]{3899, 3900});
	}
	
	public MultiFunctionMenu(Context c, Handler h) {
		super(c);
		context = c;
		handler = h;
		// Inflated with a null parent, so layout params on the root view of the layout are not
		// applied.
		View view = LayoutInflater.from(context).inflate(R.layout.multifunction_menu, null);
		setContentView(view);
		// The casts must match the view types in multifunction_menu; a changed layout throws
		// ClassCastException here.
		checkAllLayout = (LinearLayout) view.findViewById(R.id.btn_check_all);
		checkAllText = (TextView) view.findViewById(R.id.txt_check_all);
		checkOppositeLayout = (LinearLayout) view.findViewById(R.id.btn_check_opposite);
		checkRangeLayout = (LinearLayout) view.findViewById(R.id.btn_check_range);
		checkRangeIcon = (ImageView) view.findViewById(R.id.img_check_range);
		checkRangeText = (TextView) view.findViewById(R.id.txt_check_range);
		firstButton = (Button) view.findViewById(R.id.btn_1);
		secondButton = (Button) view.findViewById(R.id.btn_2);
		// The third and fourth buttons are LinearLayouts, not Buttons, so they must stay that type
		// in the layout.
		thirdButton = (LinearLayout) view.findViewById(R.id.btn_3);
		fourthButton = (LinearLayout) view.findViewById(R.id.btn_4);
		// Listeners are set only after every view is looked up, so each one can use any field of
		// the menu.
		checkAllLayout.setOnClickListener(new MultiFunctionCheckAllListener(this));
		checkOppositeLayout.setOnClickListener(new MultiFunctionCheckOppositeListener(this));
		checkRangeLayout.setOnClickListener(new MultiFunctionCheckRangeListener(this));
		firstButton.setOnClickListener(new MultiFunctionFirstButtonListener(this));
		secondButton.setOnClickListener(new MultiFunctionSecondButtonListener(this));
		thirdButton.setOnClickListener(new MultiFunctionThirdButtonListener(this));
		fourthButton.setOnClickListener(new MultiFunctionFourthButtonListener(this));
	}
	public void updateRangeIcon() {
		// The range control's icon follows whether a range can be chosen.
		checkRangeIcon.setImageResource(checkRangeLayout.isEnabled() ? R.drawable.img_multifunction_3_p
				: R.drawable.img_multifunction_3_n);
	}
    /**
     * Sets the check state of the menu; checkedCount of rowCount rows checked, allChecked if all.
     */
    public void setCheckState(int checkedCount, boolean allChecked, int rowCount) {
        // A range needs two checked rows, the actions one.
        checkAllText.setText((allChecked ? "全不选" : "全选") + " (" + checkedCount + "/" + rowCount + ")");
        checkRangeText.setText("选范围内");
        checkRangeLayout.setEnabled(checkedCount >= 2);
        firstButton.setEnabled(checkedCount > 0);
        secondButton.setEnabled(checkedCount > 0);
        thirdButton.setEnabled(checkedCount > 0);
        updateRangeIcon();
    }
}
