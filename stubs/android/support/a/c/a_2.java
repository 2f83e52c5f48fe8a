package android.support.a.c;

/**
 * Stand-in for the app's obfuscated copy of the support library's DocumentFile.
 */
public class a_2 {
}
