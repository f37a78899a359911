/*
 * Holds integer style resource identifiers as public static constants, one per style name.
 */
package app.res.attrs;

public final class StyleIds {
    public static final int TextAppearance_Compat_Notification = 2132017746;
    public static final int TextAppearance_Compat_Notification_Info = 2132017747;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017748;
    public static final int TextAppearance_Compat_Notification_Time = 2132017749;
    public static final int TextAppearance_Compat_Notification_Title = 2132017750;
    public static final int Widget_Compat_NotificationActionContainer = 2132018123;
    public static final int Widget_Compat_NotificationActionText = 2132018124;

    /**
     * Being set in the static block makes this a non-constant field, which other classes read at
     * run time rather than inlining.
     */
    public static final int Widget_Support_CoordinatorLayout;

    static {
        Widget_Support_CoordinatorLayout = 2132018433;
    }
}
