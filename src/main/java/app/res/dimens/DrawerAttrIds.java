/*
 * Holds attribute resource identifiers for a drawer layout as public static constants. Apart from
 * elevation and drawerLayoutStyle, every value matches the same-named field in AttrIds.
 */
package app.res.dimens;

public final class DrawerAttrIds {
    public static final int alpha = 2130968635;
    /**
     * Set in the static block, so this field is not a compile-time constant and is read at run
     * time wherever it is used.
     */
    public static final int drawerLayoutStyle;
    public static final int elevation = 2130969036;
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
    public static final int ttcIndex = 2130970028;

    static {
        drawerLayoutStyle = 2130969025;
    }
}
