package com.google.android.clockwork.common.logging;

import android.content.Context;

import com.google.common.logging.Cw;
import com.google.common.logging.CwClientEvents;

import javax.annotation.Nullable;

/**
 * Endpoint for core logging operations, extending {@link CounterWriter}.
 */
public interface LoggingEndpoint extends CounterWriter {
    /**
     * Logs all cached records synchronously.
     */
    void logAllSync();

    /**
     * Logs all cached records asynchronously.
     */
    void logAllAsync();

    /**
     * Logs a single event.
     *
     * @param event The event to log.
     * @param type The type of the above event, or null.
     */
    void logEvent(Cw.CwEvent event, @Nullable CwClientEvents.ClientEvent.Type type);

    /**
     * Initialize the LoggingEndpoint with the specified context. Optional for subclasses.
     * @param context The Android context
     */
    default void initialize(Context context) {}
}
