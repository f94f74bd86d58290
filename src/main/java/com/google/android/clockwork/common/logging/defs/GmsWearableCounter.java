/*
 * Defines a fixed set of counters for iOS-paired Bluetooth connectivity events, each carrying a
 * prefix, a short counter name and a human-readable description. The constructor rejects null
 * arguments and joins the prefix name and the short name into the qualified name once, when the
 * enum class is initialized. The getters serve the ClearcutCounter contract, so callers can read
 * the source, names and description without touching the fields. Every constant here uses the
 * single WEAR_BLE_IOS prefix, so they all share one source and one name prefix.
 */
package com.google.android.clockwork.common.logging.defs;

import com.google.common.base.Preconditions;

/**
 * Enum containing all ClearCut counter names used in GMS.
 */
public enum GmsWearableCounter implements ClearcutCounter {
    /**
     * Qualified name worked through the constructor: "bleconnectionmanager" + "-" +
     * "reconnect-notification" gives "bleconnectionmanager-reconnect-notification".
     */
    IOS_BLE_COMPANION_CONNECTION_RECONNECT_REQUEST(Prefix.WEAR_BLE_IOS,
        "reconnect-notification",
        "Incremented when a Reconnect Request is received from the iOS Companion App."),
    IOS_BLE_COMPANION_CONNECTION_RESET_REQUEST(Prefix.WEAR_BLE_IOS,
        "reset-notification",
        "Incremented when a Reset Request is received from the iOS Companion App."),
    IOS_BLE_COMPANION_CONNECTION_RESET_SUCCESS(Prefix.WEAR_BLE_IOS,
        "reset-success",
        "Incremented when the watch resets the iOS Companion App connection after a Reset Request."),
    IOS_BLE_COMPANION_CONNECTION_RESET_FAILURE(Prefix.WEAR_BLE_IOS,
        "reset-failure",
        "Incremented when resetting the iOS Companion App connection errors."),
    /**
     * The "refresh-" short names record the cause of a forced GATT cache refresh, while the
     * "onservicechanged-" ones below record what was missing after a Service Changed event.
     */
    IOS_BLE_GATT_REFRESH_MISSING_TIME_SERVICE(Prefix.WEAR_BLE_IOS,
        "refresh-currenttimeservice-not-found",
        "Incremented when the GATT cache is force-refreshed from missing the Current Time service."),
    IOS_BLE_GATT_REFRESH_INVALID_HANDLE_ERROR(Prefix.WEAR_BLE_IOS,
        "refresh-gatt-invalid-handle",
        "Incremented when the GATT cache is force-refreshed from a GATT Invalid Handle error."),
    IOS_BLE_GATT_REFRESH_READ_NOT_PERMITTED(Prefix.WEAR_BLE_IOS,
        "refresh-gatt-read-not-permitted",
        "Incremented when the GATT cache is force-refreshed from a GATT Read Not Permitted error."),
    IOS_BLE_GATT_REFRESH_WRITE_NOT_PERMITTED(Prefix.WEAR_BLE_IOS,
        "refresh-gatt-write-not-permitted",
        "Incremented when the GATT cache is force-refreshed from a GATT Write Not Permitted error."),
    IOS_BLE_GATT_REFRESH_MISSING_CLOCKWORK_SERVICE(Prefix.WEAR_BLE_IOS,
        "refresh-missing-clockwork-characteristics",
        "Incremented when the GATT cache is force-refreshed from missing the Clockwork service."),
    IOS_BLE_GATT_REFRESH_INVALID_DECOMMISSION_BYTES(Prefix.WEAR_BLE_IOS,
        "refresh-invalid-decommission-bytes",
        "Incremented when the GATT cache is force-refreshed from an invalid Decomission value."),
    IOS_BLE_GATT_REFRESH_SERVICE_NOT_FOUND(Prefix.WEAR_BLE_IOS,
        "refresh-service-not-found",
        "Incremented when the GATT cache is force-refreshed from a Service Not Found error."),
    IOS_BLE_GATT_REFRESH_TIME_INVALID(Prefix.WEAR_BLE_IOS,
        "refresh-time-characteristic-invalid",
        "Incremented when the GATT cache is force-refreshed from reading an invalid Time value."),
    IOS_BLE_GATT_REFRESH_TIMEZONE_INVALID(Prefix.WEAR_BLE_IOS,
        "refresh-timezone-dst-offset-invalid",
        "Incremented when the GATT cache is force-refreshed from reading an invalid Timezone value."),
    IOS_BLE_SERVICE_CHANGED_MISSING_CLOCKWORK_SERVICE(Prefix.WEAR_BLE_IOS,
        "onservicechanged-missing-clockwork-characteristics",
        "Incremented when the Clockwork service is missing after a Service Changed event."),
    IOS_BLE_SERVICE_CHANGED_MISSING_TIME_SERVICE(Prefix.WEAR_BLE_IOS,
        "onservicechanged-missing-time-characteristics",
        "Incremented when the Time service is missing after a Service Changed event."),
    IOS_BLE_SERVICE_CHANGED_MISSING_ANCS_AMS_SERVICE(Prefix.WEAR_BLE_IOS,
        "onservicechanged-missing-ancs-or-ams",
        "Incremented when the AMS and/or ANCS services are missing after a Service Changed event."),
    IOS_BLE_AMS_CONNECTION_ATTEMPT(Prefix.WEAR_BLE_IOS,
        "ams-connection-attempt",
        "Number of attempts to connect to AMS service."),
    IOS_BLE_ANCS_CONNECTION_ATTEMPT(Prefix.WEAR_BLE_IOS,
        "ancs-connection-attempt",
        "Number of attempts to connect to ANCS service."),
    IOS_BLE_AMS_CONNECTED(Prefix.WEAR_BLE_IOS,
        "ams-connected",
        "Incremented when the AMS service is connected."),
    IOS_BLE_ANCS_CONNECTED(Prefix.WEAR_BLE_IOS,
        "ancs-connected",
        "Incremented when the ANCS service is connected."),
    IOS_BLE_COMPANION_ATTEMPT(Prefix.WEAR_BLE_IOS,
        "companion-connection-attempt",
        "Number of attempts to connect to iOS Companion (Clockwork) service."),
    IOS_BLE_COMPANION_CONNECTED(Prefix.WEAR_BLE_IOS,
        "companion-connected",
        "Incremented when connected to iOS Companion (Clockwork) service."),
    IOS_BLE_COMPANION_CONNECTION_FAILED_DECOMMISSION_ERROR(Prefix.WEAR_BLE_IOS,
        "companion-connection-failed-decommission-error",
        "Incremented when failed to connect to iOS Companion (Clockwork) service because of the decommission error."),
    IOS_BLE_COMPANION_CONNECTION_FAILED_PAIRING_ERROR(Prefix.WEAR_BLE_IOS,
        "companion-connection-failed-pairing-error",
        "Incremented when failed to connect to iOS Companion (Clockwork) service because of the pairing error."),
    /**
     * The two literals are joined at compile time, so the description stays one constant string.
     */
    IOS_BLE_COMPANION_CONNECTION_FAILED_DISCONNECTION_EXCEPTION(Prefix.WEAR_BLE_IOS,
        "companion-connection-failed-disconnection-exception",
        "Incremented when failed to connect to iOS Companion (Clockwork) service because the exception"
            + " required the disconnection."),
    IOS_BLE_SERVICE_CHANGED_REDISCOVERY_FAILURE(Prefix.WEAR_BLE_IOS,
        "onservicechanged-rediscovery-failure",
        "Incremented when service discovery errors after a Service Changed event."),
    IOS_BLE_ANCS_NOTIFICATION_RECEIVED(Prefix.WEAR_BLE_IOS,
        "ancs-notification-received",
        "Incremented when ANCS notification received."),
    IOS_BLE_ANCS_NOTIFICATION_MISSED(Prefix.WEAR_BLE_IOS,
        "ancs-notification-missed",
        "Incremented when ANCS notification missed"),
    IOS_BLE_ANCS_NOTIFICATION_DATE_PARSE_ERROR(Prefix.WEAR_BLE_IOS,
        "ancs-notification-date-parse-error",
        "Number of times ANCS date field cannot be parsed.");

