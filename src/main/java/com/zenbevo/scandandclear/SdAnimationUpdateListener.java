package com.zenbevo.scandandclear;

import android.animation.ValueAnimator;

import com.ali.fixHelper;

/**
 * Called on each animation frame for the SD clear screen.
 */
class SdAnimationUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4651, 1});
    }

    /**
     * Moves the wave; it runs on the animator's thread, once for each frame, so keep it short.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.waveView.setPhase((Float) animation.getAnimatedValue());
    }
    SdAnimationUpdateListener(MainSDClear activity) {
        this.activity = activity;
    }

}
