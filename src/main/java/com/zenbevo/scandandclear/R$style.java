/*
 * Gives each style and theme resource an int identifier. The eleven values span 2131230720 to
 * 2131230730 consecutively, though not in the alphabetical order the names are listed in.
 */
package com.zenbevo.scandandclear;

public final class R$style {
	public static final int ActivityTopBackButton = 2131230727;
	public static final int ActivityTopBase = 2131230725;
	public static final int ActivityTopGeneral = 2131230726;
	public static final int AppBaseTheme = 2131230728;
	public static final int AppTheme = 2131230730;
	public static final int AppThemeMain = 2131230729;
	public static final int ClickableTextView = 2131230724;
	public static final int ImageSort = 2131230722;
	public static final int MenuAnimation = 2131230721;
	public static final int PopupAnimation = 2131230720;
	public static final int dialogWindowAnim = 2131230723;

}
