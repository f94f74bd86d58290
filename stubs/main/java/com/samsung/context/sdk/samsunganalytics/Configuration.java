// Stands in for the maker's analytics SDK (its Configuration), which no registry serves.
package com.samsung.context.sdk.samsunganalytics;

/**
 * The settings an app gives the analytics stand-in; each setter returns this, for chaining.
 */
public class Configuration {
    private String mTrackingId;
    private String mVersion;
    private boolean mAutoDeviceId;

    public Configuration setTrackingId(String trackingId) {
        mTrackingId = trackingId;
        return this;
    }

    public Configuration setVersion(String version) {
        mVersion = version;
        return this;
    }

    public Configuration enableAutoDeviceId() {
        mAutoDeviceId = true;
        return this;
    }

    @Override
    public String toString() {
        return "trackingId=" + mTrackingId + ", version=" + mVersion + ", autoDeviceId=" + mAutoDeviceId;
    }
}
