/*
 * Callback reporting a file type, file count, int size and last file.
 */
package com.zenbevo.scandandclear.utils;

public interface ResultCallback {
    void onResult(int filetype, int filecount, int filesize, String lastfile);
}
