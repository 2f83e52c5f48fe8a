/*
 * Lists an int identifier for each layout resource, the number Android code passes when inflating
 * a layout. The seventy-one values run from 2130903040 to 2130903110, each one above the entry
 * before it, so value order matches the alphabetical order of the names.
 */
package com.zenbevo.scandandclear;

public final class R$layout {
	/**
	 * analyse_item holds the base value, and any layout's value is the base plus its zero-based
	 * position in this list; for example, dialog_general is tenth, so 2130903040 + 9 = 2130903049.
	 */
	public static final int analyse_item = 2130903040;
	public static final int app_recommend = 2130903041;
	public static final int attribute_dialog = 2130903042;
	/**
	 * The twenty-six dialog_ layouts form one block, from dialog_back_recommend at 2130903043 to
	 * dialog_update__cc at 2130903068.
	 */
	public static final int dialog_back_recommend = 2130903043;
	public static final int dialog_clear_cache = 2130903044;
	public static final int dialog_delete_file_new = 2130903045;
	public static final int dialog_directory_item = 2130903046;
	public static final int dialog_file_remark_new = 2130903047;
	public static final int dialog_file_rename = 2130903048;
	public static final int dialog_general = 2130903049;
	public static final int dialog_history_size = 2130903050;
	public static final int dialog_media_picker = 2130903051;
	public static final int dialog_media_scan_folder = 2130903052;
	public static final int dialog_paid_action_list = 2130903053;
	public static final int dialog_paid_help = 2130903054;
	public static final int dialog_paid_help_faq = 2130903055;
	public static final int dialog_progress = 2130903056;
	public static final int dialog_remark_upload = 2130903057;
	public static final int dialog_sd_info = 2130903058;
	public static final int dialog_sdcard_permission = 2130903059;
	public static final int dialog_search_progress = 2130903060;
	public static final int dialog_set_master_directory = 2130903061;
	public static final int dialog_set_master_directory_item = 2130903062;
	public static final int dialog_set_master_directory_list = 2130903063;
	public static final int dialog_sort = 2130903064;
	public static final int dialog_standard = 2130903065;
	public static final int dialog_standard_header = 2130903066;
	public static final int dialog_standard_item = 2130903067;
	public static final int dialog_update__cc = 2130903068;
	/**
	 * file_item through file_repeat_list_parent_item take the five values 2130903069 to
	 * 2130903073.
	 */
	public static final int file_item = 2130903069;
	public static final int file_item_2_add_more = 2130903070;
	public static final int file_repeat_check = 2130903071;
	public static final int file_repeat_list = 2130903072;
	public static final int file_repeat_list_parent_item = 2130903073;
	public static final int help_view = 2130903074;
	public static final int help_view_not_clear = 2130903075;
	/**
	 * The fifteen main_ layouts fill 2130903076 to 2130903090, ending with main_setting.
	 */
	public static final int main_cache_clear = 2130903076;
	public static final int main_cache_clear_item = 2130903077;
	public static final int main_cache_clear_sys_dialog = 2130903078;
	public static final int main_cache_clear_sys_item = 2130903079;
	public static final int main_file_info = 2130903080;
	public static final int main_file_info_item = 2130903081;
	public static final int main_file_remark_list = 2130903082;
	public static final int main_newest_file_item = 2130903083;
	public static final int main_regular_clear = 2130903084;
	public static final int main_regular_clear_file_item = 2130903085;
	public static final int main_sdclear = 2130903086;
	public static final int main_sdclear_center_layout = 2130903087;
	public static final int main_search_result_item = 2130903088;
	public static final int main_search_webview = 2130903089;
	public static final int main_setting = 2130903090;
	public static final int multifunction_menu = 2130903091;
	public static final int newest_file_list = 2130903092;
	public static final int newest_select_type = 2130903093;
	/**
	 * The six popupwindow_ layouts take 2130903094 to 2130903099.
	 */
	public static final int popupwindow_file_more = 2130903094;
	public static final int popupwindow_list_date = 2130903095;
	public static final int popupwindow_list_date_item = 2130903096;
	public static final int popupwindow_menu = 2130903097;
	public static final int popupwindow_recommend = 2130903098;
	public static final int popupwindow_warn = 2130903099;
	public static final int regular_cleans_newnotify = 2130903100;
	public static final int regular_clear_hint_dialog = 2130903101;
	public static final int regular_remind_clear_newnotify = 2130903102;
	public static final int show_which_item = 2130903103;
	public static final int show_which_null = 2130903104;
	public static final int sort_list = 2130903105;
	public static final int super_search_result = 2130903106;
	public static final int super_search_setting = 2130903107;
	public static final int test_item = 2130903108;
	public static final int toast = 2130903109;
	/**
	 * toast_custom holds the top value, 2130903110. Because these are compile-time constants
	 * copied into each caller, a renumbered layout reaches a caller only once that caller is
	 * recompiled.
	 */
	public static final int toast_custom = 2130903110;

}
