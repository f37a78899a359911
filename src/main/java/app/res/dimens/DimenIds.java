/*
 * Holds integer dimension resource identifiers as public static constants. The compat entries take
 * consecutive values, and so do the notification entries. def_drawer_elevation is the only field
 * set outside its declaration.
 */
package app.res.dimens;

public final class DimenIds {
    public static final int compat_button_inset_horizontal_material = 2131165311;
    public static final int compat_button_inset_vertical_material = 2131165312;
    public static final int compat_button_padding_horizontal_material = 2131165313;
    public static final int compat_button_padding_vertical_material = 2131165314;
    public static final int compat_control_corner_material = 2131165315;
    public static final int compat_notification_large_icon_max_height = 2131165316;
    public static final int compat_notification_large_icon_max_width = 2131165317;

    /**
     * This field is assigned in the static initializer, not where it is declared, so it is not a
     * constant expression. Code that uses it reads the field when it runs instead of carrying a
     * copy of the value.
     */
    public static final int def_drawer_elevation;

    /**
     * From here on the notification identifiers run in steps of one, from
     * notification_action_icon_size to notification_top_pad_large_text.
     */
    public static final int notification_action_icon_size = 2131166322;
    public static final int notification_action_text_size = 2131166323;
    public static final int notification_big_circle_margin = 2131166324;
    public static final int notification_content_margin_start = 2131166325;
    public static final int notification_large_icon_height = 2131166326;
    public static final int notification_large_icon_width = 2131166327;
    public static final int notification_main_column_padding_top = 2131166328;
    public static final int notification_media_narrow_margin = 2131166329;
    public static final int notification_right_icon_size = 2131166330;
    public static final int notification_right_side_padding_top = 2131166331;
    public static final int notification_small_icon_background_padding = 2131166332;
    public static final int notification_small_icon_size_as_large = 2131166333;
    public static final int notification_subtext_size = 2131166334;
    public static final int notification_top_pad = 2131166335;
    public static final int notification_top_pad_large_text = 2131166336;

    static {
        def_drawer_elevation = 2131165338;
    }
}
