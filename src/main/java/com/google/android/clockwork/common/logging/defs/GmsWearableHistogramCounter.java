/*
 * Declares histogram counters for iOS-paired Bluetooth reporting. It reuses
 * GmsWearableCounter.Prefix, so these counters share its source and the "bleconnectionmanager"
 * prefix. Qualified names are built the same hyphenated way.
 */
package com.google.android.clockwork.common.logging.defs;

import com.google.common.base.Preconditions;

/**
 * Enum containing all histogram ClearCut counters used in GMS.
 */
public enum GmsWearableHistogramCounter implements HistogramClearcutCounter {
    /**
     * Worked example: the qualified name becomes "bleconnectionmanager-errors".
     */
    WEAR_BLE_IOS_ERRORS(
        GmsWearableCounter.Prefix.WEAR_BLE_IOS,
        "errors",
        "BLE error codes of watch-side Bluetooth errors when paired with iOS"),
    WEAR_BLE_IOS_SERVICE_CHANGED_COUNT(
        GmsWearableCounter.Prefix.WEAR_BLE_IOS,
        "onservicechanged-before-connected",
        "Number of BLE Service Changed events before an iOS Companion App connection");

    public final GmsWearableCounter.Prefix prefix;
    public final String bareCounterName;
    public final String description;
    public final String name;

    private GmsWearableHistogramCounter(GmsWearableCounter.Prefix prefix, String bareCounterName,
            String description) {
        this.prefix = Preconditions.checkNotNull(prefix);
        this.bareCounterName = Preconditions.checkNotNull(bareCounterName);
        this.description = Preconditions.checkNotNull(description);
        // The name must match the hyphen format in GmsWearableCounter to keep the two families
        // consistent.
        this.name = String.format("%s-%s", prefix.name, bareCounterName);
    }

    public ClearcutCounter.Source getSource() {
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
