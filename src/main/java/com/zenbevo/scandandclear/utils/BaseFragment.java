/*
 * Base for fragments that can be swiped away. f creates the SwipeLayout, and onCreateView wraps
 * the subclass layout in it and returns that frame, so f must run before onCreateView. d stores
 * isHidden in the saved state, and f reads it back to hide or show a restored fragment. While
 * DragCallback pops the fragment it sets swipedAway, and a(int, boolean, int) then returns the
 * empty animation loaded in initSwipe.
 */
package com.zenbevo.scandandclear.utils;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

public class BaseFragment extends android.support.a.a.n {

    protected BaseActivity activity;
    private SwipeLayout swipeLayout;
    /**
     * DragCallback sets this only around popBackStackImmediate, so noAnimation is used for that
     * pop alone.
     */
    boolean swipedAway = false;
    private Animation noAnimation;

    // Registered with the hot-fix runtime, which has nothing left to bind: the bodies are Java.
    static {
        fixHelper.fixfunc(new int[]{5354, 5355, 5356, 5357, 5358, 5359, 5360, 5361, 5362, 5363});
    }

    /**
     * The layout a subclass shows; 0 shows none.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * While a swipe pops this fragment, it leaves without its transition.
     */
    @Override
    public Animation a(int transit, boolean enter, int nextAnim) {
        return swipedAway ? noAnimation : super.a(transit, enter, nextAnim);
    }

    private void bindView(View oldView) {
        // getView can return the SwipeLayout wrapper; its first child is the inflated layout, and
        // that view is the one that needs the background.
        View view = oldView instanceof SwipeLayout ? ((SwipeLayout) oldView).getChildAt(0) : oldView;
        // A layout that already has a background keeps it. Any other layout gets the theme's
        // windowBackground, so it stays opaque over the transparent swipe frame.
        if (view != null && view.getBackground() == null) {
            TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            view.setBackgroundResource(a.getResourceId(0, 0));
            a.recycle();
        }
    }

    private void initSwipe() {
        swipeLayout = new SwipeLayout(activity);
        swipeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeLayout.setBackgroundColor(Color.TRANSPARENT);
        noAnimation = AnimationUtils.loadAnimation(activity, R.anim.no_anim);
    }

    @Override
    public void a(Activity activity) {
        // The cast throws ClassCastException for a host that does not extend BaseActivity.
        this.activity = (BaseActivity) activity;
    }

    @Override
    public void f(Bundle savedInstanceState) {
        // Only a restored fragment has saved state; a new fragment is neither hidden nor shown
        // here.
        if (savedInstanceState != null) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (savedInstanceState.getBoolean("isHidden")) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
        // swipeLayout exists only after this call, and onCreateView depends on it.
        initSwipe();
    }

    @Override
    public void a(boolean hidden) {
        // Only hiding has an effect: the fragment that a drag uncovered behind this one is set
        // GONE again.
        if (hidden && swipeLayout != null) {
            swipeLayout.hide();
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        bindView(getView());
        if (getView() != null) {
            // A clickable view consumes touches itself, so taps do not fall through to the
            // fragment behind it.
            getView().setClickable(true);
        }
    }

    private void attachView(View oldView) {
        swipeLayout.attachToFragment(this, oldView);
    }

    @Override
    public void d(Bundle savedInstanceState) {
        // f reads this back under the same "isHidden" key.
        savedInstanceState.putBoolean("isHidden", isHidden());
    }

    /**
     * Shows the layout inside the swipe frame, so the fragment can be dragged aside.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 returns null, and no swipe frame is used.
        if (getLayoutId() == 0) {
            return null;
        }
        attachView(inflater.inflate(getLayoutId(), container, false));
        return swipeLayout;
    }
}
