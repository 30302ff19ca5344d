package android.support.v7.b;

public final class d
{
    public static final int abc_action_bar_default_height = 2131230722;
    public static final int abc_action_bar_icon_vertical_padding = 2131230723;
    public static final int abc_action_bar_progress_bar_size = 2131230730;
    public static final int abc_action_bar_stacked_max_height = 2131230729;
    public static final int abc_action_bar_stacked_tab_max_width = 2131230721;
    public static final int abc_action_bar_subtitle_bottom_margin = 2131230727;
    public static final int abc_action_bar_subtitle_text_size = 2131230725;
    public static final int abc_action_bar_subtitle_top_margin = 2131230726;
    public static final int abc_action_bar_title_text_size = 2131230724;
    public static final int abc_action_button_min_width = 2131230728;
    public static final int abc_config_prefDialogWidth = 2131230720;
    public static final int abc_dropdownitem_icon_width = 2131230736;
    public static final int abc_dropdownitem_text_padding_left = 2131230734;
    public static final int abc_dropdownitem_text_padding_right = 2131230735;
    public static final int abc_panel_menu_list_width = 2131230731;
    public static final int abc_search_view_preferred_width = 2131230733;
    public static final int abc_search_view_text_min_width = 2131230732;
}
