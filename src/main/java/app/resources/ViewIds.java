/*
 * Another table of named int constants in the same form: public static final fields only, ordered
 * by name in character-code order, with strictly rising values. Most are constant expressions that
 * javac inlines into readers. Eight are blank finals assigned in the static block at the end, so
 * every read of those eight goes through this class and its initialization.
 */
package app.resources;

/**
 * No two fields share a value, so a lookup from value back to name gives at most one field.
 */
public final class ViewIds {

    /**
     * 2131361861 to 2131364313 is the full range of values here, all below Integer.MAX_VALUE, so
     * none overflows an int.
     */
    public static final int action0 = 2131361861;

    public static final int action_bar = 2131361865;

    public static final int action_bar_activity_content = 2131361866;

    public static final int action_bar_container = 2131361867;

    public static final int action_bar_root = 2131361868;

    public static final int action_bar_spinner = 2131361869;

    public static final int action_bar_subtitle = 2131361870;

    public static final int action_bar_title = 2131361871;

    public static final int action_container = 2131361872;

    public static final int action_context_bar = 2131361873;

    public static final int action_divider = 2131361875;

    public static final int action_image = 2131361877;

    public static final int action_menu_divider = 2131361878;

    public static final int action_menu_presenter = 2131361879;

    public static final int action_mode_bar = 2131361880;

    public static final int action_mode_bar_stub = 2131361881;

    public static final int action_mode_close_button = 2131361882;

    /**
     * A gap of 12 opens here: action_mode_close_button holds 2131361882 and this field holds
     * 2131361894.
     */
    public static final int action_text = 2131361894;

    public static final int actions = 2131361895;

    public static final int activity_chooser_view_content = 2131361896;

    public static final int add = 2131361897;

    public static final int alertTitle = 2131361900;

    /**
     * Blank final, set in the static block to 2131361913. That value lands between alertTitle
     * (2131361900) and async (2131361916), so the ascending order holds. It is read at run time
     * rather than inlined, and it cannot be a switch case label.
     */
    public static final int app_download_banner;

    public static final int async = 2131361916;

    public static final int blocking = 2131361938;

    public static final int bottom = 2131361941;

    public static final int browser_actions_header_text = 2131361949;

    public static final int browser_actions_menu_item_icon = 2131361950;

    public static final int browser_actions_menu_item_text = 2131361951;

    public static final int browser_actions_menu_items = 2131361952;

    public static final int browser_actions_menu_view = 2131361953;

    public static final int buttonPanel = 2131361988;

    public static final int cancel_action = 2131361992;

    /**
     * Values jump by 598 here, from cancel_action's 2131361992 to 2131362590.
     */
    public static final int checkbox = 2131362590;

    public static final int chronometer = 2131362612;

    public static final int content = 2131362675;

    public static final int contentPanel = 2131362676;

    public static final int custom = 2131362689;

    public static final int customPanel = 2131362690;

    public static final int decor_content_parent = 2131362698;

    public static final int default_activity_button = 2131362699;

    public static final int edit_query = 2131362743;

    public static final int end = 2131362749;

    public static final int end_padder = 2131362751;

    /**
     * expand_activities_button sorts before expanded_menu because '_' (code 95) comes before 'e'
     * (code 101).
     */
    public static final int expand_activities_button = 2131362838;

    public static final int expanded_menu = 2131362839;

    public static final int forever = 2131362872;

    public static final int group_divider = 2131362889;

    public static final int home = 2131362899;

    public static final int icon = 2131362909;

    public static final int icon_group = 2131362910;

    public static final int image = 2131362917;

    public static final int info = 2131362944;

    public static final int italic = 2131362957;

    public static final int left = 2131363420;

    public static final int line1 = 2131363428;

    public static final int line3 = 2131363429;

    /**
     * listMode precedes list_item in both name and value (2131363431, then 2131363432), because
     * uppercase 'M' (code 77) sorts before '_' (code 95).
     */
    public static final int listMode = 2131363431;

