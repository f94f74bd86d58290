/*
 * Defines Clearcut counters that either the companion or the watch side may increment, with each
 * constant holding a bare name and a description. getCounter pairs a constant with the
 * Counter.Prefix mapped to a logging component and wraps both in a LocatedCommonCounter, whose
 * qualified name is the prefix name, a colon and the bare name. Only the companion and home
 * components are mapped, and any other component yields null. getAllCounters walks every constant
 * against the mapped components to build the full set of located counters.
 */
package com.google.android.clockwork.common.logging.defs;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.Cw;

import javax.annotation.Nullable;

/**
 * Set of common Clearcut counters.
 */
public enum CommonCounter {
    // These counters may be incremented by companion or wear
    // They use prefix COMPANION_COMMON and WEAR_COMMON, respectively
    RUNTIME_PERMISSION_CHECKER_CAUGHT_EXCEPTION("runtime-permission-checker-caught-exception",
            "How many times the runtime permission checker caught an exception."),

    /**
     * Bare names are not checked for uniqueness. Two constants sharing one would still be distinct
     * located counters, since equality goes by constant identity, yet both would report the same
     * qualified name.
     */
    NOTIFICATION_LISTENER_BIND("notification-listener-bind",
            "Number of times the notification listener called onBind"),
    NOTIFICATION_LISTENER_UNBIND("notification-listener-unbind",
            "Number of times the notification listener called onUnbind"),
    NOTIFICATION_LISTENER_CONNECT("notification-listener-connect",
            "Number of times the notification listener called onListenerConnected. Note "
            + "that this may not be the same as onBind as onListenerConnect is not supported "
            + "pre-API 21"),
    NOTIFICATION_LISTENER_DISCONNECT("notification-listener-disconnect",
            "Number of times the notification listener called onListenerDisconnected. Note "
            + "that this may not be the same as onUnbind as onListenerDisconnect is not supported "
            + "pre-API 21"),
    /**
     * Each bare name is logged under two separate prefixes, one for companion and one for home, so
     * changing the string here changes both logged counters.
     */
    NOTIFICATION_MONITOR_START("notification-monitor-start",
            "Number of times the notification monitor started"),
    NOTIFICATION_MONITOR_FORCE_REBOOT("notification-monitor-force-reboot",
            "Number of times the notification monitor forced a reboot"),
    NOTIFICATION_MONITOR_WOULD_REBOOT_BUT_ALREADY_DID(
            "notification-monitor-would-reboot-but-already-did",
            "Number of times the notification monitor would have triggered reboot, but didn't "
            + "because a reboot has already been generated for this version code and the code "
            + "tries to avoid causing a reboot loop"),
    NOTIFICATION_MONITOR_HAPPY("notification-monitor-happy",
            "Number of times the notification monitor found the app reached a state where "
            + "notification listening was working"),
    NOTIFICATION_MONITOR_STATE_LOSS("notification-monitor-state-loss",
            "Number of times the notification monitor was woken by alarm manager but its state had "
            + "been lost (by process death)"),
    NOTIFICATION_MONITOR_COMPONENT_HACK_SUCCESS("notification-monitor-component-hack-success",
            "Number of times notification monitor attempts notification listening revival by "
            + "component change and it was successful"),
    NOTIFICATION_MONITOR_COMPONENT_HACK_FAIL("notification-monitor-component-hack-fail",
            "Number of times notification monitor attempts notification listening revival by "
            + "component change and it didn't work"),
    NOTIFICATION_MONITOR_COMPONENT_HACK_ATTEMPT("notification-monitor-component-hack-attempt",
            "Number of times notification monitor attempts notification listening revival by "
            + "component change"),
    NOTIFICATION_MONITOR_COMPONENT_HACK_FIRST_ATTEMPT(
            "notification-monitor-component-hack-first-attempt",
            "Number of times notification monitor first attempts notification listening revival by "
            + "component change"),
    NOTIFICATION_MONITOR_COMPONENT_HACK_FIRST_SUCCESS(
            "notification-monitor-component-hack-first-success",
            "Number of times notification listening revival by component change succeeded first "
            + "time (per process lifetime)"),
    NOTIFICATION_MONITOR_COMPONENT_HACK_FIRST_FAIL(
            "notification-monitor-component-hack-first-fail",
            "Number of times notification listening revival by component change failed "
            + "first time (per process lifetime)"),
    NOTIFICATION_MONITOR_REQUEST_REBIND_SUCCESS(
            "notification-monitor-request-rebind-success",
            "Number of times notification monitor attempts notification listening revival by "
            + "requestRebind and it was successful"),
    NOTIFICATION_MONITOR_REQUEST_REBIND_FAIL("notification-monitor-request-rebind-fail",
            "Number of times notification monitor attempts notification listening revival by "
            + "requestRebind and it didn't work"),
    NOTIFICATION_MONITOR_REQUEST_REBIND_ATTEMPT("notification-monitor-request-rebind-attempt",
            "Number of times notification monitor attempts notification listening revival by "
            + "requestRebind"),
    NOTIFICATION_MONITOR_REQUEST_REBIND_FIRST_ATTEMPT(
            "notification-monitor-request-rebind-first-attempt",
            "Number of times notification monitor first attempts notification listening revival by "
            + "requestRebind"),
    NOTIFICATION_MONITOR_REQUEST_REBIND_FIRST_SUCCESS(
            "notification-monitor-request-rebind-first-success",
            "Number of times notification listening revival by requestRebind succeeded first time "
            + "(per process lifetime)"),
    NOTIFICATION_MONITOR_REQUEST_REBIND_FIRST_FAIL(
            "notification-monitor-request-rebind-first-fail",
            "Number of times notification listening revival by requestRebind failed "
            + "first time (per process lifetime)"),
    NOTIFICATION_MONITOR_FIRST_CHECK("notification-monitor-first-check",
            "Number of times the notification monitor first checks the state of the listener. "
            + "This should equal notification-monitor-start."),
    NOTIFICATION_MONITOR_AWAKENED_FOR_START("notification-monitor-awakened-for-start",
            "Number of times NotificationMonitor is awakened due to start"),
    NOTIFICATION_MONITOR_AWAKENED_FOR_INITIAL_STATE_CHECK(
            "notification-monitor-awakened-for-initial-state-check",
            "Number of times NotificationMonitor is awakened to do an initial check of the Listener "
            + "state"),
    NOTIFICATION_MONITOR_AWAKENED_FOR_LISTENER_NOT_AUTHORIZED(
            "notification-monitor-awakened-for-listener-not-authorized",
            "Number of times NotificationMonitor is awakened because the listener was not yet "
            + "authorized the last time it checked"),
    NOTIFICATION_MONITOR_AWAKENED_FOR_REBOOT("notification-monitor-awakened-for-reboot",
            "Number of times NotificationMonitor is awakened in order to reboot the device"),
    /**
     * The logged bare name says after rather than for, so this string, not the constant name, is
     * what appears in logs.
     */
    NOTIFICATION_MONITOR_AWAKENED_FOR_REVIVE_ATTEMPT(
            "notification-monitor-awakened-after-revive-attempt",
            "Number of times NotificationMonitor is awakened to check the state after a revive "
            + "attempt."),
    NOTIFICATION_MONITOR_AWAKENED_FOR_UNKNOWN_REASONS(
            "notification-monitor-awakened-for-unknown-reasons",
            "Number of times NotificationMonitor is awakened but we don't know the reason why"),

