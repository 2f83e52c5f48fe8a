package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler owned by a RegularClearActivity: the hint dialog's button, which closes the dialog
 * kept in the button's tag.
 */
class RegularClearGotItClickListener implements View.OnClickListener {


    final RegularClearActivity activity;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{863, 1});
    }

    /**
     * Holds the activity for the lifetime of the listener.
     */
    RegularClearGotItClickListener(RegularClearActivity regularclearactivity) {
        activity = regularclearactivity;
    }

    /**
     * The button's tag must hold the Dialog: a missing tag throws NullPointerException, and any
     * other type throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((Dialog) view.getTag()).dismiss();
    }
}
