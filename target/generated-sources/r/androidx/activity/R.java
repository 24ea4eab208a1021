package androidx.activity;

public final class R {
    public static final class attr {
        public static final int alpha = 0x7f010444;
        public static final int font = 0x7f01044d;
        public static final int fontProviderAuthority = 0x7f010445;
        public static final int fontProviderCerts = 0x7f010448;
        public static final int fontProviderFetchStrategy = 0x7f010449;
        public static final int fontProviderFetchTimeout = 0x7f01044a;
        public static final int fontProviderPackage = 0x7f010446;
        public static final int fontProviderQuery = 0x7f010447;
        public static final int fontStyle = 0x7f01044c;
        public static final int fontVariationSettings = 0x7f010371;
        public static final int fontWeight = 0x7f01044e;
        public static final int ttcIndex = 0x7f01044f;
    }
    public static final class color {
        public static final int notification_action_color_filter = 0x7f0b0076;
        public static final int notification_icon_bg_color = 0x7f0b0079;
        public static final int ripple_material_light = 0x7f0b006b;
        public static final int secondary_text_default_material_light = 0x7f0b006d;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f0c019d;
        public static final int compat_button_inset_vertical_material = 0x7f0c019e;
        public static final int compat_button_padding_horizontal_material = 0x7f0c019f;
        public static final int compat_button_padding_vertical_material = 0x7f0c01a0;
        public static final int compat_control_corner_material = 0x7f0c01a1;
        public static final int compat_notification_large_icon_max_height = 0x7f0c01a2;
        public static final int compat_notification_large_icon_max_width = 0x7f0c01a3;
        public static final int notification_action_icon_size = 0x7f0c01a4;
        public static final int notification_action_text_size = 0x7f0c01a5;
        public static final int notification_big_circle_margin = 0x7f0c01a6;
        public static final int notification_content_margin_start = 0x7f0c019a;
        public static final int notification_large_icon_height = 0x7f0c01a7;
        public static final int notification_large_icon_width = 0x7f0c01a8;
        public static final int notification_main_column_padding_top = 0x7f0c019b;
        public static final int notification_media_narrow_margin = 0x7f0c019c;
        public static final int notification_right_icon_size = 0x7f0c01a9;
        public static final int notification_right_side_padding_top = 0x7f0c0199;
        public static final int notification_small_icon_background_padding = 0x7f0c01aa;
        public static final int notification_small_icon_size_as_large = 0x7f0c01ab;
        public static final int notification_subtext_size = 0x7f0c01ac;
        public static final int notification_top_pad = 0x7f0c01ad;
        public static final int notification_top_pad_large_text = 0x7f0c01ae;
    }
    public static final class drawable {
        public static final int notification_action_background = 0x7f02007a;
        public static final int notification_bg = 0x7f02007b;
        public static final int notification_bg_low = 0x7f02007c;
        public static final int notification_bg_low_normal = 0x7f02007d;
        public static final int notification_bg_low_pressed = 0x7f02007e;
        public static final int notification_bg_normal = 0x7f02007f;
        public static final int notification_bg_normal_pressed = 0x7f020080;
        public static final int notification_icon_background = 0x7f020081;
        public static final int notification_template_icon_bg = 0x7f020096;
        public static final int notification_template_icon_low_bg = 0x7f020097;
        public static final int notification_tile_bg = 0x7f020082;
        public static final int notify_panel_notification_icon_bg = 0x7f020083;
    }
    public static final class id {
        public static final int accessibility_action_clickable_span = 0x7f0a003d;
        public static final int accessibility_custom_action_0 = 0x7f0a003e;
        public static final int accessibility_custom_action_1 = 0x7f0a003f;
        public static final int accessibility_custom_action_10 = 0x7f0a0040;
        public static final int accessibility_custom_action_11 = 0x7f0a0041;
        public static final int accessibility_custom_action_12 = 0x7f0a0042;
        public static final int accessibility_custom_action_13 = 0x7f0a0043;
        public static final int accessibility_custom_action_14 = 0x7f0a0044;
        public static final int accessibility_custom_action_15 = 0x7f0a0045;
        public static final int accessibility_custom_action_16 = 0x7f0a0046;
        public static final int accessibility_custom_action_17 = 0x7f0a0047;
        public static final int accessibility_custom_action_18 = 0x7f0a0048;
        public static final int accessibility_custom_action_19 = 0x7f0a0049;
        public static final int accessibility_custom_action_2 = 0x7f0a004a;
        public static final int accessibility_custom_action_20 = 0x7f0a004b;
        public static final int accessibility_custom_action_21 = 0x7f0a004c;
        public static final int accessibility_custom_action_22 = 0x7f0a004d;
        public static final int accessibility_custom_action_23 = 0x7f0a004e;
        public static final int accessibility_custom_action_24 = 0x7f0a004f;
        public static final int accessibility_custom_action_25 = 0x7f0a0050;
        public static final int accessibility_custom_action_26 = 0x7f0a0051;
        public static final int accessibility_custom_action_27 = 0x7f0a0052;
        public static final int accessibility_custom_action_28 = 0x7f0a0053;
        public static final int accessibility_custom_action_29 = 0x7f0a0054;
        public static final int accessibility_custom_action_3 = 0x7f0a0055;
        public static final int accessibility_custom_action_30 = 0x7f0a0056;
        public static final int accessibility_custom_action_31 = 0x7f0a0057;
        public static final int accessibility_custom_action_4 = 0x7f0a0058;
        public static final int accessibility_custom_action_5 = 0x7f0a0059;
        public static final int accessibility_custom_action_6 = 0x7f0a005a;
        public static final int accessibility_custom_action_7 = 0x7f0a005b;
        public static final int accessibility_custom_action_8 = 0x7f0a005c;
        public static final int accessibility_custom_action_9 = 0x7f0a005d;
        public static final int action_container = 0x7f0a0075;
        public static final int action_divider = 0x7f0a0077;
        public static final int action_image = 0x7f0a0078;
        public static final int action_text = 0x7f0a007c;
        public static final int actions = 0x7f0a007d;
        public static final int async = 0x7f0a03b5;
        public static final int blocking = 0x7f0a03b6;
        public static final int chronometer = 0x7f0a0094;
        public static final int dialog_button = 0x7f0a00a7;
        public static final int forever = 0x7f0a03b7;
        public static final int icon = 0x7f0a00bf;
        public static final int icon_group = 0x7f0a00c0;
        public static final int info = 0x7f0a0110;
        public static final int italic = 0x7f0a03b8;
        public static final int line1 = 0x7f0a005e;
        public static final int line3 = 0x7f0a005f;
        public static final int normal = 0x7f0a0300;
        public static final int notification_background = 0x7f0a0171;
        public static final int notification_main_column = 0x7f0a0172;
        public static final int notification_main_column_container = 0x7f0a0173;
        public static final int right_icon = 0x7f0a0196;
        public static final int right_side = 0x7f0a0197;
        public static final int tag_accessibility_actions = 0x7f0a0060;
        public static final int tag_accessibility_clickable_spans = 0x7f0a0061;
        public static final int tag_accessibility_heading = 0x7f0a0062;
        public static final int tag_accessibility_pane_title = 0x7f0a0063;
        public static final int tag_screen_reader_focusable = 0x7f0a0067;
        public static final int tag_transition_group = 0x7f0a0069;
        public static final int tag_unhandled_key_event_manager = 0x7f0a006a;
        public static final int tag_unhandled_key_listeners = 0x7f0a006b;
        public static final int text = 0x7f0a006d;
        public static final int text2 = 0x7f0a006e;
        public static final int time = 0x7f0a01eb;
        public static final int title = 0x7f0a006f;
        public static final int view_tree_lifecycle_owner = 0x7f0a0030;
        public static final int view_tree_saved_state_registry_owner = 0x7f0a002e;
        public static final int view_tree_view_model_store_owner = 0x7f0a002f;
    }
    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0f001b;
    }
    public static final class layout {
        public static final int custom_dialog = 0x7f040026;
        public static final int notification_action = 0x7f040098;
        public static final int notification_action_tombstone = 0x7f040099;
        public static final int notification_template_custom_big = 0x7f04009a;
        public static final int notification_template_icon_group = 0x7f04009b;
        public static final int notification_template_part_chronometer = 0x7f04009c;
        public static final int notification_template_part_time = 0x7f04009d;
    }
    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f09007e;
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0d02ce;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0d02cf;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0d02d4;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0d02d0;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0d02d1;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0d02d2;
        public static final int Widget_Compat_NotificationActionText = 0x7f0d02d3;
    }
    public static final class styleable {
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 7;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 5;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x7f010444 };
        public static final int[] FontFamily = { 0x7f010445, 0x7f010446, 0x7f010447, 0x7f010448, 0x7f010449, 0x7f01044a, 0x7f01044b };
        public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f010371, 0x7f01044c, 0x7f01044d, 0x7f01044e, 0x7f01044f };
        public static final int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
        public static final int[] GradientColorItem = { 0x010101a5, 0x01010514 };
    }
}
