package android.support.v7.appcompat;

public final class R
{
    public static final class dimen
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

    public static final class id
    {
        public static final int action_bar = 2131361842;
        public static final int action_bar_activity_content = 2131361793;
        public static final int action_bar_container = 2131361841;
        public static final int action_bar_overlay_layout = 2131361845;
        public static final int action_bar_root = 2131361840;
        public static final int action_bar_subtitle = 2131361849;
        public static final int action_bar_title = 2131361848;
        public static final int action_context_bar = 2131361843;
        public static final int action_menu_divider = 2131361794;
        public static final int action_menu_presenter = 2131361795;
        public static final int action_mode_close_button = 2131361850;
        public static final int activity_chooser_view_content = 2131361851;
        public static final int always = 2131361816;
        public static final int beginning = 2131361823;
        public static final int checkbox = 2131361859;
        public static final int collapseActionView = 2131361817;
        public static final int default_activity_button = 2131361854;
        public static final int dialog = 2131361821;
        public static final int disableHome = 2131361810;
        public static final int dropdown = 2131361822;
        public static final int edit_query = 2131361862;
        public static final int end = 2131361824;
        public static final int expand_activities_button = 2131361852;
        public static final int expanded_menu = 2131361858;
        public static final int home = 2131361792;
        public static final int homeAsUp = 2131361811;
        public static final int icon = 2131361856;
        public static final int ifRoom = 2131361818;
        public static final int image = 2131361853;
        public static final int listMode = 2131361807;
        public static final int list_item = 2131361855;
        public static final int middle = 2131361825;
        public static final int never = 2131361819;
        public static final int none = 2131361826;
        public static final int normal = 2131361808;
        public static final int progress_circular = 2131361796;
        public static final int progress_horizontal = 2131361797;
        public static final int radio = 2131361861;
        public static final int search_badge = 2131361864;
        public static final int search_bar = 2131361863;
        public static final int search_button = 2131361865;
        public static final int search_close_btn = 2131361870;
        public static final int search_edit_frame = 2131361866;
        public static final int search_go_btn = 2131361872;
        public static final int search_mag_icon = 2131361867;
        public static final int search_plate = 2131361868;
        public static final int search_src_text = 2131361869;
        public static final int search_voice_btn = 2131361873;
        public static final int shortcut = 2131361860;
        public static final int showCustom = 2131361812;
        public static final int showHome = 2131361813;
        public static final int showTitle = 2131361814;
        public static final int split_action_bar = 2131361844;
        public static final int submit_area = 2131361871;
        public static final int tabMode = 2131361809;
        public static final int title = 2131361857;
        public static final int top_action_bar = 2131361846;
        public static final int up = 2131361847;
        public static final int useLogo = 2131361815;
        public static final int withText = 2131361820;
    }
}