    /**
     * Groups the source and the name prefix so counters can share them; the histogram counters in
     * this package reuse this type too.
     */
    public static enum Prefix {
        /**
         * Source resolves to the member type inherited from ClearcutCounter, through the enclosing
         * enum.
         */
        WEAR_BLE_IOS(Source.WEARABLE, "bleconnectionmanager"); // Bluetooth connectivity counters
        
        public final Source source;
        public final String name;
        /**
         * A null argument makes checkNotNull throw while the enum class is being initialized, so
         * that class fails to load instead of producing a counter with a missing field.
         */
        private Prefix(Source source, String prefixName) {
            this.source = Preconditions.checkNotNull(source);
            this.name = Preconditions.checkNotNull(prefixName);
        }
    }

    public final Prefix prefix;
    public final String bareCounterName;
    public final String description;
    /**
     * This public field is separate from Enum.name(): for a constant, name() returns its Java
     * identifier, but this field holds the qualified log name.
     */
    public final String name;

    private GmsWearableCounter(Prefix prefix, String bareCounterName, String description) {
        this.prefix = Preconditions.checkNotNull(prefix);
        this.bareCounterName = Preconditions.checkNotNull(bareCounterName);
        this.description = Preconditions.checkNotNull(description);
        // The separator is a hyphen. Any change here changes every logged counter name, so
        // existing logged data would no longer match.
        this.name = String.format("%s-%s", prefix.name, bareCounterName);
    }

    /**
     * The source comes from the prefix, not from the counter itself, so all counters with the same
     * prefix report the same source.
     */
    public Source getSource() {
        return prefix.source;
    }
    public String getPrefixName() {
        return prefix.name;
    }
    public String getBareCounterName() {
        return bareCounterName;
    }
    public String getQualifiedName() {
        return name;
    }
    public String getDescription() {
        return description;
    }
}
