package android.support.a.a;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;

/**
 * Stand-in for the app's obfuscated copy of the support library's Fragment; hands on to the
 * framework's android.app.Fragment, whose lifecycle calls reach the obfuscated hooks below.
 */
public class n extends android.app.Fragment {
    public Animation a(int transit, boolean enter, int nextAnim) {
        return null;
    }

    public void a(Activity activity) {
    }

    public void a(boolean hidden) {
    }

    public void c(Bundle savedInstanceState) {
    }

    public void d(Bundle outState) {
    }

    public void f(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        a(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        c(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        d(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        a(hidden);
    }

    /**
     * The framework animates fragments with Animators: a hook's Animation becomes a still
     * Animator of the same length.
     */
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        Animation animation = a(transit, enter, nextAnim);
        if (animation == null) {
            return super.onCreateAnimator(transit, enter, nextAnim);
        }
        // The support Fragment plays the returned Animation on the view; here only its length is
        // kept and nothing moves.
        return ValueAnimator.ofFloat(0f, 1f).setDuration(animation.getDuration());
    }
}
