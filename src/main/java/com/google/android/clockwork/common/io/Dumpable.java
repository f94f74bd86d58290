package com.google.android.clockwork.common.io;

/** Dumps the internal state of the implementing class to the given {@link IndentingPrintWriter}. */
public interface Dumpable {
    /**
     * The default prints nothing, so implementers override it only when they have state to show.
     */
    default void dumpState(IndentingPrintWriter writer, boolean verbose) {}
}
