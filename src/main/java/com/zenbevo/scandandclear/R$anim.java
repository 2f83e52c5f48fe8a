/*
 * Maps each animation resource name to a fixed int identifier for the Android resource system. The
 * sixteen values run consecutively from 2130968576 to 2130968591, in the same order as the names
 * are listed.
 */
package com.zenbevo.scandandclear;

public final class R$anim {
	public static final int activity_enter = 2130968576;
	public static final int activity_exit = 2130968577;
	public static final int button_rotate = 2130968578;
	public static final int dialog_enter = 2130968579;
	public static final int dialog_exit = 2130968580;
	public static final int layout_bottom_enter = 2130968581;
	/**
	 * layout_bottom_enter2 is exactly one above layout_bottom_enter, as every entry here is one
	 * above the entry before it.
	 */
	public static final int layout_bottom_enter2 = 2130968582;
	public static final int layout_bottom_exit = 2130968583;
	public static final int layout_bottom_exit2 = 2130968584;
	public static final int layout_top_enter = 2130968585;
	public static final int layout_top_exit = 2130968586;
	public static final int menu_enter = 2130968587;
	public static final int menu_exit = 2130968588;
	public static final int no_anim = 2130968589;
	public static final int popup_enter = 2130968590;
	public static final int popup_exit = 2130968591;

}
