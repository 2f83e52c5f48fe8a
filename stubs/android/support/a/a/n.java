package android.support.a.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;

/**
 * Stand-in for the app's obfuscated copy of the support library's Fragment; hands on to the
 * framework's android.app.Fragment.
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
}
