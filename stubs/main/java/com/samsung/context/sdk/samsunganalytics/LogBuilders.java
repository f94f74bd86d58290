// Stands in for the maker's analytics SDK (its LogBuilders), which no registry serves.
package com.samsung.context.sdk.samsunganalytics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builders of the logs that SamsungAnalytics.sendLog takes: each build() gives the log as a map
 * of names to values, starting with its type.
 */
public class LogBuilders {

    private LogBuilders() {}

    private abstract static class LogBuilder {
        protected final Map<String, String> mLog = new LinkedHashMap<>();

        LogBuilder(String type) {
            mLog.put("type", type);
        }

        public Map<String, String> build() {
            return new LinkedHashMap<>(mLog);
        }
    }

    /** An event on a screen, with an optional value and custom dimensions. */
    public static class EventBuilder extends LogBuilder {
        public EventBuilder() {
            super("event");
        }

        public EventBuilder setScreenView(String screenId) {
            mLog.put("screen", screenId);
            return this;
        }

        public EventBuilder setEventName(String eventId) {
            mLog.put("event", eventId);
            return this;
        }

        public EventBuilder setEventValue(long value) {
            mLog.put("value", String.valueOf(value));
            return this;
        }

        public EventBuilder setDimension(Map<String, String> dimensions) {
            // Sorted, so that the same dimensions always read the same.
            mLog.put("dimension", String.valueOf(new TreeMap<>(dimensions)));
            return this;
        }
    }

    /** A screen shown. */
    public static class ScreenViewBuilder extends LogBuilder {
        public ScreenViewBuilder() {
            super("screen");
        }

        public ScreenViewBuilder setScreenView(String screenId) {
            mLog.put("screen", screenId);
            return this;
        }
    }

    /** A status (setting) and its current value. */
    public static class QuickSettingBuilder extends LogBuilder {
        public QuickSettingBuilder() {
            super("status");
        }

        public QuickSettingBuilder set(String statusId, int value) {
            return set(statusId, String.valueOf(value));
        }

        public QuickSettingBuilder set(String statusId, String value) {
            mLog.put(statusId, value);
            return this;
        }
    }
}
