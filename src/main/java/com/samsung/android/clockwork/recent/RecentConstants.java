/*
 * String constants for analytics logging on the recent-apps screen: screen IDs, event IDs with
 * their event types, key/value pairs for where an app was opened from, and a status ID with its
 * name.
 */
package com.samsung.android.clockwork.recent;

public class RecentConstants {
    /**
     * RecentPresenter passes these screen IDs to insertScreenViewLog: RCNT001 when the item list
     * has entries and RCNT002 when it is empty.
     */
    public static final String SA_SCREEN_ID_RECENT_APPS = "RCNT001";
    public static final String SA_SCREEN_ID_NO_RECENT_APPS = "RCNT002";
    public static final String SA_SCREEN_ID_RECENT_CLEAR_ALL= "RCNT003";

    public static final String SA_EVENT_OPEN_RECENT_APPS_ID = "RCNT0001";
    public static final String SA_EVENT_OPEN_RECENT_APPS_TYPE = "normal";
    public static final String SA_EVENT_OPEN_RECENT_APPS_SETTINGS_VALUE = "Recent apps";

    public static final String SA_EVENT_CLOSE_AN_APP_ID = "RCNT0002";
    public static final String SA_EVENT_CLOSE_AN_APP_TYPE = "normal";

    /**
     * Paired strings, where each CS_KEY_n goes with the CS_VALUE_n that has the same n.
     */
    public static final String SA_EVENT_OPEN_RECENT_APPS_CS_KEY_1 = "Center";
    public static final String SA_EVENT_OPEN_RECENT_APPS_CS_VALUE_1 = "Center item";
    public static final String SA_EVENT_OPEN_RECENT_APPS_CS_KEY_2 = "Left";
    public static final String SA_EVENT_OPEN_RECENT_APPS_CS_VALUE_2 = "Left item";
    public static final String SA_EVENT_OPEN_RECENT_APPS_CS_KEY_3 = "Right";
    public static final String SA_EVENT_OPEN_RECENT_APPS_CS_VALUE_3 = "Right item";
    public static final String SA_EVENT_OPEN_RECENT_APPS_CS_KEY_4 = "Key";
    public static final String SA_EVENT_OPEN_RECENT_APPS_CS_VALUE_4 = "Last used app";

    public static final String SA_EVENT_BACK_PREVIOUS_SCREEN_ID = "RCNT0003";
    public static final String SA_EVENT_BACK_PREVIOUS_SCREEN_TYPE = "normal";

    public static final String SA_EVENT_CLEAR_ALL_ID = "RCNT0004";
    public static final String SA_EVENT_CLEAR_ALL_TYPE = "normal";

    /**
     * Holds the same string as SA_EVENT_OPEN_RECENT_APPS_ID, but the two are separate constants,
     * so changing one does not change the other.
     */
    public static final String STATUS_ID_NO_OF_ITEM = "RCNT0001";
    public static final String STATUS_NAME_NO_OF_ITEM = "Number of items";

    private RecentConstants() {}
}
