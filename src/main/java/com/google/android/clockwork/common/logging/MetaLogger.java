package com.google.android.clockwork.common.logging;

/** An API for logging common meta information. */
public interface MetaLogger {

    /**
     * A lightweight interface that is typically used to stop profiling timer and handle the
     * duration.
     */
    public interface Timer {
        /**
         * Completes profiling and handles the duration.
         */
        void stop();
    }

    /**
     * Starts a timer for the synchronous part of flushing a log buffer.
     */
    public Timer startSyncFlushTimer();

    /**
     * Starts a timer for the asynchronous part of flushing a log buffer.
     */
    public Timer startAsyncFlushTimer();
}
