/*
 * Integer ids as public static final fields, declared in ASCII order of their names, with values
 * rising in the same order. Most are initialized where declared and are therefore compile-time
 * constants, which the compiler copies into any class that uses them. The 45 exo_ fields without
 * an initializer get their values in the static block instead. They are read at run time and
 * cannot serve as switch case labels.
 */
package app.ui;

public final class ViewIds {
    /**
     * accessibility_clickable_span and the 32 custom actions after it use consecutive values from
     * 0x7f0a0024 to 0x7f0a0044 with no gap.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a0024;
    public static final int accessibility_custom_action_0 = 0x7f0a0025;
    public static final int accessibility_custom_action_1 = 0x7f0a0026;
    /**
     * Names sort as text, not by number, so _10 through _19 come after _1 and before _2 and take
     * the values 0x7f0a0027 to 0x7f0a0030.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0027;
    public static final int accessibility_custom_action_11 = 0x7f0a0028;
    public static final int accessibility_custom_action_12 = 0x7f0a0029;
    public static final int accessibility_custom_action_13 = 0x7f0a002a;
    public static final int accessibility_custom_action_14 = 0x7f0a002b;
    public static final int accessibility_custom_action_15 = 0x7f0a002c;
    public static final int accessibility_custom_action_16 = 0x7f0a002d;
    public static final int accessibility_custom_action_17 = 0x7f0a002e;
    public static final int accessibility_custom_action_18 = 0x7f0a002f;
    public static final int accessibility_custom_action_19 = 0x7f0a0030;
    /**
     * As a result custom_action_2 is 0x7f0a0031, larger than custom_action_19, though 2 is the
     * smaller suffix.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0031;
    public static final int accessibility_custom_action_20 = 0x7f0a0032;
    public static final int accessibility_custom_action_21 = 0x7f0a0033;
    public static final int accessibility_custom_action_22 = 0x7f0a0034;
    public static final int accessibility_custom_action_23 = 0x7f0a0035;
    public static final int accessibility_custom_action_24 = 0x7f0a0036;
    public static final int accessibility_custom_action_25 = 0x7f0a0037;
    public static final int accessibility_custom_action_26 = 0x7f0a0038;
    public static final int accessibility_custom_action_27 = 0x7f0a0039;
    public static final int accessibility_custom_action_28 = 0x7f0a003a;
    public static final int accessibility_custom_action_29 = 0x7f0a003b;
    public static final int accessibility_custom_action_3 = 0x7f0a003c;
    public static final int accessibility_custom_action_30 = 0x7f0a003d;
    public static final int accessibility_custom_action_31 = 0x7f0a003e;
    /**
     * After 31 comes 4. Suffixes 4 to 9 take the last six values of the run, ending at 0x7f0a0044
     * for 9.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a003f;
    public static final int accessibility_custom_action_5 = 0x7f0a0040;
    public static final int accessibility_custom_action_6 = 0x7f0a0041;
    public static final int accessibility_custom_action_7 = 0x7f0a0042;
    public static final int accessibility_custom_action_8 = 0x7f0a0043;
    public static final int accessibility_custom_action_9 = 0x7f0a0044;
    /**
     * action0 sorts before action_container because the digit 0 precedes the underscore in ASCII.
     * From here the values keep rising but skip ahead, 0x7f0a0045 then 0x7f0a0050.
     */
    public static final int action0 = 0x7f0a0045;
    public static final int action_container = 0x7f0a0050;
    public static final int action_divider = 0x7f0a0053;
    public static final int action_image = 0x7f0a0055;
    public static final int action_text = 0x7f0a0066;
    /**
     * actions follows action_text because the underscore precedes lowercase s.
     */
    public static final int actions = 0x7f0a0067;
    public static final int always = 0x7f0a0072;
    public static final int async = 0x7f0a007c;
    public static final int blocking = 0x7f0a0092;
    public static final int bottom = 0x7f0a0095;
    public static final int cancel_action = 0x7f0a00c8;
    public static final int center = 0x7f0a00d4;
    /**
     * The step from center at 0x7f0a00d4 to chronometer at 0x7f0a0334 shows that neighbouring
     * names need not have neighbouring values.
     */
    public static final int chronometer = 0x7f0a0334;
    public static final int dialog_button = 0x7f0a0396;
    public static final int end_padder = 0x7f0a03bf;
    /**
     * From here to exo_vr, each field with no initializer must be assigned exactly once in the
     * static block, or the class does not compile.
     */
    public static final int exo_ad_overlay;
    public static final int exo_artwork;
    public static final int exo_audio_track;
    public static final int exo_basic_controls;
    public static final int exo_bottom_bar;
    public static final int exo_buffering;
    public static final int exo_center_controls;
    public static final int exo_check;
    public static final int exo_content_frame;
    public static final int exo_controller;
    public static final int exo_controller_placeholder;
    public static final int exo_controls_background;
    public static final int exo_duration;
    public static final int exo_error_message;
    public static final int exo_extra_controls;
    public static final int exo_extra_controls_scroll_view;
    public static final int exo_ffwd;
    public static final int exo_ffwd_with_amount;
    public static final int exo_fullscreen;
    public static final int exo_icon;
    public static final int exo_main_text;
    public static final int exo_minimal_controls;
    public static final int exo_minimal_fullscreen;
    public static final int exo_next;
    public static final int exo_overflow_hide;
    public static final int exo_overflow_show;
    public static final int exo_overlay;
    /**
     * exo_pause and exo_play are compile-time constants set here. They sit between exo_overlay and
     * exo_play_pause, whose values come from the static block.
     */
    public static final int exo_pause = 0x7f0a0400;
    public static final int exo_play = 0x7f0a0401;
    /**
     * exo_play_pause precedes exo_playback_speed because the underscore sorts before b.
     */
    public static final int exo_play_pause;
    public static final int exo_playback_speed;
    public static final int exo_position;
    public static final int exo_prev;
    public static final int exo_progress;
    public static final int exo_progress_placeholder;
    public static final int exo_repeat_toggle;
    public static final int exo_rew;
    public static final int exo_rew_with_amount;
    public static final int exo_settings;
    /**
     * Another constant among the blank exo_ fields; its value lies between those of exo_settings
     * and exo_shuffle.
     */
    public static final int exo_settings_listview = 0x7f0a040c;
    public static final int exo_shuffle;
    public static final int exo_shutter;
    public static final int exo_sub_text;
    public static final int exo_subtitle;
    public static final int exo_subtitles;
    public static final int exo_text;
    public static final int exo_time;
    /**
     * Same pattern: a constant whose value sits between those of exo_time and exo_vr.
     */
    public static final int exo_track_selection_view = 0x7f0a0414;
    public static final int exo_vr;
    /**
     * From fill to the end, every field is initialized where declared.
     */
    public static final int fill = 0x7f0a041e;
    public static final int fit = 0x7f0a0427;
    public static final int fixed_height = 0x7f0a042e;
    public static final int fixed_width = 0x7f0a042f;
    public static final int forever = 0x7f0a0438;
    public static final int icon = 0x7f0a045d;
    public static final int icon_group = 0x7f0a045e;
    public static final int info = 0x7f0a0480;
    public static final int italic = 0x7f0a048d;
    public static final int item_touch_helper_previous_elevation = 0x7f0a048e;
    public static final int line1 = 0x7f0a0664;
    public static final int line3 = 0x7f0a0665;
    public static final int media_actions = 0x7f0a0686;
    public static final int media_controller_compat_view_tag = 0x7f0a0687;
    public static final int never = 0x7f0a06cf;
    public static final int none = 0x7f0a06d5;
    public static final int normal = 0x7f0a06d6;
    public static final int notification_background = 0x7f0a06e1;
    public static final int notification_main_column = 0x7f0a06e2;
    public static final int notification_main_column_container = 0x7f0a06e3;
    public static final int right_icon = 0x7f0a0730;
    public static final int right_side = 0x7f0a0731;
    public static final int spherical_gl_surface_view = 0x7f0a079e;
    public static final int status_bar_latest_event_content = 0x7f0a07b3;
    public static final int surface_view = 0x7f0a07bb;
    /**
     * The 13 tag_ fields take consecutive values from 0x7f0a07d1 to 0x7f0a07dd.
     */
    public static final int tag_accessibility_actions = 0x7f0a07d1;
    public static final int tag_accessibility_clickable_spans = 0x7f0a07d2;
    public static final int tag_accessibility_heading = 0x7f0a07d3;
    public static final int tag_accessibility_pane_title = 0x7f0a07d4;
    public static final int tag_on_apply_window_listener = 0x7f0a07d5;
    public static final int tag_on_receive_content_listener = 0x7f0a07d6;
    public static final int tag_on_receive_content_mime_types = 0x7f0a07d7;
    public static final int tag_screen_reader_focusable = 0x7f0a07d8;
    public static final int tag_state_description = 0x7f0a07d9;
    public static final int tag_transition_group = 0x7f0a07da;
    public static final int tag_unhandled_key_event_manager = 0x7f0a07db;
    public static final int tag_unhandled_key_listeners = 0x7f0a07dc;
    public static final int tag_window_insets_animation_callback = 0x7f0a07dd;
    public static final int text = 0x7f0a07e3;
    /**
     * text2 sorts before texture_view because the digit 2 precedes u, and its value lies between
     * those of text and texture_view.
     */
    public static final int text2 = 0x7f0a07e5;
    public static final int texture_view = 0x7f0a07fc;
    public static final int time = 0x7f0a080b;
    public static final int title = 0x7f0a080c;
    public static final int video_decoder_gl_surface_view = 0x7f0a098a;
    public static final int when_playing = 0x7f0a09d3;
    /**
     * zoom is last by name and has the highest value in the class.
     */
    public static final int zoom = 0x7f0a09e9;

