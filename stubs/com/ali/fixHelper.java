package com.ali;

/**
 * Stand-in for the hot-fix runtime. It bound the listed method ids to bodies in a native library;
 * those bodies are now written in Java, so there is nothing left to bind.
 */
public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
