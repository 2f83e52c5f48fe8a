/*
 * Assigns an int identifier to each color resource. The sixty values fill 2131034112 to 2131034171
 * with no gaps, though the list is sorted by name rather than by value.
 */
package com.zenbevo.scandandclear;

public final class R$color {
	public static final int background_seach_top = 2131034155;
	/**
	 * bg_color_1 to bg_color_6 take six consecutive values, 2131034156 to 2131034161, in the same
	 * order as their numbers.
	 */
	public static final int bg_color_1 = 2131034156;
	public static final int bg_color_2 = 2131034157;
	public static final int bg_color_3 = 2131034158;
	public static final int bg_color_4 = 2131034159;
	public static final int bg_color_5 = 2131034160;
	public static final int bg_color_6 = 2131034161;
	/**
	 * Each button color ending in _no is one above its _pess partner; for example, btn_blue_2_no
	 * is 2131034135 and btn_blue_2_pess is 2131034134.
	 */
	public static final int btn_blue_2_no = 2131034135;
	public static final int btn_blue_2_pess = 2131034134;
	public static final int btn_blue_no = 2131034133;
	public static final int btn_blue_pess = 2131034132;
	public static final int btn_blue_s = 2131034131;
	public static final int btn_bottom_no = 2131034144;
	public static final int btn_cache_main_item_n = 2131034146;
	public static final int btn_cache_main_item_p = 2131034147;
	public static final int btn_grey_no = 2131034137;
	public static final int btn_grey_pess = 2131034136;
	public static final int btn_how_sd_no = 2131034141;
	public static final int btn_how_sd_pess = 2131034140;
	/**
	 * btn_main_bottom_null at 2131034128 and btn_main_bottom_pess at 2131034129 put the _pess
	 * value on top, as do btn_cache_main_item_n and btn_cache_main_item_p at 2131034146 and
	 * 2131034147.
	 */
	public static final int btn_main_bottom_null = 2131034128;
	public static final int btn_main_bottom_pess = 2131034129;
	public static final int btn_main_setting_layout_pess = 2131034130;
	public static final int btn_pay_no = 2131034139;
	public static final int btn_pay_pess = 2131034138;
	public static final int btn_sd_info_p = 2131034145;
	public static final int btn_stop_scan_no = 2131034143;
	public static final int btn_stop_scan_pess = 2131034142;
	/**
	 * color_white_black starts the top block, 2131034162 to 2131034171, whose ten colors take
	 * values in the alphabetical order of their names.
	 */
	public static final int color_white_black = 2131034162;
	public static final int colors_white = 2131034152;
	public static final int context_menu_item_title = 2131034163;
	public static final int dialog_background = 2131034116;
	public static final int dialog_border_line = 2131034117;
	public static final int dialog_text_content = 2131034114;
	public static final int dialog_text_highlight = 2131034115;
	/**
	 * dialog_text_hint holds the lowest value, 2131034112, and the six dialog_ colors together
	 * fill 2131034112 to 2131034117.
	 */
	public static final int dialog_text_hint = 2131034112;
	public static final int dialog_text_title = 2131034113;
	public static final int file_info_list_top_bg = 2131034154;
	public static final int file_list_generalize_background = 2131034148;
	public static final int item_title = 2131034164;
	public static final int list_item_sub_title = 2131034165;
	public static final int list_item_title = 2131034166;
	public static final int list_item_title_light = 2131034167;
	public static final int list_tab_title = 2131034168;
	public static final int main_top_bg = 2131034153;
	public static final int pdialog_list_item = 2131034169;
	public static final int picker_button_text_color = 2131034170;
	public static final int recommend_cell_detail_color = 2131034125;
	public static final int recommend_cell_title_color = 2131034124;
	public static final int recommend_list_divider_category = 2131034120;
	public static final int recommend_list_divider_category_bottom = 2131034122;
	public static final int recommend_list_divider_source = 2131034121;
	public static final int recommend_list_divider_source_bottom = 2131034123;
	public static final int remark_color_blue = 2131034151;
	public static final int remark_color_green = 2131034149;
	public static final int remark_color_red = 2131034150;
	public static final int table_cell_background = 2131034119;
	public static final int text_computing_time_explain_color = 2131034171;
	public static final int textedit_textcolor = 2131034126;
	public static final int textedit_textcolorhint = 2131034127;
	/**
	 * Like every constant here, transparent is a compile-time constant that Java copies into each
	 * class using it, so a changed value reaches a caller only when that caller is recompiled.
	 */
	public static final int transparent = 2131034118;

}
