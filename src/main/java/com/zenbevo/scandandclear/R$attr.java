/*
 * Gives each custom view attribute an int identifier. The thirty-five values fill 2130771968 to
 * 2130772002 with no gaps, but they ascend by the view type that reads them in R$styleable rather
 * than by name.
 */
package com.zenbevo.scandandclear;

public final class R$attr {
	/**
	 * animationDuration, at 2130771980, is one attribute shared by the Panel and Switcher arrays,
	 * and its value sits in Panel's block of 2130771980 to 2130771987.
	 */
	public static final int animationDuration = 2130771980;
	public static final int backAlpha = 2130771997;
	public static final int backColor = 2130771995;
	public static final int background = 2130771976;
	public static final int closedHandle = 2130771987;
	public static final int color = 2130771970;
	public static final int content = 2130771983;
	public static final int decreaseButton = 2130771993;
	public static final int degreeDelta = 2130771977;
	public static final int handle = 2130771982;
	public static final int idleTimeout = 2130771992;
	public static final int increaseButton = 2130771994;
	public static final int linearFlying = 2130771984;
	public static final int logoDrawable = 2130771978;
	public static final int max = 2130771974;
	public static final int min = 2130771973;
	public static final int openedHandle = 2130771986;
	public static final int outlineColor = 2130771999;
	public static final int patternRes = 2130772001;
	public static final int patternScaleFactor = 2130772000;
	public static final int position = 2130771981;
	public static final int positivePoleHeight = 2130771969;
	/**
	 * positivePoleWidth starts the range at 2130771968. With positivePoleHeight and color it forms
	 * the BatteryView block, 2130771968 to 2130771970.
	 */
	public static final int positivePoleWidth = 2130771968;
	public static final int progress = 2130771975;
	public static final int progressBarBg = 2130771971;
	public static final int progressBarFg = 2130771972;
	public static final int spinnerDrawable = 2130771979;
	public static final int textColor = 2130771996;
	public static final int titleColor = 2130771998;
	public static final int transitionDrawable = 2130771988;
	public static final int transitionDrawableLength = 2130771989;
	public static final int transitionTextColorDown = 2130771991;
	public static final int transitionTextColorUp = 2130771990;
	public static final int waveRes = 2130772002;
	public static final int weight = 2130771985;

}
