package app.constants;

/**
 * Shared constants and preference keys.
 */
public class AppConstants {

    public static String descriptionHtml = "<p>This app has been designed to render the futuristic touch to the dash board of your car through its Heads up Display. Some guidelines for using this Heads up Display are,</p><ul> <li>Works best at night time</li><li>Select the proper measurement metrics</li><li>Set appropriate speed limit for alerts</li><li>Record your trip</li><li>Keep the phone as near to the wind screen as possible</li></ul><p>\n" +
            "The other best use case of this app is for Bicycles where an Odometer is required, you can use the following next time you cycle with this app;</p><ul><li>Measure the trip distance</li><li>Measure your speed </li><li>Get the full trip summary at the end</li></ul><p>\n" +
            "We are working towards bringing more features to this app so keep this app updated and we will definitely keep improving the experience for you.</p><p>\n" +
            "Regards,</p><p>\n</p><a> Example Apps</a>";

    /**
     * Callers append a bare package name directly after "id=".
     */
    public static String storeUrlPrefix = "https://play.google.com/store/apps/details?id=";

    /**
     * The chosen theme's background drawable and colour. Both are static and not persisted, so
     * they start at 0 in each new process.
     */
    public static int themeBackground;
    public static int themeColour;
    /**
     * The dashboard's requested orientation: true for portrait, false for landscape.
     */
    public static boolean portraitOrientation = true;

    /**
     * The dashboard's mirror (HUD) state: true shows the texts normally, false mirrored.
     */
    public static boolean unmirrored = true;
    /**
     * These strings are the stored keys, so renaming one leaves values saved under the old string
     * unread.
     */
    public static String speedUnitPref = "speed_unit";
    public static String appColourPref = "app_colour";
    public static String speedLimitPref = "speed_limit";
    public static String layoutSelectionPref = "layout_selection";
    public static String mainDashboardPopupPref = "main_dashboard_popup";
    public static String adRemovePref = "adRemove";
    public static String consentRequestedPref = "isConsentRequested";
    public static String meterTypePref = "meterType";
    /**
     * "speedLimit" is a different key from speedLimitPref's "speed_limit", so the two read
     * separate values.
     */
    public static String speedLimitAlertPref = "speedLimit";

}
