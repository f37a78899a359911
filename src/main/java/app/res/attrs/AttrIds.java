/*
 * Maps attribute names to integer resource identifiers, held as public static constants. Several
 * fields here have the same values as the same-named fields in DrawerAttrIds: alpha, font, every
 * fontProvider field, fontStyle, fontVariationSettings, fontWeight and ttcIndex.
 */
package app.res.attrs;

public final class AttrIds {
    public static final int alpha = 2130968635;
    /**
     * This field is set in the static initializer rather than at its declaration, so it is not a
     * constant expression. Code that reads it loads the field at run time instead of having the
     * number copied in.
     */
    public static final int coordinatorLayoutStyle;
    public static final int font = 2130969143;
    public static final int fontProviderAuthority = 2130969145;
    public static final int fontProviderCerts = 2130969146;
    public static final int fontProviderFetchStrategy = 2130969148;
    public static final int fontProviderFetchTimeout = 2130969149;
    public static final int fontProviderPackage = 2130969150;
    public static final int fontProviderQuery = 2130969151;
    public static final int fontStyle = 2130969153;
    public static final int fontVariationSettings = 2130969154;
    public static final int fontWeight = 2130969155;
    public static final int keylines = 2130969269;
    public static final int layout_anchor = 2130969281;
    public static final int layout_anchorGravity = 2130969282;
    public static final int layout_behavior = 2130969283;
    public static final int layout_dodgeInsetEdges = 2130969332;
    public static final int layout_insetEdge = 2130969342;
    public static final int layout_keyline = 2130969343;
    public static final int statusBarBackground = 2130969801;
    public static final int ttcIndex = 2130970028;

    static {
        coordinatorLayoutStyle = 2130968929;
    }
}
