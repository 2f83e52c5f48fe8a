/*
 * Groups custom attribute identifiers from R$attr into one int array per view type, and follows
 * each array with constants giving the position of every attribute inside it. A caller reading a
 * view's attributes through an array, as with Android's obtainStyledAttributes, looks up each
 * value at the matching index, so an array and its index constants must be changed together.
 */
package com.zenbevo.scandandclear;

public final class R$styleable {
	/**
	 * AdView's index constants follow the array order, not their own alphabetical order: backAlpha
	 * is third in the array, so AdView_backAlpha is 2.
	 */
	public static final int[] AdView = {R$attr.backColor, R$attr.textColor,  R$attr.backAlpha,  R$attr.titleColor};
	public static final int AdView_backAlpha = 2;
	public static final int AdView_backColor = 0;
	public static final int AdView_textColor = 1;
	public static final int AdView_titleColor = 3;
	public static final int[] BatteryView = {R$attr.positivePoleWidth, R$attr.positivePoleHeight, R$attr.color};
	public static final int BatteryView_color = 2;
	public static final int BatteryView_positivePoleHeight = 1;
	public static final int BatteryView_positivePoleWidth = 0;
	public static final int[] KProgressBar = {R$attr.progressBarBg, R$attr.progressBarFg, R$attr.min, R$attr.max, R$attr.progress};
	public static final int KProgressBar_max = 3;
	public static final int KProgressBar_min = 2;
	public static final int KProgressBar_progress = 4;
	public static final int KProgressBar_progressBarBg = 0;
	public static final int KProgressBar_progressBarFg = 1;
	/**
	 * Panel, the largest array, has eight entries with indexes 0 to 7. Its animationDuration is
	 * the same R$attr value that Switcher puts at its index 0.
	 */
	public static final int[] Panel = {R$attr.animationDuration, R$attr.position, R$attr.handle, R$attr.content, R$attr.linearFlying, R$attr.weight, R$attr.openedHandle, R$attr.closedHandle};
	public static final int Panel_animationDuration = 0;
	public static final int Panel_closedHandle = 7;
	public static final int Panel_content = 3;
	public static final int Panel_handle = 2;
	public static final int Panel_linearFlying = 4;
	public static final int Panel_openedHandle = 6;
	public static final int Panel_position = 1;
	public static final int Panel_weight = 5;
	public static final int[] SmoothButton = {R$attr.transitionDrawable, R$attr.transitionDrawableLength, R$attr.transitionTextColorUp, R$attr.transitionTextColorDown};
	public static final int SmoothButton_transitionDrawable = 0;
	public static final int SmoothButton_transitionDrawableLength = 1;
	public static final int SmoothButton_transitionTextColorDown = 3;
	public static final int SmoothButton_transitionTextColorUp = 2;
	public static final int[] SpinningWheel = {R$attr.background, R$attr.degreeDelta, R$attr.logoDrawable, R$attr.spinnerDrawable};
	public static final int SpinningWheel_background = 0;
	public static final int SpinningWheel_degreeDelta = 1;
	public static final int SpinningWheel_logoDrawable = 2;
	public static final int SpinningWheel_spinnerDrawable = 3;
	public static final int[] Switcher = {R$attr.animationDuration, R$attr.idleTimeout, R$attr.decreaseButton, R$attr.increaseButton};
	public static final int Switcher_animationDuration = 0;
	public static final int Switcher_decreaseButton = 2;
	public static final int Switcher_idleTimeout = 1;
	public static final int Switcher_increaseButton = 3;
	/**
	 * Every array lists its attributes in ascending id order; for example, WaveView runs from
	 * outlineColor at 2130771999 to waveRes at 2130772002, matching indexes 0 to 3.
	 */
	public static final int[] WaveView = {R$attr.outlineColor, R$attr.patternScaleFactor, R$attr.patternRes, R$attr.waveRes};
	public static final int WaveView_outlineColor = 0;
	public static final int WaveView_patternRes = 2;
	public static final int WaveView_patternScaleFactor = 1;
	public static final int WaveView_waveRes = 3;

}