    public static final int list_item = 2131363432;

    public static final int media_actions = 2131363462;

    public static final int message = 2131363479;

    public static final int multiply = 2131363521;

    public static final int none = 2131363541;

    public static final int normal = 2131363542;

    public static final int notification_background = 2131363553;

    public static final int notification_main_column = 2131363554;

    public static final int notification_main_column_container = 2131363555;

    /**
     * package_icon and package_name are blank finals with one inlined field between them. Their
     * static-block values, 2131363570 and 2131363572, bracket package_list's 2131363571.
     */
    public static final int package_icon;

    public static final int package_list = 2131363571;

    public static final int package_name;

    public static final int parentPanel = 2131363577;

    /**
     * Blank final, set to 2131363599 in the static block, six below progress_circular's
     * 2131363605.
     */
    public static final int progressBar;

    public static final int progress_circular = 2131363605;

    public static final int progress_horizontal = 2131363606;

    public static final int radio = 2131363614;

    public static final int right = 2131363630;

    public static final int right_icon = 2131363632;

    public static final int right_side = 2131363633;

    public static final int screen = 2131363685;

    public static final int scrollIndicatorDown = 2131363687;

    public static final int scrollIndicatorUp = 2131363688;

    public static final int scrollView = 2131363689;

    public static final int search_badge = 2131363694;

    public static final int search_bar = 2131363695;

    public static final int search_button = 2131363696;

    public static final int search_close_btn = 2131363697;

    public static final int search_edit_frame = 2131363698;

    public static final int search_go_btn = 2131363699;

    public static final int search_mag_icon = 2131363700;

    public static final int search_plate = 2131363703;

    public static final int search_src_text = 2131363704;

    public static final int search_voice_btn = 2131363705;

    public static final int select_dialog_listview = 2131363707;

    public static final int shortcut = 2131363712;

    public static final int spacer = 2131363740;

    public static final int split_action_bar = 2131363745;

    public static final int src_atop = 2131363750;

    public static final int src_in = 2131363751;

    public static final int src_over = 2131363752;

    public static final int start = 2131363754;

    public static final int status_bar_latest_event_content = 2131363763;

    public static final int submenuarrow = 2131363768;

    public static final int submit_area = 2131363769;

    public static final int tabMode = 2131363791;

    public static final int tag_transition_group = 2131363802;

    public static final int tag_unhandled_key_event_manager = 2131363803;

    public static final int tag_unhandled_key_listeners = 2131363804;

    public static final int text = 2131363811;

    public static final int text2 = 2131363813;

    public static final int textSpacerNoButtons = 2131363815;

    public static final int textSpacerNoTitle = 2131363816;

    public static final int time = 2131363851;

    public static final int title = 2131363852;

    public static final int titleDividerNoCustom = 2131363853;

    public static final int title_template = 2131363855;

    public static final int top = 2131363860;

    public static final int topPanel = 2131363861;

    /**
     * Values jump by 359 here, from topPanel's 2131363861 to 2131364220.
     */
    public static final int uniform = 2131364220;

    public static final int up = 2131364223;

    /**
     * The four fields from here through wholeView are blank finals. webView sorts before
     * webviewEndKey because 'V' (code 86) comes before 'v' (code 118).
     */
    public static final int webView;

    public static final int webviewEndKey;

    public static final int webviewNaviBar;

    public static final int wholeView;

    /**
     * Holds the last and highest value, and is the only inlined field after the four blank finals
     * above it.
     */
    public static final int wrap_content = 2131364313;

    static {
        // Assigns each of the eight blank finals exactly once, in declaration order; the class
        // does not compile if one is missed or assigned twice.
        app_download_banner = 2131361913;
        package_icon = 2131363570;
        package_name = 2131363572;
        progressBar = 2131363599;
        webView = 2131364302;
        webviewEndKey = 2131364304;
        webviewNaviBar = 2131364305;
        wholeView = 2131364308;
    }

}
