/*
 * Holds static lookup tables for a native exit ad: four extra image-dimension resource ids, a
 * public selection index that starts at -1, a list of 100 native layouts each paired with a ratio,
 * and a shorter default list picked from that list by position. The two ratio lists are built
 * once, when the class is initialized: zoomLevels first, then defaultZoomLevels, which reads eight
 * of its entries by index. Java runs static initializers in the order written, so
 * defaultZoomLevels must stay below zoomLevels or class initialization would fail.
 */
package com.elvalia.adlib;

import ads.common.res.AdDimens;
import ads.common.res.AdLayouts;
import ads.common.res.NativeAdLayouts;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no methods, and all of its state is static and shared by every user of the class.
 * selectedIndex and defaultZoomLevels are not final, so any code can reassign them. The final
 * array and list can still have their contents changed, since final fixes only the reference.
 */
public class ExitAdProvider {

    /**
     * Extra image dimension resources for the native exit ad.
     */
    public static final int[] imageDimenIds = new int[]{
            AdDimens.admob_native_ad_image_extra_dimen_1,
            AdDimens.admob_native_ad_image_extra_dimen_2,
            AdDimens.admob_native_ad_image_extra_dimen_3,
            AdDimens.admob_native_ad_image_extra_dimen_4
    };

    /**
     * Index of the selected image dimension, -1 while none is selected.
     */
    public static int selectedIndex = -1;

    /**
     * Native ad layouts paired with their ratio values.
     */
    public static final List<NativeAdLayouts.LayoutRatio> zoomLevels = new ArrayList<NativeAdLayouts.LayoutRatio>() {
        {
            // Entries are added in the order written by the instance initializer of an anonymous
            // ArrayList subclass, giving indices 0 to 99 with ratios rising strictly from 0.0 to
            // 50.0. Each layout constant's four-digit suffix is its ratio times 100, so
            // native_0025 goes with 0.25. The first steps are uneven (0, 0.08, 0.12, 0.15, 0.18),
            // then ratios rise by 0.05 up to 1.0. Inserting or removing an entry shifts every
            // later index and so changes what defaultZoomLevels picks.
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0000, 0.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0008, 0.080f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0012, 0.120f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0015, 0.150f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0018, 0.180f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0020, 0.200f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0025, 0.250f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0030, 0.300f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0035, 0.350f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0040, 0.400f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0045, 0.450f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0050, 0.500f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0055, 0.550f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0060, 0.600f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0065, 0.650f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0070, 0.700f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0075, 0.750f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0080, 0.800f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0085, 0.850f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0090, 0.900f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0095, 0.950f));
            // There is no 1.05 entry, so the step after 1.0 is 0.10; steps of 0.05 then resume up
            // to 2.05.
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0100, 1.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0110, 1.100f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0115, 1.150f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0120, 1.200f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0125, 1.250f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0130, 1.300f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0135, 1.350f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0140, 1.400f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0145, 1.450f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0150, 1.500f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0155, 1.550f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0160, 1.600f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0165, 1.650f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0170, 1.700f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0175, 1.750f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0180, 1.800f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0185, 1.850f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0190, 1.900f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0195, 1.950f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0200, 2.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0205, 2.050f));
            // From 2.05 the step grows to 0.10 up to 2.55, then to 0.15 from 2.70 up to 3.75.
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0215, 2.150f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0225, 2.250f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0235, 2.350f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0245, 2.450f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0255, 2.550f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0270, 2.700f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0285, 2.850f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0300, 3.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0315, 3.150f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0330, 3.300f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0345, 3.450f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0360, 3.600f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0375, 3.750f));
            // Steps of 0.25 run from here to 5.0, then steps of 0.5 run from 5.5 to 15.0.
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0400, 4.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0425, 4.250f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0450, 4.500f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0475, 4.750f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0500, 5.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0550, 5.500f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0600, 6.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0650, 6.500f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0700, 7.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0750, 7.500f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0800, 8.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0850, 8.500f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0900, 9.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_0950, 9.500f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1000, 10.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1050, 10.500f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1100, 11.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1150, 11.500f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1200, 12.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1250, 12.500f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1300, 13.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1350, 13.500f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1400, 14.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1450, 14.500f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1500, 15.000f));
            // After 15.0 the ratios rise by 1.0 up to 28.0.
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1600, 16.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1700, 17.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1800, 18.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_1900, 19.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_2000, 20.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_2100, 21.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_2200, 22.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_2300, 23.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_2400, 24.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_2500, 25.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_2600, 26.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_2700, 27.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_2800, 28.000f));
            // The tail has widening, uneven gaps (30, 32, 35, 38, 42, 46) and ends at index 99
            // with 50.0, the largest ratio.
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_3000, 30.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_3200, 32.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_3500, 35.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_3800, 38.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_4200, 42.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_4600, 46.000f));
            add(new NativeAdLayouts.LayoutRatio(AdLayouts.native_5000, 50.000f));
        }
    };

    /**
     * A default subset of the zoom levels.
     */
    public static List<NativeAdLayouts.LayoutRatio> defaultZoomLevels = new ArrayList<NativeAdLayouts.LayoutRatio>() {
        {
            // Reads zoomLevels by index during class initialization, so it relies on zoomLevels
            // already being filled. An index of 100 or more would throw IndexOutOfBoundsException
            // at that point. The list holds the same LayoutRatio objects as zoomLevels, not
            // copies, and keeps them in ascending ratio order. Index 0 holds native_0000, ratio
            // 0.0.
            add(zoomLevels.get(0));

            // Index 11 holds native_0050, ratio 0.5.
            add(zoomLevels.get(11));

            // Index 21 holds native_0100, ratio 1.0.
            add(zoomLevels.get(21));

            // Index 40 holds native_0200, ratio 2.0.
            add(zoomLevels.get(40));

            // Index 55 holds native_0400, ratio 4.0.
            add(zoomLevels.get(55));

            // Index 61 holds native_0600, ratio 6.0.
            add(zoomLevels.get(61));

            // Index 69 holds native_1000, ratio 10.0.
            add(zoomLevels.get(69));

            // Index 79 holds native_1500, ratio 15.0, the largest default.
            add(zoomLevels.get(79));
        }
    };
}
