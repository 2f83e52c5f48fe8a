/*
 * Holds a count and a total size for the cache screen, both starting at zero.
 */
package com.zenbevo.scandandclear;

final class CacheClearStats {
    final CacheClearActivity activity;
    int count;
    long totalSize;

    CacheClearStats(CacheClearActivity activity) {
        this.activity = activity;
        count = 0;
        totalSize = 0L;
    }
}
