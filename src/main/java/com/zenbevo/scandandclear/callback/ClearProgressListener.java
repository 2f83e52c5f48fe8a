package com.zenbevo.scandandclear.callback;

// Progress reporting interface for clean operation
public interface ClearProgressListener
{
    void onStart();

    void onProgress(int value);

    void onFinish(int result);
}
