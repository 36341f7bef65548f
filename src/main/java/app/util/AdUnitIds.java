/*
 * Holds ad placement ids as mutable statics; RateUsDialogManager reads the third.
 */
package app.util;

public class AdUnitIds {

    public static String primaryAdPlacementId = "YOUR_PLACEMENT_ID_1";

    public static String secondaryAdPlacementId = "YOUR_PLACEMENT_ID_2";

    public static String tertiaryAdPlacementId = "YOUR_PLACEMENT_ID_3";
}
