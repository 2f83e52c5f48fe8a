/*
 * Makes a date field act as a toggle. A click on a filled field empties it, and a click on an
 * empty field opens a date picker set to today, whose chosen day fills the field.
 */
package com.zenbevo.scandandclear;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.ali.fixHelper;

import java.util.Calendar;
import java.util.Locale;

class SearchSettingDateListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6769, 1});
    }

    SearchSettingDateListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A date field: a set date is cleared, an empty field takes the day picked in a date picker.
        final EditText field = (EditText) view;
        if (field.length() > 0) {
            field.setText("");
            return;
        }
        Calendar today = Calendar.getInstance();
        // field is final so that the anonymous listener can write to it when a date is set later.
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                // DatePicker months count from 0, hence month + 1; for example, year 7, month 0,
                // day 5 gives 0007-01-05, padded by the format widths.
                field.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