    /**
     * The bare name drops the SAFELY_ part of the constant name, and so does the next constant's.
     */
    SAFELY_SWALLOWED_BACKGROUND_SERVICE_START(
            "swallowed-background-service-start",
            "Number of times service was started from background and the consequent exception "
            + "swallowed."),
    SAFELY_SWALLOWED_BACKGROUND_WAKEFUL_SERVICE_START(
            "swallowed-background-wakeful-service-start",
            "Number of times wakeful service was started from background and the consequent "
            + "exception swallowed."),

    // Data layer
    STREAM_ITEM_TO_DATA_MAP_MESSAGES_BUT_NO_DISPLAY_NAME(
            "stream-item-to-data-map-messages-but-no-display-name",
            "Number of times a DataMap object gets created from a StreamItem with messages but no "
            + "display names. When this happens it could causes b/69600012"),
    DATA_MAP_TO_STREAM_ITEM_MESSAGES_BUT_NO_DISPLAY_NAME(
            "data-map-to-stream-item-messages-but-no-display-name",
            "Number of times a StreamItemPage gets created from a DataMap object "
            + "with messages but no display names. When this happens it could causes b/69600012"),
    NOTIFICATION_TO_STREAM_ITEM_MESSAGES_BUT_NO_DISPLAY_NAME(
            "notification-to-stream-item-messages-but-no-display-name",
            "Number of times a StreamItemPage gets created from a Notification with messages but "
            + "no display names. When this happens it could causes b/69600012"),

    // Self-binding
    SELF_BIND_DIAGNOSIS_START("self-bind-diagnosis-start",
            "Clockwork Home or Companion attempted to bind to themselves"),
    SELF_BIND_DIAGNOSIS_SUCCESS("self-bind-diagnosis-success",
            "Binding to the same process succeeded before the timeout"),
    SELF_BIND_DIAGNOSIS_TIMEOUT("self-bind-diagnosis-timeout",
            "Binding to the same process timed out"),
    SELF_BIND_DIAGNOSIS_IMMEDIATE_FAIL("self-bind-diagnosis-immediate-fail",
            "Binding to the same process failed immediately"),

    // Time synchronization
    TIME_SYNC_DURING_SETUP_MESSAGE_SENT("time-sync-during-setup-sent",
            "Number of times companion sent a time sync message during setup"),
    TIME_SYNC_DURING_SETUP_MESSAGE_SUCCESS("time-sync-during-setup-success",
            "Number of times companion successfully sent a time sync message during setup"),

