/*
 * DragCallback reports drag offset, starting edge and state changes here.
 */
package com.zenbevo.scandandclear.utils;

public interface SwipeListener {
    public void onSlide(float slideOffset);

    public void onPanelOpened(int panel);

    public void onPanelStateChanged(int panel);
}
