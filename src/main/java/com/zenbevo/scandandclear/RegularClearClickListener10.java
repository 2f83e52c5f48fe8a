package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler owned by a RegularClearActivity; its behaviour lives in the native onClick bound
 * when the class loads.
 */
class RegularClearClickListener10 implements View.OnClickListener {


    final RegularClearActivity activity;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{863, 1});
    }

    /**
     * Holds the activity for the lifetime of the listener.
     */
    RegularClearClickListener10(RegularClearActivity regularclearactivity) {
        activity = regularclearactivity;
    }

    @Override
    public native void onClick(View view);
}
