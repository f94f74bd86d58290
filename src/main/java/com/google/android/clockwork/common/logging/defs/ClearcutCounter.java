/*
 * Describes one Clearcut counter: its source, prefix and bare names, qualified name, and
 * description.
 */
package com.google.android.clockwork.common.logging.defs;

/**
 * A counter logged through Clearcut.
 */
public interface ClearcutCounter {
    public enum Source { WEARABLE, COMPANION, COMPANION_IOS }

    Source getSource();
    String getPrefixName();
    String getBareCounterName();
    String getQualifiedName();
    String getDescription();
}
