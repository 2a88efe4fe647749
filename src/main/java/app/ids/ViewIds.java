/*
 * Holds int view id constants, one public static final field per view, with no logic or state
 * beyond these fields.
 */
package app.ids;

/** View id values. */
public final class ViewIds {
    /**
     * Each value is a compile-time constant, so Java inlines it into any code that reads it; after
     * changing a value here, that code must be recompiled to see the new number.
     */
    public static final int icon_group = 2131296423;
    public static final int action_text = 2131296305;
    public static final int time = 2131296587;
    public static final int title = 2131296588;
    public static final int blocking = 2131296326;
    public static final int info = 2131296435;
    public static final int text = 2131296565;
    public static final int right_icon = 2131296508;
    public static final int chronometer = 2131296348;
    public static final int notification_main_column_container = 2131296488;
    public static final int icon = 2131296422;
    public static final int text2 = 2131296566;
    public static final int right_side = 2131296509;
    public static final int action_image = 2131296299;

    /**
     * No two fields in either group share a value, so looking a number up against these fields
     * matches at most one name.
     */
    public static final int action_divider = 2131296298;
    public static final int actions = 2131296306;
    public static final int notification_main_column = 2131296487;
    public static final int line3 = 2131296464;
    public static final int line1 = 2131296463;
    public static final int normal = 2131296485;
    public static final int forever = 2131296402;
    public static final int italic = 2131296437;
    public static final int action_container = 2131296296;
    public static final int async = 2131296322;
    public static final int notification_background = 2131296486;
    public static final int dataBinding = 2131296366;
}