    // Cross device auto sync.
    CROSS_DEVICE_AUTO_SYNC_SUCCESS("cross-device-auto-sync-success",
            "Number of times the device has successfully synced data between devices "
                    + "automatically"),
    CROSS_DEVICE_AUTO_SYNC_FAIL("cross-device-auto-sync-fail",
            "Number of times the device has failed to sync data between devices "
                    + "automatically")
    ;

    /**
     * LocatedCommonCounter reads this field directly. It is non-null for every constant, which the
     * constructor enforces.
     */
    public final String bareCounterName;
    public final String description;

    // Prefix of the counters for each logging component.
    private static final ImmutableMap<Cw.CwEvent.CwComponent, Counter.Prefix>
            COMPONENTS_TO_PREFIX = ImmutableMap.<Cw.CwEvent.CwComponent, Counter.Prefix>builder()
                    .put(Cw.CwEvent.CwComponent.CW_COMPONENT_COMPANION, Counter.Prefix.COMPANION_COMMON)
                    .put(Cw.CwEvent.CwComponent.CW_COMPONENT_HOME, Counter.Prefix.WEAR_COMMON)
            .build();

    /**
     * Returns one located counter for each constant and mapped component. The companion entry
     * comes before the home entry for each constant, because ImmutableMap keeps insertion order.
     * Pairs collapse in the set only if two components map to the same prefix object.
     */
    public static ImmutableSet<ClearcutCounter> getAllCounters() {
        ImmutableSet.Builder<ClearcutCounter> builderAll = ImmutableSet.builder();
        // The outer loop runs over constants in declaration order and the inner one over
        // components, which fixes the iteration order of the resulting set.
        for (CommonCounter counter : CommonCounter.values()) {
            for (Cw.CwEvent.CwComponent component : COMPONENTS_TO_PREFIX.keySet()) {
                // getCounter cannot return null here, since each component comes from the map's
                // own keys.
                builderAll.add(counter.getCounter(component));
            }
        }
        return builderAll.build();
    }

    /**
     * Enum constants are built during class initialization, so a null argument would fail there
     * and leave the whole enum unusable, rather than failing at first use.
     */
    CommonCounter(String bareCounterName, String description) {
        this.bareCounterName = Preconditions.checkNotNull(bareCounterName);
        this.description = Preconditions.checkNotNull(description);
    }

    // If the component is recognized as specifying a local common counter, the prefixed counter with
    // this name is returned, and null otherwise.
    @Nullable
    public ClearcutCounter getCounter(Cw.CwEvent.CwComponent component) {
        // Unmapped components return null instead of wrapping a null prefix, which the
        // LocatedCommonCounter constructor would reject.
        if (COMPONENTS_TO_PREFIX.containsKey(component)) {
            // Each call builds a fresh wrapper, so callers should compare results with equals,
            // which matches on prefix and constant, rather than by reference.
            return new LocatedCommonCounter(COMPONENTS_TO_PREFIX.get(component),
                    this);
        }
        return null;
    }

    /**
     * Binds one constant to one prefix and supplies the ClearcutCounter view of that pairing. Both
     * of its fields are final.
     */
    private static final class LocatedCommonCounter implements ClearcutCounter {
        private final Counter.Prefix prefix;
        private final CommonCounter counter;

        private LocatedCommonCounter(Counter.Prefix prefix, CommonCounter counter) {
            this.prefix = Preconditions.checkNotNull(prefix);
            this.counter = Preconditions.checkNotNull(counter);
        }

        @Override
        public Source getSource() {
            // The source comes from the prefix, not the constant, so one constant can report
            // different sources depending on the component it was located for.
            return prefix.source;
        }

        @Override
        public String getPrefixName() {
            return prefix.name;
        }

        @Override
        public String getBareCounterName() {
            // Every prefix of a constant shares this bare name, so only the qualified name tells
            // the companion and home counters apart.
            return counter.bareCounterName;
        }

        @Override
        public String getQualifiedName() {
            // Joins the prefix name and the bare name with a colon. For example, bare name
            // self-bind-diagnosis-start under a prefix named P gives P:self-bind-diagnosis-start.
            return String.format("%s:%s", getPrefixName(), getBareCounterName());
        }

        @Override
        public String getDescription() {
            // The description is the constant's own and is the same under every prefix.
            return counter.description;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Comparing getClass means no subclass instance can be equal. The class is final, so
            // this amounts to an exact type check.
            if (o == null || getClass() != o.getClass()) return false;

            LocatedCommonCounter that = (LocatedCommonCounter) o;

            // Both fields are compared by reference: the constant by enum identity and the prefix
            // by object identity. This matches what getCounter produces, since it hands out the
            // map's stored prefix.
            if (prefix != that.prefix) return false;
            return counter == that.counter;

        }

        @Override
        public int hashCode() {
            // Combines the prefix hash and the constant hash with the usual 31 multiplier. Equal
            // objects share both references, so they always hash alike.
            int result = prefix.hashCode();
            result = 31 * result + counter.hashCode();
            return result;
        }
    }
}