    static {
        // Assignments follow declaration order. Together with the four exo_ constants they fill
        // every value from 0x7f0a03e4 to 0x7f0a0415 except one, giving one value to each of the 49
        // exo_ fields.
        exo_ad_overlay = 0x7f0a03e4;
        exo_artwork = 0x7f0a03e5;
        exo_audio_track = 0x7f0a03e6;
        exo_basic_controls = 0x7f0a03e7;
        exo_bottom_bar = 0x7f0a03e8;
        exo_buffering = 0x7f0a03e9;
        exo_center_controls = 0x7f0a03ea;
        exo_check = 0x7f0a03eb;
        exo_content_frame = 0x7f0a03ec;
        exo_controller = 0x7f0a03ed;
        exo_controller_placeholder = 0x7f0a03ee;
        exo_controls_background = 0x7f0a03ef;
        // exo_duration skips from 0x7f0a03ef to 0x7f0a03f1; no field in the class holds
        // 0x7f0a03f0.
        exo_duration = 0x7f0a03f1;
        exo_error_message = 0x7f0a03f2;
        exo_extra_controls = 0x7f0a03f3;
        exo_extra_controls_scroll_view = 0x7f0a03f4;
        exo_ffwd = 0x7f0a03f5;
        exo_ffwd_with_amount = 0x7f0a03f6;
        exo_fullscreen = 0x7f0a03f7;
        exo_icon = 0x7f0a03f8;
        exo_main_text = 0x7f0a03f9;
        exo_minimal_controls = 0x7f0a03fa;
        exo_minimal_fullscreen = 0x7f0a03fb;
        exo_next = 0x7f0a03fc;
        exo_overflow_hide = 0x7f0a03fd;
        exo_overflow_show = 0x7f0a03fe;
        exo_overlay = 0x7f0a03ff;
        // exo_play_pause jumps from 0x7f0a03ff to 0x7f0a0402 because 0x7f0a0400 and 0x7f0a0401 are
        // held by the constants exo_pause and exo_play.
        exo_play_pause = 0x7f0a0402;
        exo_playback_speed = 0x7f0a0403;
        exo_position = 0x7f0a0404;
        exo_prev = 0x7f0a0405;
        exo_progress = 0x7f0a0406;
        exo_progress_placeholder = 0x7f0a0407;
        exo_repeat_toggle = 0x7f0a0408;
        exo_rew = 0x7f0a0409;
        exo_rew_with_amount = 0x7f0a040a;
        exo_settings = 0x7f0a040b;
        // 0x7f0a040c, between exo_settings and exo_shuffle, belongs to the constant
        // exo_settings_listview.
        exo_shuffle = 0x7f0a040d;
        exo_shutter = 0x7f0a040e;
        exo_sub_text = 0x7f0a040f;
        exo_subtitle = 0x7f0a0410;
        exo_subtitles = 0x7f0a0411;
        exo_text = 0x7f0a0412;
        exo_time = 0x7f0a0413;
        // exo_vr takes 0x7f0a0415, after 0x7f0a0414 went to exo_track_selection_view, and closes
        // the run.
        exo_vr = 0x7f0a0415;
    }
}
