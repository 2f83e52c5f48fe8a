package android.support.a.f;

/**
 * Stand-in for the app's obfuscated copy of the support library's ViewDragHelper.
 */
public class g {
}
