/*
 * Defines a fixed catalogue of named event counters for the watch and its companion phone app, and
 * exposes each one through the ClearcutCounter interface. Each constant pairs a Prefix, a
 * hyphenated base name and a readable description. The nested Prefix enum maps each namespace
 * string to a ClearcutCounter.Source, so a counter's source and prefix text come from its Prefix
 * and are not stored on the counter. Each Counter constructor rejects null arguments and builds
 * the qualified name once as prefix text, a colon, then the base name: wear-home plus tile-tap
 * gives wear-home:tile-tap. The getters only return these stored or prefix-derived values, and
 * every field is final.
 */
package com.google.android.clockwork.common.logging.defs;

import com.google.common.base.Preconditions;

/**
 * Enum providing a typed interface to counter definitions.
 */
public enum Counter implements ClearcutCounter {
    // account-loader counters:
    ACCOUNT_LOADER_REQUEST(
        Prefix.COMPANION, "account-loader-request",
        "Number of times that the account loader was started"),
    /**
     * Reported under the qualified name companion:account-loader-timeout. The COMPANION prefix
     * also fixes its source to ClearcutCounter.Source.COMPANION, as it does for every
     * account-loader counter here.
     */
    ACCOUNT_LOADER_TIMEOUT(
        Prefix.COMPANION, "account-loader-timeout",
        "Number of times that the account loader timed out while waiting for accounts to load"),
    /**
     * The string segment is account-loader-recover, so the qualified name is
     * companion:account-loader-recover. The word error in the constant does not appear in the
     * reported name, which matters when looking this counter up in logged data.
     */
    ACCOUNT_LOADER_ERROR_RECOVER(
        Prefix.COMPANION, "account-loader-recover",
        "Number of times that the account loader encountered an error while loading accounts but "
            + "was able to recover"),
    /**
     * Also drops the error word: the reported name is companion:account-loader-fail. This counter
     * and the recover counter above split loader errors by whether loading went on.
     */
    ACCOUNT_LOADER_ERROR_FAIL(
        Prefix.COMPANION, "account-loader-fail",
        "Number of times that the account loader encountered an error while loading accounts and "
            + "failed permanently"),
    /**
     * Reported as companion:account-loader-success. Read together with account-loader-timeout,
     * account-loader-fail and account-loader-no-accounts, it splits the loader runs that
     * ACCOUNT_LOADER_REQUEST counts as companion:account-loader-request.
     */
    ACCOUNT_LOADER_SUCCESS(
        Prefix.COMPANION, "account-loader-success",
        "Number of times that the account loader succeeded in loading accounts"),
    /**
     * Reported as companion:account-loader-no-accounts. It is a separate constant from
     * ACCOUNT_LOADER_SUCCESS, so the empty-account case has its own name in the output.
     */
    ACCOUNT_LOADER_NO_ACCOUNTS(
        Prefix.COMPANION, "account-loader-no-accounts",
        "Number of times that the account loader had no accounts to load, a trivial success"),
    /**
     * Reported as companion:account-loader-redeliver, the last of the seven account-loader
     * counters, all under the same COMPANION prefix.
     */
    ACCOUNT_LOADER_REDELIVER(
        Prefix.COMPANION, "account-loader-redeliver",
        "Number of times that the account loader could deliver cached results"),

    // account-sync counters:
    ACCOUNT_SYNC_OPTIN_DIRECTLY_SKIPPED(
        Prefix.COMPANION, "account-sync-optin-directly-skipped",
        "Number of times the user skips Account sync optin directly without trying to copy accounts "
            + "at all"),
    /**
     * The base name leaves out the companion word that is in the constant, so the qualified name
     * is companion:account-sync-fetch-accounts-request. Only the prefix marks this as the phone
     * side.
     */
    ACCOUNT_SYNC_COMPANION_FETCH_ACCOUNTS_REQUEST(
        Prefix.COMPANION, "account-sync-fetch-accounts-request",
        "Number of times a request was sent to fetch accounts"),
    /**
     * Reported as companion:account-sync-fetch-accounts-success. It shares the
     * account-sync-fetch-accounts stem with the request counter above, so the two names differ
     * only in their last word.
     */
    ACCOUNT_SYNC_COMPANION_FETCH_ACCOUNTS_SUCCESS(
        Prefix.COMPANION, "account-sync-fetch-accounts-success",
        "Number of times a success was received for fetch accounts"),
    /**
     * Reported as companion:account-sync-remove-accounts-request, again without the companion word
     * from the constant.
     */
    ACCOUNT_SYNC_COMPANION_REMOVE_ACCOUNTS_REQUEST(
        Prefix.COMPANION, "account-sync-remove-accounts-request",
        "Number of times a request was sent to remove accounts"),
    /**
     * Reported as companion:account-sync-remove-accounts-success, the success half of the
     * remove-accounts pair.
     */
    ACCOUNT_SYNC_COMPANION_REMOVE_ACCOUNTS_SUCCESS(
        Prefix.COMPANION, "account-sync-remove-accounts-success",
        "Number of times a success was received for remove accounts"),
    /**
     * Reported as companion:account-sync-transfer-accounts-start-request. The start word sits
     * after transfer-accounts, so this name is not a prefix of the plain transfer-accounts-request
     * name two constants below.
     */
    ACCOUNT_SYNC_COMPANION_TRANSFER_ACCOUNTS_START_REQUEST(
        Prefix.COMPANION, "account-sync-transfer-accounts-start-request",
        "Number of times a request was sent to start transffering accounts"),
    /**
     * Reported as companion:account-sync-transfer-accounts-start-success, the success half of the
     * start pair above.
     */
    ACCOUNT_SYNC_COMPANION_TRANSFER_ACCOUNTS_START_SUCCESS(
        Prefix.COMPANION, "account-sync-transfer-accounts-start-success",
        "Number of times a success was received for start transferring accounts"),
    /**
     * Reported as companion:account-sync-transfer-accounts-request. Its name has no start word,
     * which keeps it separate from the start-request counter.
     */
    ACCOUNT_SYNC_COMPANION_TRANSFER_ACCOUNTS_REQUEST(
        Prefix.COMPANION, "account-sync-transfer-accounts-request",
        "Number of times a transfer was started"),
    /**
     * The base name drops both the companion and the remote words, giving
     * companion:account-sync-transfer-accounts-success. The success reported by the remote device
     * is the one that takes the plain transfer-accounts-success name.
     */
    ACCOUNT_SYNC_COMPANION_REMOTE_TRANSFER_ACCOUNTS_SUCCESS(
        Prefix.COMPANION, "account-sync-transfer-accounts-success",
        "Number of times a successful transfer was informed by the remote device"),
    /**
     * Unlike its remote sibling, this base name keeps the companion word and adds local, giving
     * companion:account-sync-companion-local-transfer-accounts-success.
     */
    ACCOUNT_SYNC_COMPANION_LOCAL_TRANSFER_ACCOUNTS_SUCCESS(
            Prefix.COMPANION, "account-sync-companion-local-transfer-accounts-success",
            "Number of times a successful transfer was informed by the local device"),
    /**
     * Reported as companion:account-sync-companion-stream-error. The watch-side counterpart below
     * differs both in prefix and in base name (home instead of companion).
     */
    ACCOUNT_SYNC_COMPANION_STREAM_ERROR(
        Prefix.COMPANION, "account-sync-companion-stream-error",
        "Number of times an error occurred in the stream during account sync"),
    /**
     * First account-sync counter on the watch side. WEAR_HOME maps to Source.WEARABLE, and the
     * qualified name is wear-home:account-sync-home-local-transfer-accounts-request.
     */
    ACCOUNT_SYNC_HOME_LOCAL_TRANSFER_ACCOUNTS_REQUEST(
            Prefix.WEAR_HOME, "account-sync-home-local-transfer-accounts-request",
            "Number of times a transfer was started by the local device"),
    /**
     * Reported as wear-home:account-sync-home-local-transfer-accounts-success. Its description
     * matches the companion-side local success counter; only the prefix and the home word set them
     * apart.
     */
    ACCOUNT_SYNC_HOME_LOCAL_TRANSFER_ACCOUNTS_SUCCESS(
            Prefix.WEAR_HOME, "account-sync-home-local-transfer-accounts-success",
            "Number of times a successful transfer was informed by the local device"),
    /**
     * Reported as wear-home:account-sync-home-stream-error with Source.WEARABLE, the watch mirror
     * of the companion stream-error counter.
     */
    ACCOUNT_SYNC_HOME_STREAM_ERROR(
            Prefix.WEAR_HOME, "account-sync-home-stream-error",
            "Number of times an error occurred in the stream during account sync"),

    /**
     * Shares the base name account-sync-smart-device-other with
     * ACCOUNT_SYNC_HOME_SMART_DEVICE_OTHER, and only the prefix separates them. The names are
     * companion:account-sync-smart-device-other and wear-home:account-sync-smart-device-other,
     * with sources COMPANION and WEARABLE.
     */
    ACCOUNT_SYNC_COMPANION_SMART_DEVICE_OTHER(
            Prefix.COMPANION, "account-sync-smart-device-other",
            "Number of times SmartDevice returned a status without an existing counter"),

    /**
     * Each companion SmartDevice status counter from here to SESSION_TERMINATED has a wear-home
     * twin with the same base name. This one is
     * companion:account-sync-smart-device-target-mode-already-enabled.
     */
    ACCOUNT_SYNC_COMPANION_SMART_DEVICE_TARGET_MODE_ALREADY_ENABLED(
            Prefix.COMPANION, "account-sync-smart-device-target-mode-already-enabled",
            "Number of times SmartDevice returned TARGET_MODE_ALREADY_ENABLED"),
    /**
     * Reported as companion:account-sync-smart-device-target-mode-not-enabled. Its twin is
     * wear-home:account-sync-smart-device-target-mode-not-enabled.
     */
    ACCOUNT_SYNC_COMPANION_SMART_DEVICE_TARGET_MODE_NOT_ENABLED(
        Prefix.COMPANION, "account-sync-smart-device-target-mode-not-enabled",
        "Number of times SmartDevice returned TARGET_MODE_NOT_ENABLED"),
    /**
     * Reported as companion:account-sync-smart-device-bootstrap-canceled. It keeps the single-l
     * spelling of the status name it counts.
     */
    ACCOUNT_SYNC_COMPANION_SMART_DEVICE_BOOTSTRAP_CANCELED(
        Prefix.COMPANION, "account-sync-smart-device-bootstrap-canceled",
        "Number of times SmartDevice returned BOOTSTRAP_CANCELED"),
    /**
     * Reported as companion:account-sync-smart-device-account-bootstrap-error. It differs from the
     * wifi variant below only in its account word.
     */
    ACCOUNT_SYNC_COMPANION_SMART_DEVICE_ACCOUNT_BOOTSTRAP_ERROR(
        Prefix.COMPANION, "account-sync-smart-device-account-bootstrap-error",
        "Number of times SmartDevice returned ACCOUNT_BOOTSTRAP_ERROR"),
    /**
     * Reported as companion:account-sync-smart-device-wifi-bootstrap-error.
     */
    ACCOUNT_SYNC_COMPANION_SMART_DEVICE_WIFI_BOOTSTRAP_ERROR(
        Prefix.COMPANION, "account-sync-smart-device-wifi-bootstrap-error",
        "Number of times SmartDevice returned WIFI_BOOTSTRAP_ERROR"),
    /**
     * Reported as companion:account-sync-smart-device-remote-device-error.
     */
    ACCOUNT_SYNC_COMPANION_SMART_DEVICE_REMOTE_DEVICE_ERROR(
        Prefix.COMPANION, "account-sync-smart-device-remote-device-error",
        "Number of times SmartDevice returned REMOTE_DEVICE_ERROR"),
    /**
     * Reported as companion:account-sync-smart-device-direct-transfer-pipe-error.
     */
    ACCOUNT_SYNC_COMPANION_SMART_DEVICE_DIRECT_TRANSFER_PIPE_ERROR(
        Prefix.COMPANION, "account-sync-smart-device-direct-transfer-pipe-error",
        "Number of times SmartDevice returned DIRECT_TRANSFER_PIPE_ERROR"),
    /**
     * Reported as companion:account-sync-smart-device-encryption-setup-error.
     */
    ACCOUNT_SYNC_COMPANION_SMART_DEVICE_ENCRYPTION_SETUP_ERROR(
        Prefix.COMPANION, "account-sync-smart-device-encryption-setup-error",
        "Number of times SmartDevice returned ENCRYPTION_SETUP_ERROR"),
    /**
     * Reported as companion:account-sync-smart-device-account-challenge-server-error.
     */
    ACCOUNT_SYNC_COMPANION_SMART_DEVICE_ACCOUNT_CHALLENGE_SERVER_ERROR(
        Prefix.COMPANION, "account-sync-smart-device-account-challenge-server-error",
        "Number of times SmartDevice returned ACCOUNT_CHALLENGE_SERVER_ERROR"),
    /**
     * The base name orders the words as account-setup-transfer-error, not the
     * ACCOUNT_TRANSFER_SETUP of the constant. The qualified name is
     * companion:account-sync-smart-device-account-setup-transfer-error, and the wear-home twin
     * uses the same order.
     */
    ACCOUNT_SYNC_COMPANION_SMART_DEVICE_ACCOUNT_TRANSFER_SETUP_ERROR(
        Prefix.COMPANION, "account-sync-smart-device-account-setup-transfer-error",
        "Number of times SmartDevice returned ACCOUNT_TRANSFER_SETUP_ERROR"),
    /**
     * Reported as companion:account-sync-smart-device-message-timeout-error.
     */
    ACCOUNT_SYNC_COMPANION_SMART_DEVICE_MESSAGE_TIMEOUT_ERROR(
        Prefix.COMPANION, "account-sync-smart-device-message-timeout-error",
        "Number of times SmartDevice returned MESSAGE_TIMEOUT_ERROR"),
    /**
     * Reported as companion:account-sync-smart-device-session-terminated, the last companion
     * SmartDevice status counter.
     */
    ACCOUNT_SYNC_COMPANION_SMART_DEVICE_SESSION_TERMINATED(
        Prefix.COMPANION, "account-sync-smart-device-session-terminated",
        "Number of times SmartDevice returned SESSION_TERMINATED"),

    /**
     * Watch-side twin of the companion catch-all SmartDevice counter. It has the same base name
     * and becomes wear-home:account-sync-smart-device-other under Source.WEARABLE.
     */
    ACCOUNT_SYNC_HOME_SMART_DEVICE_OTHER(
            Prefix.WEAR_HOME, "account-sync-smart-device-other",
            "Number of times SmartDevice returned a status without an existing counter"),

    /**
     * Reported as wear-home:account-sync-smart-device-target-mode-already-enabled. From here to
     * SESSION_TERMINATED each base name equals its companion twin's.
     */
    ACCOUNT_SYNC_HOME_SMART_DEVICE_TARGET_MODE_ALREADY_ENABLED(
            Prefix.WEAR_HOME, "account-sync-smart-device-target-mode-already-enabled",
            "Number of times SmartDevice returned TARGET_MODE_ALREADY_ENABLED"),
    /**
     * Reported as wear-home:account-sync-smart-device-target-mode-not-enabled.
     */
    ACCOUNT_SYNC_HOME_SMART_DEVICE_TARGET_MODE_NOT_ENABLED(
            Prefix.WEAR_HOME, "account-sync-smart-device-target-mode-not-enabled",
            "Number of times SmartDevice returned TARGET_MODE_NOT_ENABLED"),
    /**
     * Reported as wear-home:account-sync-smart-device-bootstrap-canceled.
     */
    ACCOUNT_SYNC_HOME_SMART_DEVICE_BOOTSTRAP_CANCELED(
            Prefix.WEAR_HOME, "account-sync-smart-device-bootstrap-canceled",
            "Number of times SmartDevice returned BOOTSTRAP_CANCELED"),
    /**
     * Reported as wear-home:account-sync-smart-device-account-bootstrap-error.
     */
    ACCOUNT_SYNC_HOME_SMART_DEVICE_ACCOUNT_BOOTSTRAP_ERROR(
            Prefix.WEAR_HOME, "account-sync-smart-device-account-bootstrap-error",
            "Number of times SmartDevice returned ACCOUNT_BOOTSTRAP_ERROR"),
    /**
     * Reported as wear-home:account-sync-smart-device-wifi-bootstrap-error.
     */
    ACCOUNT_SYNC_HOME_SMART_DEVICE_WIFI_BOOTSTRAP_ERROR(
            Prefix.WEAR_HOME, "account-sync-smart-device-wifi-bootstrap-error",
            "Number of times SmartDevice returned WIFI_BOOTSTRAP_ERROR"),
    /**
     * Reported as wear-home:account-sync-smart-device-remote-device-error.
     */
    ACCOUNT_SYNC_HOME_SMART_DEVICE_REMOTE_DEVICE_ERROR(
            Prefix.WEAR_HOME, "account-sync-smart-device-remote-device-error",
            "Number of times SmartDevice returned REMOTE_DEVICE_ERROR"),
    /**
     * Reported as wear-home:account-sync-smart-device-direct-transfer-pipe-error.
     */
    ACCOUNT_SYNC_HOME_SMART_DEVICE_DIRECT_TRANSFER_PIPE_ERROR(
            Prefix.WEAR_HOME, "account-sync-smart-device-direct-transfer-pipe-error",
            "Number of times SmartDevice returned DIRECT_TRANSFER_PIPE_ERROR"),
    /**
     * Reported as wear-home:account-sync-smart-device-encryption-setup-error.
     */
    ACCOUNT_SYNC_HOME_SMART_DEVICE_ENCRYPTION_SETUP_ERROR(
            Prefix.WEAR_HOME, "account-sync-smart-device-encryption-setup-error",
            "Number of times SmartDevice returned ENCRYPTION_SETUP_ERROR"),
    /**
     * Reported as wear-home:account-sync-smart-device-account-challenge-server-error.
     */
    ACCOUNT_SYNC_HOME_SMART_DEVICE_ACCOUNT_CHALLENGE_SERVER_ERROR(
            Prefix.WEAR_HOME, "account-sync-smart-device-account-challenge-server-error",
            "Number of times SmartDevice returned ACCOUNT_CHALLENGE_SERVER_ERROR"),
    /**
     * Uses the same account-setup-transfer-error word order as its companion twin, so both names
     * end identically: wear-home:account-sync-smart-device-account-setup-transfer-error.
     */
    ACCOUNT_SYNC_HOME_SMART_DEVICE_ACCOUNT_TRANSFER_SETUP_ERROR(
            Prefix.WEAR_HOME, "account-sync-smart-device-account-setup-transfer-error",
            "Number of times SmartDevice returned ACCOUNT_TRANSFER_SETUP_ERROR"),
    /**
     * Reported as wear-home:account-sync-smart-device-message-timeout-error.
     */
    ACCOUNT_SYNC_HOME_SMART_DEVICE_MESSAGE_TIMEOUT_ERROR(
            Prefix.WEAR_HOME, "account-sync-smart-device-message-timeout-error",
            "Number of times SmartDevice returned MESSAGE_TIMEOUT_ERROR"),
    /**
     * Reported as wear-home:account-sync-smart-device-session-terminated, closing the watch-side
     * SmartDevice block.
     */
    ACCOUNT_SYNC_HOME_SMART_DEVICE_SESSION_TERMINATED(
            Prefix.WEAR_HOME, "account-sync-smart-device-session-terminated",
            "Number of times SmartDevice returned SESSION_TERMINATED"),

    /**
     * Reported as wear-home:launcher-dismiss-via-button. The constant has no WEAR_HOME word but
     * still uses the WEAR_HOME prefix, so it counts under Source.WEARABLE.
     */
    LAUNCHER_DISMISS_VIA_BUTTON(
            Prefix.WEAR_HOME, "launcher-dismiss-via-button",
            "Number of times the launcher was closed by pressing the button"),
    /**
     * Reported as wear-home:launcher-dismiss-via-swipe. Together with the button counter above it
     * splits launcher dismissals by gesture.
     */
    LAUNCHER_DISMISS_VIA_SWIPE(
            Prefix.WEAR_HOME, "launcher-dismiss-via-swipe",
            "Number of times the launcher was closed by swiping it away"),

    /**
     * The base name leaves out the wear-home part of the constant because the prefix supplies it.
     * The result is wear-home:start-hun-service-attempt, not
     * wear-home:wear-home-start-hun-service-attempt.
     */
    WEAR_HOME_START_HUN_SERVICE_ATTEMPT(
            Prefix.WEAR_HOME, "start-hun-service-attempt",
            "Number of attempts to start HeadsUpNotificationService"),
    /**
     * Reported as wear-home:start-hun-service-fail, the failure half of the attempt and fail pair
     * above.
     */
    WEAR_HOME_START_HUN_SERVICE_FAIL(
            Prefix.WEAR_HOME, "start-hun-service-fail",
            "Number of times when HeadsUpNotificationService failed to start"),
    /**
     * Reported as wear-home:start-oobe-service-attempt.
     */
    WEAR_HOME_START_OOBE_SERVICE_ATTEMPT(
            Prefix.WEAR_HOME, "start-oobe-service-attempt",
            "Number of attempts to start OobeService"),
    /**
     * Reported as wear-home:start-oobe-service-fail.
     */
    WEAR_HOME_START_OOBE_SERVICE_FAIL(
            Prefix.WEAR_HOME, "start-oobe-service-fail",
            "Number of times when OobeService failed to start"),
    /**
     * Reported as wear-home:start-hint-overlay-service-attempt.
     */
    WEAR_HOME_START_HINT_OVERLAY_SERVICE_ATTEMPT(
            Prefix.WEAR_HOME, "start-hint-overlay-service-attempt",
            "Number of attempts to start OobeService"),
    /**
     * Reported as wear-home:start-hint-overlay-service-fail.
     */
    WEAR_HOME_START_HINT_OVERLAY_SERVICE_FAIL(
            Prefix.WEAR_HOME, "start-hint-overlay-service-fail",
            "Number of times when OobeService failed to start"),

    // Boot counters:
    WEAR_DEVICE_BOOT(
            Prefix.WEAR_HOME, "device-boot",
            "Number of times the device was booted"),
    /**
     * Reported as wear-home:boot-after-setup-count. The two counters that follow split the same
     * boots by provisioning state under the shared boot-after-setup stem.
     */
    BOOT_AFTER_SETUP_COUNT(
            Prefix.WEAR_HOME, "boot-after-setup-count",
            "Number of times the device booted after setup completed"),
    /**
     * Reported as wear-home:boot-after-setup-unprovisioned.
     */
    BOOT_AFTER_SETUP_UNPROVISIONED(
            Prefix.WEAR_HOME, "boot-after-setup-unprovisioned",
            "Number of times the device booted in an unprovisioned state after setup completed"),
    /**
     * Reported as wear-home:boot-after-setup-provisioned.
     */
    BOOT_AFTER_SETUP_PROVISIONED(
            Prefix.WEAR_HOME, "boot-after-setup-provisioned",
            "Number of times the device booted in a provisioned state after setup completed"),

    // SysUIv3 update counters:
    SYSUIV3_UPDATE_REBOOT(
            Prefix.WEAR_HOME, "sysuiv3-update-reboot",
            "Number of times the device rebooted to apply SystemUI V3 update"),
    /**
     * Reported as wear-home:sysuiv3-update-accept-tap. Every counter in this block shares the
     * sysuiv3-update stem after the colon.
     */
    SYSUIV3_UPDATE_ACCEPT_TAP(
            Prefix.WEAR_HOME, "sysuiv3-update-accept-tap",
            "Number of taps on notification to accept update and reboot."),
    /**
     * Reported as wear-home:sysuiv3-update-notification-post.
     */
    SYSUIV3_UPDATE_NOTIFICATION_POST(
            Prefix.WEAR_HOME, "sysuiv3-update-notification-post",
            "Number of times notification is posted asking the user to accept update and reboot."),
    /**
     * Reported as wear-home:sysuiv3-update-flag-enabled.
     */
    SYSUIV3_UPDATE_FLAG_ENABLED(
            Prefix.WEAR_HOME, "sysuiv3-update-flag-enabled",
            "Number of times flag flips to enable SysUI V3"),
    /**
     * Reported as wear-home:sysuiv3-update-flag-disabled, which separates flag flips in each
     * direction.
     */
    SYSUIV3_UPDATE_FLAG_DISABLED(
            Prefix.WEAR_HOME, "sysuiv3-update-flag-disabled",
            "Number of times flag flips to disable SysUI V3"),

    // Watchface picker counters:
    WFP_OPEN_REQUEST(
        Prefix.WEAR_HOME, "wfp-open-request", "Number of times the watchface picker attempted to open"),
    /**
     * Reported as wear-home:wfp-open-fail. Like WFP_OPEN_REQUEST (wear-home:wfp-open-request), it
     * has no WEAR_HOME word in its constant but still uses the WEAR_HOME prefix.
     */
    WFP_OPEN_FAIL(
        Prefix.WEAR_HOME, "wfp-open-fail",
        "Number of times the watchface picker failed to open"),
    /**
     * Reported as wear-home:wfp-swipe-ended-without-scroll. From here the watchface picker
     * constants carry WEAR_HOME_WFP while the strings start with wfp only.
     */
    WEAR_HOME_WFP_SWIPE_ENDED_WITHOUT_SCROLL(
        Prefix.WEAR_HOME, "wfp-swipe-ended-without-scroll",
        "Number of times a swipe to enter the WFP ended before scrolling could occur"),
    /**
     * Reported as wear-home:wfp-enter-picker-list-not-ready.
     */
    WEAR_HOME_WFP_ENTER_PICKER_LIST_NOT_READY(
        Prefix.WEAR_HOME, "wfp-enter-picker-list-not-ready",
        "Number of times the wfp is entered when the list is not ready to animate"),
    WEAR_HOME_WFP_COOKIE_CUTTER_PORTRAIT_ASPECT(
        Prefix.WEAR_HOME, "wfp-cookie-cutter-portriat-aspect",
        "Number of times the cookie cutter input image has width < height"),
    /**
     * Reported as wear-home:wfp-reflection-snapshotter-created. Its description counts creation
     * whether or not it worked, so it sits above the unavailable and error counters that follow.
     */
    WEAR_HOME_WFP_REFLECTION_SNAPSHOTTER_CREATED(
        Prefix.WEAR_HOME, "wfp-reflection-snapshotter-created",
        "Number of times the fast screenshotting method was instantiated (successfully or not)"),
    /**
     * Reported as wear-home:wfp-reflection-snapshotter-unavailable.
     */
    WEAR_HOME_WFP_REFLECTION_SNAPSHOTTER_UNAVAILABLE(
        Prefix.WEAR_HOME, "wfp-reflection-snapshotter-unavailable",
        "Number of times we weren't able to use fast screenshotting method"),
    /**
     * Reported as wear-home:wfp-reflection-snapshotter-error.
     */
    WEAR_HOME_WFP_REFLECTION_SNAPSHOTTER_ERROR(
        Prefix.WEAR_HOME, "wfp-reflection-snapshotter-error",
        "Number of times the fast screenshotting method failed to capture the screenshot"),

    // Complications counters:
    WEAR_HOME_COMPLICATION_A11Y_LABELS(
        Prefix.WEAR_HOME, "complication-a11y-labels",
        "Number of times a watchface provides accessibility labels for complications, so that "
            + "Talkback can speak them out loud."),
    WEAR_HOME_COMPLICATION_A11Y_LABELS_AUTO_GENERATED(
            Prefix.WEAR_HOME, "complication-a11y-labels-autogen",
            "Number of times a watchface DOES NOT provide accessibility labels for complications, "
                    + "and instead they are automatically generated by the system."),
    /**
     * The base name uses the singular label, wear-home:complication-a11y-label-tapped, while the
     * two constants above use labels.
     */
    WEAR_HOME_COMPLICATION_A11Y_LABELS_TAPPED(
        Prefix.WEAR_HOME, "complication-a11y-label-tapped",
            "Number of times users tap on a complication's accessibility label (Not logged unless "
                    + "Talkback is enabled)."),
    /**
     * The base name reads talkback-on rather than the TALKBACK_ENABLED of the constant:
     * wear-home:complication-a11y-talkback-on.
     */
    WEAR_HOME_COMPLICATION_A11Y_TALKBACK_ENABLED(
        Prefix.WEAR_HOME, "complication-a11y-talkback-on",
            "Number of times users enable the Talkback accessibility feature on the watch."),
    /**
     * The constant has no WEAR_HOME word, but the WEAR_HOME prefix makes it
     * wear-home:complication-change-provider under Source.WEARABLE.
     */
    COMPLICATION_CHANGE_PROVIDER(
            Prefix.WEAR_HOME, "complication-change-provider",
            "Number of times the user changes the provider."),
    /**
     * Reported as wear-home:complication-tap-action.
     */
    COMPLICATION_TAP_ACTION(
            Prefix.WEAR_HOME, "complication-tap-action",
            "Number of times the user taps a complication that has a tap action."),
    /**
     * Reported as wear-home:complication-provider-connect. The connect, disconnect and timeout
     * counters here mirror the tile-provider counters below, with complication in place of tile.
     */
    WEAR_HOME_COMPLICATION_PROVIDER_CONNECT(
            Prefix.WEAR_HOME, "complication-provider-connect",
            "Number of times a complication provider is bound and connected"),
    /**
     * Reported as wear-home:complication-provider-disconnect.
     */
    WEAR_HOME_COMPLICATION_PROVIDER_DISCONNECT(
            Prefix.WEAR_HOME, "complication-provider-disconnect",
            "Number of times a complication provider is disconnected"),
    /**
     * Uses connection-timeout, not provider-timeout: wear-home:complication-connection-timeout.
     */
    WEAR_HOME_COMPLICATION_CONNECTION_TIMEOUT(
            Prefix.WEAR_HOME, "complication-connection-timeout",
            "Number of times a complication provider does not connect after binding within timeout"),

    // Tile counters:
    WEAR_HOME_TILE_UNSEEN_UPDATE(
            Prefix.WEAR_HOME, "tile-unseen-update",
            "Number of times a tile update is never seen by the user before getting updated again"),
    /**
     * Reported as wear-home:tile-update. The tile-unseen-update counter above has a different
     * second word, so the two names do not share a tile-update stem.
     */
    WEAR_HOME_TILE_UPDATE(
            Prefix.WEAR_HOME, "tile-update",
            "Number of times a tile is updated"),
    /**
     * Reported as wear-home:tile-tap.
     */
    WEAR_HOME_TILE_TAP(
            Prefix.WEAR_HOME, "tile-tap",
            "Number of times a tap target on a tile is tapped"),
    /**
     * Reported as wear-home:tile-provider-connect, the tile twin of complication-provider-connect.
     */
    WEAR_HOME_TILE_PROVIDER_CONNECT(
            Prefix.WEAR_HOME, "tile-provider-connect",
            "Number of times a tile provider is bound and connected"),
    /**
     * Reported as wear-home:tile-provider-disconnect.
     */
    WEAR_HOME_TILE_PROVIDER_DISCONNECT(
            Prefix.WEAR_HOME, "tile-provider-disconnect",
            "Number of times a tile provider is disconnected"),
    /**
     * Reported as wear-home:tile-connection-timeout.
     */
    WEAR_HOME_TILE_CONNECTION_TIMEOUT(
            Prefix.WEAR_HOME, "tile-connection-timeout",
            "Number of times a tile provider does not connect after binding within timeout"),
    /**
     * Reported as wear-home:tile-screenshot-request. The success and fail counters below share the
     * tile-screenshot stem.
     */
    WEAR_HOME_TILE_SCREENSHOT_REQUEST(
            Prefix.WEAR_HOME, "tile-screenshot-request",
            "Number of times a tile screenshot was requested"),
    /**
     * Reported as wear-home:tile-screenshot-success.
     */
    WEAR_HOME_TILE_SCREENSHOT_SUCCESS(
            Prefix.WEAR_HOME, "tile-screenshot-success",
            "Number of times a tile screenshot was successful"),
    /**
     * Reported as wear-home:tile-screenshot-fail.
     */
    WEAR_HOME_TILE_SCREENSHOT_FAIL(
            Prefix.WEAR_HOME, "tile-screenshot-fail",
            "Number of times a tile screenshot was unsuccessful"),
    /**
     * Uses the plural tiles: wear-home:tiles-onboarding-start. The onboarding names therefore
     * differ from the singular tile- names above.
     */
    WEAR_HOME_TILES_ONBOARDING_START(
            Prefix.WEAR_HOME, "tiles-onboarding-start",
            "Number of times the tiles onboarding flow is started."),
    /**
     * Reported as wear-home:tiles-onboarding-seen.
     */
    WEAR_HOME_TILES_ONBOARDING_SEEN(
            Prefix.WEAR_HOME, "tiles-onboarding-seen",
            "Number of times the tutorial tile is seen by the user."),
    /**
     * Reported as wear-home:tiles-onboarding-complete.
     */
    WEAR_HOME_TILES_ONBOARDING_COMPLETE(
            Prefix.WEAR_HOME, "tiles-onboarding-complete",
            "Number of times the tiles onboarding flow is completed by the user."),
    /**
     * Reported as wear-home:tiles-received-before-loaded.
     */
    WEAR_HOME_TILES_RECEIVED_BEFORE_LOADED(
            Prefix.WEAR_HOME, "tiles-received-before-loaded",
            "Number of times the tiles are received before the available tiles are loaded."),

    // News tile counters:
    WEAR_HOME_GET_NEWS_REQUEST(
            Prefix.WEAR_HOME, "get-news-request",
            "Number of times news tile sends RPC requests to WeFE server."),
    /**
     * Reported as wear-home:get-news-oauth-fail. The description counts requests not sent for lack
     * of a token, separately from the general get-news-fail below.
     */
    WEAR_HOME_GET_NEWS_OAUTH_FAIL(
            Prefix.WEAR_HOME, "get-news-oauth-fail",
            "Number of times news tile cannot send RPC requests because it cannot get OAuth token."),
    /**
     * Reported as wear-home:get-news-fail. Its description also takes in the missing-token case,
     * so it can be counted together with get-news-oauth-fail.
     */
    WEAR_HOME_GET_NEWS_FAIL(
            Prefix.WEAR_HOME, "get-news-fail",
            "Number of times news tile fails to get news because of no OAuth token or server failure."),
    /**
     * Reported as wear-home:get-news-success.
     */
    WEAR_HOME_GET_NEWS_SUCCESS(
            Prefix.WEAR_HOME, "get-news-success",
            "Number of times news tile succeeds to fetch new news data."),
    /**
     * Reported as wear-home:news-store-error-decode. The decode and proto-parse counters split
     * news store errors by the exception class named in each description.
     */
    WEAR_HOME_NEWS_STORE_ERROR_DECODE(
            Prefix.WEAR_HOME, "news-store-error-decode",
            "Number of times news store gets IllegalArgumentException when decoding news record."),
    /**
     * Reported as wear-home:news-store-error-proto-parse.
     */
    WEAR_HOME_NEWS_STORE_ERROR_PROTO_PARSE(
            Prefix.WEAR_HOME, "news-store-error-proto-parse",
            "Number of times news store gets InvalidProtocolBufferException"
                + " when parsing decoded news record into proto."),

    /**
     * Reported as wear-home:watch-face-change-not-fallback. The fallback counter below counts the
     * remaining watch face changes.
     */
    WEAR_HOME_WATCH_FACE_CHANGE_NOT_FALLBACK(
        Prefix.WEAR_HOME, "watch-face-change-not-fallback",
        "Number of times the watch face is changed, not counting changes to the fall back"),

    /**
     * Reported as wear-home:watch-face-fallback.
     */
    WEAR_HOME_WATCH_FACE_FALLBACK(
            Prefix.WEAR_HOME, "watch-face-fallback",
            "Number of times the watch face is changed to the fall back"),
    /**
     * Reported as wear-home:watch-face-restored-after-fallback.
     */
    WEAR_HOME_WATCH_FACE_RESTORED_AFTER_FALLBACK(
            Prefix.WEAR_HOME, "watch-face-restored-after-fallback",
            "Number of times the watch face is automatically changed from the fall back to the previous"
                    + "watch face"),
    /**
     * Reported as wear-home:watch-face-not-restored-too-recent.
     */
    WEAR_HOME_WATCH_FACE_NOT_RESTORED_TOO_RECENT(
            Prefix.WEAR_HOME, "watch-face-not-restored-too-recent",
            "Number of times the previous watch face is not restored as the previous restore was too"
                + "recent"),

    // CalendarApp counters:
    WEAR_CALENDAR_AGENDA_START(Prefix.WEAR_CALENDAR, "agenda-start",
        "Number of times that Agenda is started"),
    /**
     * WEAR_CALENDAR maps to Source.WEARABLE with the text wear-calendar, so this is
     * wear-calendar:agenda-session-begin.
     */
    WEAR_CALENDAR_AGENDA_SESSION_BEGIN(Prefix.WEAR_CALENDAR, "agenda-session-begin",
            "Number of times that Agenda app is visited"),
    /**
     * Reported as wear-calendar:agenda-session-end, the closing half of the session pair.
     */
    WEAR_CALENDAR_AGENDA_SESSION_END(Prefix.WEAR_CALENDAR, "agenda-session-end",
            "Number of times that Agenda app is exited"),
    /**
     * Reported as wear-calendar:agenda-event-details-view.
     */
    WEAR_CALENDAR_AGENDA_EVENT_DETAILS_VIEW(Prefix.WEAR_CALENDAR, "agenda-event-details-view",
            "Number of times event details are viewed in the Agenda app"),
    /**
     * Reported as wear-calendar:agenda-event-details-close.
     */
    WEAR_CALENDAR_AGENDA_EVENT_DETAILS_CLOSE(Prefix.WEAR_CALENDAR, "agenda-event-details-close",
            "Number of times event details are closed in the Agenda app"),
    /**
     * The base name ends in display, not the DISPLAYED of the constant:
     * wear-calendar:agenda-event-data-display.
     */
    WEAR_CALENDAR_AGENDA_EVENT_DATA_DISPLAYED(Prefix.WEAR_CALENDAR, "agenda-event-data-display",
            "Number of times event data was displayed to the user"),
    /**
     * Reported as wear-calendar:agenda-event-data-not-present.
     */
    WEAR_CALENDAR_AGENDA_EVENT_DATA_NOT_PRESENT(Prefix.WEAR_CALENDAR, "agenda-event-data-not-present",
            "Number of times event data was not available for displaying to the user"),
    /**
     * Reported as wear-calendar:stream-card-post. The post, update and expire counters cover the
     * stream card cases named in their descriptions.
     */
    WEAR_CALENDAR_STREAM_CARD_POST(Prefix.WEAR_CALENDAR, "stream-card-post",
        "Number of times that a new Agenda card is posted to the stream"),
    /**
     * Reported as wear-calendar:stream-card-update.
     */
    WEAR_CALENDAR_STREAM_CARD_UPDATE(Prefix.WEAR_CALENDAR, "stream-card-update",
        "Number of times that an existing Agenda card is updated in the stream"),
    /**
     * Reported as wear-calendar:stream-card-expire.
     */
    WEAR_CALENDAR_STREAM_CARD_EXPIRE(Prefix.WEAR_CALENDAR, "stream-card-expire",
        "Number of times that an Agenda stream card is automatically removed because it is stale"),
    /**
     * Shares the base name content-resolver-query-request with COMPANION_CALENDAR_QUERY_REQUEST.
     * The two become wear-calendar:content-resolver-query-request and
     * companion-calendar:content-resolver-query-request, under sources WEARABLE and COMPANION.
     */
    WEAR_CALENDAR_QUERY_REQUEST(Prefix.WEAR_CALENDAR, "content-resolver-query-request",
        "Number of times calendar calendar content resolver is queried on Wear"),
    /**
     * Reported as wear-calendar:content-resolver-query-success, which has the same base name as
     * COMPANION_CALENDAR_QUERY_SUCCESS.
     */
    WEAR_CALENDAR_QUERY_SUCCESS(Prefix.WEAR_CALENDAR, "content-resolver-query-success",
        "Number of times calendar content resolver query succeeds on Wear"),
    /**
     * The base name ends in fail, not failure: wear-calendar:content-resolver-query-fail.
     */
    WEAR_CALENDAR_QUERY_FAILURE(
        Prefix.WEAR_CALENDAR, "content-resolver-query-fail",
        "Number of times calendar content resolver query fails on Wear."),

    /**
     * Reported as wear-calendar:content-provider-query-exception. Its base name says
     * content-provider, where the query counters above say content-resolver.
     */
    WEAR_CALENDAR_PROVIDER_QUERY_EXCEPTION(Prefix.WEAR_CALENDAR, "content-provider-query-exception",
            "Number of times WearableContentProvider catches exceptions when querying its data "
                + "store"),
    /**
     * Reported as wear-calendar:companion-sync-listener-start. The companion word here is part of
     * the base name, while the prefix still marks the watch source.
     */
    WEAR_CALENDAR_COMPANION_SYNC_LISTENER_START(Prefix.WEAR_CALENDAR,
            "companion-sync-listener-start",
            "Number of times the calendar sync listener is started"),
    /**
     * Reported as wear-calendar:companion-sync-listener-destroy.
     */
    WEAR_CALENDAR_COMPANION_SYNC_LISTENER_DESTROY(Prefix.WEAR_CALENDAR,
            "companion-sync-listener-destroy",
            "Number of times the calendar sync listener is destroyed"),
    /**
     * Reported as wear-calendar:companion-sync-listener-notify.
     */
    WEAR_CALENDAR_COMPANION_SYNC_LISTENER_NOTIFY(Prefix.WEAR_CALENDAR,
            "companion-sync-listener-notify",
            "Number of times the calendar sync listener is notified of a single data layer change"),
    /**
     * Reported as wear-calendar:companion-sync-complete.
     */
    WEAR_CALENDAR_COMPANION_SYNC_COMPLETE(Prefix.WEAR_CALENDAR, "companion-sync-complete",
            "Number of times a new batch of event data is received from Companion"),
    /**
     * Reported as wear-calendar:scheduled-refresh-alarm.
     */
    WEAR_CALENDAR_SCHEDULED_REFRESH_ALARM(Prefix.WEAR_CALENDAR, "scheduled-refresh-alarm",
        "Number of times stream cards re-evaluation is scheduled for future work"),
    /**
     * Reported as wear-calendar:refresh-from-content-provider. It is one of two refresh counters
     * split by trigger.
     */
    WEAR_CALENDAR_REFRESH_FROM_CONTENT_PROVIDER(Prefix.WEAR_CALENDAR,
            "refresh-from-content-provider",
        "Number of times stream cards are re-evaluated based on content provider changes"),
    /**
     * Reported as wear-calendar:refresh-from-explicit-intent, the other refresh trigger.
     */
    WEAR_CALENDAR_REFRESH_FROM_EXPLICIT_INTENT(Prefix.WEAR_CALENDAR,
            "refresh-from-explicit-intent",
        "Number of times stream cards are re-evaluated based on explicit intent, which is normally"
            + " a refresh scheduled via the alarm manager"),

    // CompanionCalendarApp counters:
    COMPANION_CALENDAR_QUERY_REQUEST(Prefix.COMPANION_CALENDAR, "content-resolver-query-request",
            "Number of times calendar content resolver is queried on Companion"),
    /**
     * Reported as companion-calendar:content-resolver-query-success. COMPANION_CALENDAR maps to
     * Source.COMPANION, which separates it from the wear-calendar counter with the same base name.
     */
    COMPANION_CALENDAR_QUERY_SUCCESS(Prefix.COMPANION_CALENDAR, "content-resolver-query-success",
            "Number of times calendar content resolver query succeeds on Companion"),
    /**
     * Reported as companion-calendar:content-resolver-query-fail.
     */
    COMPANION_CALENDAR_QUERY_FAILURE(Prefix.COMPANION_CALENDAR, "content-resolver-query-fail",
            "Number of times calendar content resolver query fails on Companion"),

    /**
     * Reported as companion-calendar:sink-sync-all-request.
     */
    COMPANION_CALENDAR_SINK_SYNC_ALL_REQUEST(
            Prefix.COMPANION_CALENDAR, "sink-sync-all-request",
            "Number of requests to sync data items in the calendar sink"),
    /**
     * Reported as companion-calendar:sink-sync-all-fail.
     */
    COMPANION_CALENDAR_SINK_SYNC_ALL_FAIL(
            Prefix.COMPANION_CALENDAR, "sink-sync-all-fail",
            "Number of failed requests to sync data items in the calendar sink"),
    /**
     * Reported as companion-calendar:sink-delete-all-request.
     */
    COMPANION_CALENDAR_SINK_DELETE_ALL_REQUEST(
            Prefix.COMPANION_CALENDAR, "sink-delete-all-request",
            "Number of requests to delete data items in the calendar sink"),
    /**
     * Reported as companion-calendar:sink-delete-all-fail.
     */
    COMPANION_CALENDAR_SINK_DELETE_ALL_FAIL(
            Prefix.COMPANION_CALENDAR, "sink-delete-all-fail",
            "Number of failed requests to delete data items in the calendar sink"),
    /**
     * Reported as companion-calendar:column-convert-request. The fail, type-mismatch and drop
     * counters below share the column-convert stem.
     */
    COMPANION_CALENDAR_COLUMN_CONVERT_REQUEST(
            Prefix.COMPANION_CALENDAR, "column-convert-request",
            "Number of requests to convert a calendar event column from content resolver cursor "
            + "format to the DataItem format"),
    /**
     * Reported as companion-calendar:column-convert-fail.
     */
    COMPANION_CALENDAR_COLUMN_CONVERT_FAIL(
            Prefix.COMPANION_CALENDAR, "column-convert-fail",
            "Number of failures to convert a calendar event column to the DataItem format"),
    /**
     * The base name adds a warning suffix that the constant lacks:
     * companion-calendar:column-convert-type-mismatch-warning.
     */
    COMPANION_CALENDAR_COLUMN_CONVERT_TYPE_MISMATCH(
            Prefix.COMPANION_CALENDAR, "column-convert-type-mismatch-warning",
            "Number of times a calendar event column conversion has a type conversion warning"),
    /**
     * Reported as companion-calendar:column-convert-drop.
     */
    COMPANION_CALENDAR_COLUMN_CONVERT_DROP(
            Prefix.COMPANION_CALENDAR, "column-convert-drop",
            "Number of times a calendar event column is ignored and the column dropped, which "
            + "means a field present in the content resolver did not make it to the DataItem"),
    /**
     * Reported as companion-calendar:remote-dismiss-request. The fail and multimatch counters
     * below share the remote-dismiss stem.
     */
    COMPANION_CALENDAR_REMOTE_DISMISS_REQUEST(
            Prefix.COMPANION_CALENDAR, "remote-dismiss-request",
            "Number of times a calendar event is dismissed on the watch and we try to dismiss the "
            + "corresponding notification on the Companion device"),
    /**
     * Reported as companion-calendar:remote-dismiss-fail, the zero-match case.
     */
    COMPANION_CALENDAR_REMOTE_DISMISS_FAIL(
            Prefix.COMPANION_CALENDAR, "remote-dismiss-fail",
            "Number of times a calendar event is dismissed on the watch and we cannot find a "
            + "corresponding notification to dismiss on the Companion device"),
    /**
     * Reported as companion-calendar:remote-dismiss-multimatch, the case of more than one match.
     */
    COMPANION_CALENDAR_REMOTE_DISMISS_MULTIMATCH(
            Prefix.COMPANION_CALENDAR, "remote-dismiss-multimatch",
            "Number of times a calendar event is dismissed on the watch and we find multiple "
            + "corresponding notifications to dismiss on the Companion device"),

    // CompanionFlow counters:
    COMPANION_FLOW_BT_PROTOCOL_ERROR(Prefix.COMPANION_FLOW, "bt-protocol-error",
            "Number of times a protocol error occurred in Flow while reading from a Bluetooth "
                    + "stream."),

    // Android Companion counters:
    /**
     * Legacy s3textsearch inbound requests are RPCs received from Home that query Companion.
     */
    COMPANION_LEGACY_S3TEXTSEARCH_INBOUND_REQUEST(
        Prefix.COMPANION, "legacy-s3textsearch-inbound-request",
        "Number of times companion receives an s3textsearch request RPC from the home app"),

    /**
     * Reported as companion:legacy-s3textsearch-outbound-request. Inbound and outbound counters
     * differ only in that word after legacy-s3textsearch.
     */
    COMPANION_LEGACY_S3TEXTSEARCH_OUTBOUND_REQUEST(
        Prefix.COMPANION, "legacy-s3textsearch-outbound-request",
        "Number of times companion makes an s3textsearch query on behalf of home"),

    /**
     * Reported as companion:legacy-s3textsearch-outbound-success. Its description calls it a
     * subset of the outbound requests, so it can be read as a share of
     * companion:legacy-s3textsearch-outbound-request.
     */
    COMPANION_LEGACY_S3TEXTSEARCH_OUTBOUND_SUCCESS(
        Prefix.COMPANION, "legacy-s3textsearch-outbound-success",
        "Subset of s3textsearch outbound query requests where a success result was received"),

    /**
     * Reported as companion:legacy-s3textsearch-initialization-fail.
     */
    COMPANION_LEGACY_S3TEXTSEARCH_INITIALIZATION_FAIL(
        Prefix.COMPANION, "legacy-s3textsearch-initialization-fail",
        "Number of times companion failed to instantiate s3textsearch classes."),

    /**
     * Reported as companion:status-activity-created.
     */
    COMPANION_STATUS_ACTIVITY_CREATED(
            Prefix.COMPANION, "status-activity-created",
            "Number of times the Android Companion's main StatusActivity was created."),
    /**
     * Shares the base name long-lived-process-start with WEAR_HOME_LONG_LIVED_PROCESS_START. This
     * one is companion:long-lived-process-start and the other is
     * wear-home:long-lived-process-start.
     */
    COMPANION_LONG_LIVED_PROCESS_START(
            Prefix.COMPANION, "long-lived-process-start",
            "Number of times the Android Companion's LongLivedProcessInitializer was run."),
    /**
     * Reported as companion:phenotype-dynamic-registration-request. Each phenotype registration
     * and update base name in this block also appears on a WEAR_PHENOTYPE constant, with the
     * wear-home prefix there.
     */
    COMPANION_PHENOTYPE_DYNAMIC_REGISTRATION_REQUEST(
            Prefix.COMPANION, "phenotype-dynamic-registration-request",
            "Number of times Phenotype dynamic registration was attempted in Companion."),
    /**
     * Reported as companion:phenotype-dynamic-registration-success.
     */
    COMPANION_PHENOTYPE_DYNAMIC_REGISTRATION_SUCCESS(
            Prefix.COMPANION, "phenotype-dynamic-registration-success",
            "Number of times Phenotype dynamic registration succeeded in Companion."),
    /**
     * Reported as companion:phenotype-dynamic-registration-fail-sync. Its description says
     * registration itself succeeded, so this case is not part of a plain registration failure.
     */
    COMPANION_PHENOTYPE_DYNAMIC_REGISTRATION_FAIL_SYNC(
            Prefix.COMPANION, "phenotype-dynamic-registration-fail-sync",
            "Number of times Phenotype registration succeeded, but the device was unable to get the"
                    + " latest phenotype configuration (e.g because of no connectivity)."),
    /**
     * Reported as companion:phenotype-update-broadcast-receive.
     */
    COMPANION_PHENOTYPE_UPDATE_BROADCAST_RECEIVE(
            Prefix.COMPANION, "phenotype-update-broadcast-receive",
            "Number of times a phenotype configuration change was received by Companion through "
                    + "CompanionPhenotypeBroadcastReceiver"),
    /**
     * Reported as companion:phenotype-update-commit-after-broadcast.
     */
    COMPANION_PHENOTYPE_UPDATE_COMMIT_AFTER_BROADCAST(
            Prefix.COMPANION, "phenotype-update-commit-after-broadcast",
            "Number of times a phenotype configuration change was applied by Companion while the "
                    + "device was idle, after receiving phenotype configuration change broadcast"),

    /**
     * The WEAR_PHENOTYPE constants use the WEAR_HOME prefix, not a phenotype prefix. This one is
     * wear-home:phenotype-app-specific-props-companion-os-known under Source.WEARABLE.
     */
    WEAR_PHENOTYPE_APP_SPECIFIC_PROPS_COMPANION_OS_KNOWN(
            Prefix.WEAR_HOME, "phenotype-app-specific-props-companion-os-known",
            "Number of times the Companion OS was found when calculating Phenotype app specific "
                    + "props"),
    /**
     * Reported as wear-home:phenotype-app-specific-props-gms-fail.
     */
    WEAR_PHENOTYPE_APP_SPECIFIC_PROPS_GMS_FAIL(
            Prefix.WEAR_HOME, "phenotype-app-specific-props-gms-fail",
            "Number of times the use of GMS client library failed while getting app specific "
                    + "props"),
    /**
     * Reported as wear-home:phenotype-app-specific-props-request. The other app-specific-props
     * counters break down what happened to these requests.
     */
    WEAR_PHENOTYPE_APP_SPECIFIC_PROPS_REQUEST(
            Prefix.WEAR_HOME, "phenotype-app-specific-props-request",
            "Number of times Phenotype app specific properties were requested in Home."),
    /**
     * Reported as wear-home:phenotype-app-specific-props-no-data-item. It covers the zero-item
     * case, while too-many-data-items below covers more than one.
     */
    WEAR_PHENOTYPE_APP_SPECIFIC_PROPS_NO_DATA_ITEM(
            Prefix.WEAR_HOME, "phenotype-app-specific-props-no-data-item",
            "Number of times phone settings data item is not found when calculating app specific "
                    + "properties for phenotype."),
    /**
     * Reported as wear-home:phenotype-app-specific-props-no-gms.
     */
    WEAR_PHENOTYPE_APP_SPECIFIC_PROPS_NO_GMS(
            Prefix.WEAR_HOME, "phenotype-app-specific-props-no-gms",
            "Number of times Phenotype app specific properties were not read because GoogleApiClient"
                    + " couldn't connect."),
    /**
     * Reported as wear-home:phenotype-app-specific-props-success.
     */
    WEAR_PHENOTYPE_APP_SPECIFIC_PROPS_SUCCESS(
            Prefix.WEAR_HOME, "phenotype-app-specific-props-success",
            "Number of times Phenotype app specific properties were retrieved in Home."),
    /**
     * Reported as wear-home:phenotype-app-specific-props-too-many-data-items, counting loads that
     * returned more than one settings item.
     */
    WEAR_PHENOTYPE_APP_SPECIFIC_PROPS_TOO_MANY_DATA_ITEMS(
            Prefix.WEAR_HOME, "phenotype-app-specific-props-too-many-data-items",
            "Number of times more than one settings data item was loaded (WTF condition)."),
    /**
     * Reported as wear-home:phenotype-dynamic-registration-request, the watch twin of the
     * companion counter with the same base name.
     */
    WEAR_PHENOTYPE_DYNAMIC_REGISTRATION_REQUEST(
            Prefix.WEAR_HOME, "phenotype-dynamic-registration-request",
            "Number of times Phenotype dynamic registration was attempted in Home."),
    /**
     * Reported as wear-home:phenotype-dynamic-registration-success.
     */
    WEAR_PHENOTYPE_DYNAMIC_REGISTRATION_SUCCESS(
            Prefix.WEAR_HOME, "phenotype-dynamic-registration-success",
            "Number of times Phenotype dynamic registration succeeded in Home."),
    /**
     * Reported as wear-home:phenotype-dynamic-registration-fail-sync.
     */
    WEAR_PHENOTYPE_DYNAMIC_REGISTRATION_FAIL_SYNC(
            Prefix.WEAR_HOME, "phenotype-dynamic-registration-fail-sync",
            "Number of times Phenotype registration succeeded, but the device was unable to get the"
                    + " latest phenotype configuration (e.g because of no connectivity)."),
    /**
     * Reported as wear-home:phenotype-update-broadcast-receive.
     */
    WEAR_PHENOTYPE_UPDATE_BROADCAST_RECEIVE(
            Prefix.WEAR_HOME, "phenotype-update-broadcast-receive",
            "Number of times a phenotype configuration change was received by Home through "
                    + "HomePhenotypeBroadcastReceiver"),
    /**
     * Reported as wear-home:phenotype-update-commit-after-broadcast.
     */
    WEAR_PHENOTYPE_UPDATE_COMMIT_AFTER_BROADCAST(
            Prefix.WEAR_HOME, "phenotype-update-commit-after-broadcast",
            "Number of times a phenotype configuration change was applied by Home while the "
                    + "device was idle, after receiving phenotype configuration change broadcast"),
    /**
     * Reported as wear-home:phenotype-update-commit-periodic. It has no companion twin here,
     * unlike the broadcast commit counter above.
     */
    WEAR_PHENOTYPE_UPDATE_COMMIT_PERIODIC(
        Prefix.WEAR_HOME, "phenotype-update-commit-periodic",
        "Number of times a phenotype configuration change was applied by Home due to the "
            + "periodic commit job."),

    /**
     * COMPANION_STREAM_BACKEND maps to Source.COMPANION with the text companion-stream-backend, so
     * this is companion-stream-backend:bridge-item-not-filtered.
     */
    COMPANION_STREAM_BACKEND_BRIDGE_ITEM_NOT_FILTERED(
            Prefix.COMPANION_STREAM_BACKEND, "bridge-item-not-filtered",
            "Number of times a phone notification passes the filter for bridging"),
    /**
     * Reported as companion-stream-backend:bridge-item-filtered. With the not-filtered counter
     * above it splits the notifications that reach the bridging filter.
     */
    COMPANION_STREAM_BACKEND_BRIDGE_ITEM_FILTERED(
            Prefix.COMPANION_STREAM_BACKEND, "bridge-item-filtered",
            "Number of times a phone notification is filtered out by the bridger"),

    /**
     * Shares the base name local-notif-dismiss with WEAR_STREAM_BACKEND_LOCAL_NOTIF_DISMISS. The
     * two become companion-stream-backend:local-notif-dismiss and
     * wear-stream-backend:local-notif-dismiss.
     */
    COMPANION_STREAM_BACKEND_LOCAL_NOTIF_DISMISS(
            Prefix.COMPANION_STREAM_BACKEND, "local-notif-dismiss",
            "Number of times a phone notification is dismissed on the watch"),

    /**
     * Reported as companion-stream-backend:local-notif-post. Its base name is also used by
     * WEAR_STREAM_BACKEND_LOCAL_NOTIF_POST.
     */
    COMPANION_STREAM_BACKEND_LOCAL_NOTIF_POST(
            Prefix.COMPANION_STREAM_BACKEND, "local-notif-post",
            "Number of times a phone notification is bridged"),

    /**
     * WEAR_STREAM_BACKEND maps to Source.WEARABLE, so this is
     * wear-stream-backend:local-notif-post. The prefix alone separates it from the phone counter
     * above.
     */
    WEAR_STREAM_BACKEND_LOCAL_NOTIF_POST(
            Prefix.WEAR_STREAM_BACKEND, "local-notif-post",
            "Number of times a local notification is posted on the watch"),

    /**
     * The base name shortens managers to mans: companion-stream-backend:multiple-stream-mans.
     */
    COMPANION_STREAM_BACKEND_MULTIPLE_STREAM_MANAGERS(
            Prefix.COMPANION_STREAM_BACKEND, "multiple-stream-mans",
            "Number of times we set a different stream manager on a bridger that had one already"),
    /**
     * Reported as companion-stream-backend:duplicate-stream-mans, the same-manager case, while
     * multiple-stream-mans counts a different manager.
     */
    COMPANION_STREAM_BACKEND_DUPLICATE_STREAM_MANAGER(
            Prefix.COMPANION_STREAM_BACKEND, "duplicate-stream-mans",
            "Number of extra times we set the same stream manager when the bridger had it already"),
    COMPANION_STREAM_BACKEND_LATE_STREAM_MANAGER(
            Prefix.COMPANION_STREAM_BACKEND, "kate-stream-man",
            "Number of extra times we set the same stream manager when the bridger had it already"),
    /**
     * Reported as companion-stream-backend:bootstrapper-multiple-stream-mans. It has a
     * wear-stream-backend twin with the same base name.
     */
    COMPANION_STREAM_BACKEND_BOOTSTRAPPER_MULTIPLE_STREAM_MANAGERS(
            Prefix.COMPANION_STREAM_BACKEND, "bootstrapper-multiple-stream-mans",
            "Number of times the bootstrapper received a different stream manager than it already "
                    + "had"),
    /**
     * Reported as companion-stream-backend:bootstrapper-duplicate-stream-mans.
     */
    COMPANION_STREAM_BACKEND_BOOTSTRAPPER_DUPLICATE_STREAM_MANAGER(
            Prefix.COMPANION_STREAM_BACKEND, "bootstrapper-duplicate-stream-mans",
            "Number of extra times the bootstrapper received the same stream manager it already "
                    + "had"),
    /**
     * Reported as wear-stream-backend:bootstrapper-multiple-stream-mans under Source.WEARABLE, the
     * watch twin of the companion bootstrapper counter.
     */
    WEAR_STREAM_BACKEND_BOOTSTRAPPER_MULTIPLE_STREAM_MANAGERS(
            Prefix.WEAR_STREAM_BACKEND, "bootstrapper-multiple-stream-mans",
            "Number of times the bootstrapper received a different stream manager than it already "
                    + "had"),
    /**
     * Reported as wear-stream-backend:bootstrapper-duplicate-stream-mans.
     */
    WEAR_STREAM_BACKEND_BOOTSTRAPPER_DUPLICATE_STREAM_MANAGER(
            Prefix.WEAR_STREAM_BACKEND, "bootstrapper-duplicate-stream-mans",
            "Number of extra times the bootstrapper received the same stream manager it already "
                    + "had"),


    /**
     * Reported as wear-stream-backend:local-update-remote-notif.
     */
    WEAR_STREAM_BACKEND_LOCAL_UPDATE_REMOTE_NOTIF(
            Prefix.WEAR_STREAM_BACKEND, "local-update-remote-notif",
            "Number of local, watch-side updates to remote phone notifications"),

    // Various stream backend counters

    WEAR_STREAM_BACKEND_REMOTE_NOTIF_RECEIVE(
            Prefix.WEAR_STREAM_BACKEND, "remote-notif-receive",
            "Number of remote notifications bridged through data items that were received on the "
                    + "watch"),
    /**
     * Reported as wear-stream-backend:remote-notif-post. Its description counts notifications that
     * were both received and posted, a narrower set than remote-notif-receive above.
     */
    WEAR_STREAM_BACKEND_REMOTE_NOTIF_POST(
            Prefix.WEAR_STREAM_BACKEND, "remote-notif-post",
            "Number of remote notifications bridged through data items that were received and "
                    + "posted  to the watch stream"),
    /**
     * Reported as wear-stream-backend:remote-notif-create-or-update.
     */
    WEAR_STREAM_BACKEND_REMOTE_NOTIF_CREATE_OR_UPDATE(
            Prefix.WEAR_STREAM_BACKEND, "remote-notif-create-or-update",
            "Number of remote notifications created or updated on the watch."),
    /**
     * Reported as wear-stream-backend:remote-notif-remove, for removals that start on the phone.
     */
    WEAR_STREAM_BACKEND_REMOTE_NOTIF_REMOVE(
            Prefix.WEAR_STREAM_BACKEND, "remote-notif-remove",
            "Number of remote notifications bridged through data items that were removed from the "
                    + "watch  due to removal on the phone"),
    /**
     * Reported as wear-stream-backend:local-notif-dismiss, the watch twin of the companion counter
     * with the same base name.
     */
    WEAR_STREAM_BACKEND_LOCAL_NOTIF_DISMISS(
            Prefix.WEAR_STREAM_BACKEND, "local-notif-dismiss",
            "Number of times a watch notification is dismissed on the watch"),

    /**
     * Reported as wear-stream-backend:remote-notif-dismiss. The remote word separates it from
     * local-notif-dismiss above.
     */
    WEAR_STREAM_BACKEND_REMOTE_NOTIF_DISMISS(
            Prefix.WEAR_STREAM_BACKEND, "remote-notif-dismiss",
            "Number of remote notifications bridged through data items dismissed from the watch"),
    /**
     * Reported as wear-stream-backend:notif-tap-has-pages.
     */
    WEAR_STREAM_BACKEND_NOTIF_TAP_HAS_PAGES(
            Prefix.WEAR_STREAM_BACKEND, "notif-tap-has-pages",
            "Number of taps on notifications containing pages."),

    /**
     * Reported as companion-stream-backend:local-notif-remove. Its description leaves out removals
     * caused by the watch.
     */
    COMPANION_STREAM_BACKEND_LOCAL_NOTIF_REMOVE(
            Prefix.COMPANION_STREAM_BACKEND, "local-notif-remove",
            "Number of times a phone notification is removed, but not due to removal on watch"),

    /**
     * Shares the base name local-notif-remove-by-dismissal-id with the companion constant a few
     * lines down. This one becomes wear-stream-backend:local-notif-remove-by-dismissal-id.
     */
    WEAR_STREAM_BACKEND_LOCAL_NOTIF_REMOVE_BY_DISMISSAL_ID(
        Prefix.WEAR_STREAM_BACKEND, "local-notif-remove-by-dismissal-id",
            "Number of times a watch notification is removed due to matching dismissal id on phone"),

    /**
     * Reported as wear-stream-backend:local-notif-has-pages. Each has- counter here exists for
     * local notifications and, where listed, for remote ones, and only the local or remote word
     * differs.
     */
    WEAR_STREAM_BACKEND_LOCAL_NOTIF_HAS_PAGES(
            Prefix.WEAR_STREAM_BACKEND, "local-notif-has-pages",
            "Number of local notifications containing pages."),
    /**
     * Reported as wear-stream-backend:local-notif-has-display-intent. No remote counter with
     * has-display-intent is declared alongside it.
     */
    WEAR_STREAM_BACKEND_LOCAL_NOTIF_HAS_DISPLAY_INTENT(
            Prefix.WEAR_STREAM_BACKEND, "local-notif-has-display-intent",
            "Number of local notifications containing a display intent."),
    /**
     * Reported as wear-stream-backend:local-notif-has-background.
     */
    WEAR_STREAM_BACKEND_LOCAL_NOTIF_HAS_BACKGROUND(
            Prefix.WEAR_STREAM_BACKEND, "local-notif-has-background",
            "Number of local notifications containing a background image attached to the main "
                    + "page."),
    /**
     * Reported as wear-stream-backend:local-notif-has-hint-ambient-big-picture.
     */
    WEAR_STREAM_BACKEND_LOCAL_NOTIF_HAS_HINT_AMBIENT_BIG_PICTURE(
            Prefix.WEAR_STREAM_BACKEND, "local-notif-has-hint-ambient-big-picture",
            "Number of local notifications containing hintAmbientBigPicture."),
    /**
     * Reported as wear-stream-backend:remote-notif-has-pages. Its description calls these bridged
     * notifications.
     */
    WEAR_STREAM_BACKEND_REMOTE_NOTIF_HAS_PAGES(
            Prefix.WEAR_STREAM_BACKEND, "remote-notif-has-pages",
            "Number of bridged notifications containing pages."),
    /**
     * Reported as wear-stream-backend:remote-notif-has-background.
     */
    WEAR_STREAM_BACKEND_REMOTE_NOTIF_HAS_BACKGROUND(
            Prefix.WEAR_STREAM_BACKEND, "remote-notif-has-background",
            "Number of bridged notifications containing a background image attached to the main "
                    + "page."),
    /**
     * Reported as wear-stream-backend:remote-notif-has-hint-ambient-big-picture.
     */
    WEAR_STREAM_BACKEND_REMOTE_NOTIF_HAS_HINT_AMBIENT_BIG_PICTURE(
            Prefix.WEAR_STREAM_BACKEND, "remote-notif-has-hint-ambient-big-picture",
            "Number of bridged notifications containing hintAmbientBigPicture."),

    /**
     * Reported as companion-stream-backend:local-notif-remove-by-dismissal-id. Only the prefix and
     * source set it apart from the watch counter with the same base name.
     */
    COMPANION_STREAM_BACKEND_LOCAL_NOTIF_REMOVE_BY_DISMISSAL_ID(
        Prefix.COMPANION_STREAM_BACKEND, "local-notif-remove-by-dismissal-id",
            "Number of times a phone notification is removed due to matching dismissal id on watch"),
    /**
     * The base name uses failing-to-bridge-out, not the FAILURE_TO_BRIDGE_OUT of the constant:
     * companion-stream-backend:bridger-refresh-after-failing-to-bridge-out.
     */
    COMPANION_STREAM_BACKEND_BRIDGER_REFRESH_AFTER_FAILURE_TO_BRIDGE_OUT(
        Prefix.COMPANION_STREAM_BACKEND, "bridger-refresh-after-failing-to-bridge-out",
            "Number of times the companion bridger refreshed after failing to bridge out a local item"),
    /**
     * The base name is too long for one line in the source and is passed as its own argument. It
     * becomes
     * companion-stream-backend:bridger-refresh-after-failing-to-remove-non-bridgeable-item.
     */
    COMPANION_STREAM_BACKEND_BRIDGER_REFRESH_AFTER_FAILURE_TO_REMOVE_NON_BRIDGEABLE_ITEM(
            Prefix.COMPANION_STREAM_BACKEND,
            "bridger-refresh-after-failing-to-remove-non-bridgeable-item",
            "Number of times the companion bridger refreshed after failing to remove the data item "
                    + "for a local non-bridgeable item"),
    /**
     * Reported as companion-stream-backend:bridger-refresh-after-failing-to-remove-dismissed-item.
     * Its base name is also used by the wear-stream-backend constant below.
     */
    COMPANION_STREAM_BACKEND_BRIDGER_REFRESH_AFTER_FAILURE_TO_REMOVE_DISMISSED_ITEM(
            Prefix.COMPANION_STREAM_BACKEND,
            "bridger-refresh-after-failing-to-remove-dismissed-item",
            "Number of times the companion bridger refreshed after failing to remove the data item "
                    + "for an item that was removed locally"),
    /**
     * Reported as wear-stream-backend:bridger-refresh-after-failing-to-remove-dismissed-item, the
     * same base name as the companion counter above under Source.WEARABLE.
     */
    WEAR_STREAM_BACKEND_BRIDGER_REFRESH_AFTER_FAILURE_TO_REMOVE_DISMISSED_ITEM(
            Prefix.WEAR_STREAM_BACKEND,
            "bridger-refresh-after-failing-to-remove-dismissed-item",
            "Number of times the watch bridger refreshed after failing to remove the data item for"
                    + " a remote item that was dismissed locally"),

    /**
     * Reported as companion-stream-backend:notification-collector-service-revive.
     */
    COMPANION_STREAM_BACKEND_NOTIFICATION_COLLECTOR_SERVICE_REVIVE(
            Prefix.COMPANION_STREAM_BACKEND, "notification-collector-service-revive",
            "Number of times the NotificationCollectorService is revived on the phone"),
    /**
     * Reported as wear-stream-backend:notification-collector-service-revive. The base name matches
     * the phone counter above, and the prefix tells the device apart.
     */
    WEAR_STREAM_BACKEND_NOTIFICATION_COLLECTOR_SERVICE_REVIVE(
            Prefix.WEAR_STREAM_BACKEND, "notification-collector-service-revive",
            "Number of times the NotificationCollectorService is revived on the watch"),

    /**
     * The base name reverses the constant's word order: wear-home:broadcast-body-on.
     */
    WEAR_BROADCAST_SENT_ON_BODY(
            Prefix.WEAR_HOME, "broadcast-body-on",
            "Number of times OnBodyDetectionService sends a broadcast announcing device is being worn"),
    /**
     * Reported as wear-home:broadcast-body-off.
     */
    WEAR_BROADCAST_SENT_OFF_BODY(
            Prefix.WEAR_HOME, "broadcast-body-off",
            "Number of times OnBodyDetectionService sends a broadcast announcing device is not worn"),
    /**
     * The base name repeats wear after the wear-home prefix and says registered where the constant
     * says REQUESTED: wear-home:wear-ar-off-body-registered.
     */
    WEAR_AR_OFF_BODY_DETECTION_REQUESTED(
            Prefix.WEAR_HOME, "wear-ar-off-body-registered",
            "Number of times OnBodyDetectionService registers for AR for a client."),
    /**
     * Reported as wear-home:wear-ar-off-body-unregistered, where the constant says REMOVED.
     */
    WEAR_AR_OFF_BODY_DETECTION_REMOVED(
            Prefix.WEAR_HOME, "wear-ar-off-body-unregistered",
            "Number of times OnBodyDetectionService unregisters for AR for a client."),

    /**
     * Reported as wear-home:llob-body-on.
     */
    WEAR_LLOB_DETECT_ON_BODY(
            Prefix.WEAR_HOME, "llob-body-on",
            "Number of times LowLatencyOffBodyDetector detects that device is being worn"),
    /**
     * Reported as wear-home:llob-body-off.
     */
    WEAR_LLOB_DETECT_OFF_BODY(
            Prefix.WEAR_HOME, "llob-body-off",
            "Number of times LowLatencyOffBodyDetector detects that device is not being worn"),

    /**
     * Reported as wear-home:ar-legacy-api-used. With the connectionless counter below it splits
     * off-body service creation by API kind.
     */
    WEAR_AR_LEGACY_API_USED(
            Prefix.WEAR_HOME, "ar-legacy-api-used",
            "Number of times the non-connectionless off-body service was created"),
    /**
     * Reported as wear-home:ar-connectionless-api-used.
     */
    WEAR_AR_CONNECTIONLESS_API_USED(
            Prefix.WEAR_HOME, "ar-connectionless-api-used",
            "Number of times the connectionless off-body service was created"),

    /**
     * Reported as wear-home:stream-card-item-set-with-messages-but-no-display-name.
     */
    WEAR_HOME_STREAM_CARD_ITEM_SET_WITH_MESSAGES_BUT_NO_DISPLAY_NAME(
            Prefix.WEAR_HOME, "stream-card-item-set-with-messages-but-no-display-name",
            "Number of times a StreamCard sets the StreamItem with messages but no userDisplayName"),

    // Base activity counters:
    WEAR_HOME_BASE_ACTIVITY_START(
            Prefix.WEAR_HOME, "home-activity-start", "Number of times the HomeActivity starts up"),
    /**
     * The base name swaps the constant's word order: wear-home:memory-trim. The description counts
     * every trim level under this one name.
     */
    WEAR_HOME_TRIM_MEMORY(
            Prefix.WEAR_HOME, "memory-trim", "Number of times the activity is asked to trim memory (at any level)"),
    /**
     * Reported as wear-home:long-lived-process-start, the watch twin of the companion counter with
     * the same base name.
     */
    WEAR_HOME_LONG_LIVED_PROCESS_START(
            Prefix.WEAR_HOME, "long-lived-process-start",
            "Number of times Home's LongLivedProcessInitializer was run."),

    // Asset icon counters:
    WEAR_HOME_STREAM_ASSET_ICON_LOAD_FAIL(
            Prefix.WEAR_HOME, "stream-asset-icon-load-fail",
            "Number of times an asset-based stream item icon failed to load"),

    // Flag toggling counters:
    WEAR_HOME_FLAG_TOGGLER_CREATE(
            Prefix.WEAR_HOME, "home-flag-toggler-create",
            "Number of times the flag toggler for Home is created"),
    /**
     * Reported as wear-home:home-flag-toggler-list-create. The base name repeats home after the
     * wear-home prefix.
     */
    WEAR_HOME_FLAG_TOGGLER_LIST_CREATE(
            Prefix.WEAR_HOME, "home-flag-toggler-list-create",
            "Number of times the flag toggler list is created (see go/cw-flag-toggling)"),

    // HUN counters:
    WEAR_HOME_TAP_LAUNCH_APPOID(
            Prefix.WEAR_HOME, "tap-launch-appoid",
            "Number of times a stream card is tapped to show an appoid"),
    /**
     * Reported as wear-home:hun-shown. The hun counters below split outcomes after a hun is shown,
     * collapsed or expanded.
     */
    WEAR_HOME_HUN_SHOWN(
            Prefix.WEAR_HOME, "hun-shown",
            "Number of times a hun is shown to a user"),
    /**
     * Reported as wear-home:hun-collapsed-pushed-down.
     */
    WEAR_HOME_HUN_COLLAPSED_PUSHED_DOWN(
            Prefix.WEAR_HOME, "hun-collapsed-pushed-down",
            "Number of times a hun pushed down without expansion"),
    /**
     * Reported as wear-home:hun-collapsed-ignored.
     */
    WEAR_HOME_HUN_COLLAPSED_IGNORED(
            Prefix.WEAR_HOME, "hun-collapsed-ignored",
            "Number of times a collapsed hun is not interacted with"),
    /**
     * Reported as wear-home:hun-expanded. The expanded- counters below break down what happened
     * after expansion.
     */
    WEAR_HOME_HUN_EXPANDED(
            Prefix.WEAR_HOME, "hun-expanded",
            "Number of times a hun is expanded"),
    /**
     * Reported as wear-home:hun-expanded-pushed-down.
     */
    WEAR_HOME_HUN_EXPANDED_PUSHED_DOWN(
            Prefix.WEAR_HOME, "hun-expanded-pushed-down",
            "Number of times a hun is pushed down after expanding"),
    /**
     * Reported as wear-home:hun-expanded-swipe-dismissed.
     */
    WEAR_HOME_HUN_EXPANDED_SWIPE_DISMISSED(
            Prefix.WEAR_HOME, "hun-expanded-swipe-dismissed",
            "Number of times a hun is swiped away while expanded"),
    /**
     * Reported as wear-home:hun-expanded-tapped.
     */
    WEAR_HOME_HUN_EXPANDED_TAPPED(
            Prefix.WEAR_HOME, "hun-expanded-tapped",
            "Number of times a hun is tapped after expanding"),
    /**
     * Reported as wear-home:hun-expanded-ignored. Its description covers ambient entry and the
     * button press, so both land under this one name.
     */
    WEAR_HOME_HUN_EXPANDED_IGNORED(
            Prefix.WEAR_HOME, "hun-expanded-ignored",
            "Number of times a hun is removed because the user entered ambient or pushed the button"),
    /**
     * Reported as wear-home:hun-window-token-exception.
     */
    WEAR_HOME_HUN_WINDOW_TOKEN_EXCEPTION(
            Prefix.WEAR_HOME, "hun-window-token-exception",
            "Number of times a hun fails to show because of a BadTokenException"),
    /**
     * Reported as wear-home:launch-settings. QUICK_SETTINGS_LAUNCH_SETTINGS uses the same base
     * name under the wear-quick-settings prefix.
     */
    WEAR_HOME_LAUNCH_SETTINGS(
            Prefix.WEAR_HOME, "launch-settings",
            "Number of times the settings app is launched from Home on the watch"),
    /**
     * Reported as wear-home:tap-launch-content-intent. It pairs with tap-launch-appoid under the
     * same tap-launch stem.
     */
    WEAR_HOME_TAP_LAUNCH_CONTENT_INTENT(
            Prefix.WEAR_HOME, "tap-launch-content-intent",
            "Number of times a stream card is tapped that sends a content intent"),

    // Persistent job counters:
    WEAR_HOME_PERSISTENT_JOB_REMOVAL_RUN(
            Prefix.WEAR_HOME, "persistent-job-removal-run",
            "Number of time the code for checking on dead persisted jobs is run."),

    /**
     * Reported as wear-home:persistent-job-removed. It can be read against
     * persistent-job-removal-run, which counts the checks.
     */
    WEAR_HOME_PERSISTENT_JOB_REMOVED(
            Prefix.WEAR_HOME, "persistent-job-removed",
            "Number of times a persistent job which points to an invalid component is removed."),

    // iOS app icon counters:
    WEAR_HOME_IOS_APP_ICON_REQUEST(
            Prefix.WEAR_HOME, "ios-app-icon-request",
            "Number of times an icon is requested for a notification bridged from an iOS companion"),
    /**
     * The iOS icon counters in this group use the WEAR_HOME prefix and put ios into the base name.
     * This one is wear-home:ios-app-icon-url-cache-hit, not a wear-home-ios name.
     */
    WEAR_HOME_IOS_APP_ICON_URL_CACHE_HIT(
            Prefix.WEAR_HOME, "ios-app-icon-url-cache-hit",
            "Number of times the URL for an icon for a notification bridged from an iOS "
            + "companion is found in the cache"),
    /**
     * Reported as wear-home:ios-app-icon-url-request. Its description counts both the missing and
     * the expired cases.
     */
    WEAR_HOME_IOS_APP_ICON_URL_REQUEST(
            Prefix.WEAR_HOME, "ios-app-icon-url-request",
            "Number of times the URL for an icon for a notification bridged from an iOS "
            + "companion is not found or expired in the cache, leading to a network request"),
    /**
     * The base name ends in fail, not failure: wear-home:ios-app-icon-url-rewrite-fail.
     */
    WEAR_HOME_IOS_APP_ICON_URL_REWRITE_FAILURE(
        Prefix.WEAR_HOME, "ios-app-icon-url-rewrite-fail",
        "Number of times we wanted to fetch an icon for a notification bridged from an iOS "
            + "companion, but it had an unsecured http URL that we were unable to rewrite "
            + "as secure"),
    /**
     * Reported as wear-home:ios-app-icon-url-fail.
     */
    WEAR_HOME_IOS_APP_ICON_URL_FAILURE(
            Prefix.WEAR_HOME, "ios-app-icon-url-fail",
            "Number of times the URL for an icon for a notification bridged from an iOS "
            + "companion is not successfully fetched"),
    /**
     * Reported as wear-home:ios-app-icon-bitmap-cache-hit. The bitmap counters repeat the url
     * counters' pattern with bitmap in place of url.
     */
    WEAR_HOME_IOS_APP_ICON_BITMAP_CACHE_HIT(
            Prefix.WEAR_HOME, "ios-app-icon-bitmap-cache-hit",
            "Number of times the bitmap for an icon for a notification bridged from an iOS "
            + "companion is found in the cache"),
    /**
     * Reported as wear-home:ios-app-icon-bitmap-request.
     */
    WEAR_HOME_IOS_APP_ICON_BITMAP_REQUEST(
            Prefix.WEAR_HOME, "ios-app-icon-bitmap-request",
            "Number of times the bitmap for an icon for a notification bridged from an iOS "
            + "companion is not found or expired in the cache, leading to a network request"),
    /**
     * Reported as wear-home:ios-app-icon-bitmap-fail.
     */
    WEAR_HOME_IOS_APP_ICON_BITMAP_FAILURE(
            Prefix.WEAR_HOME, "ios-app-icon-bitmap-fail",
            "Number of times the bitmap for an icon for a notification bridged from an iOS "
            + "companion is not successfully fetched"),

    /**
     * From here the iOS icon counters switch to the WEAR_HOME_IOS prefix and drop ios from the
     * base name, giving wear-home-ios:app-icon-fetcher-no-icon-available. Both prefixes map to
     * Source.WEARABLE, so only the name text differs.
     */
    WEAR_HOME_IOS_APP_ICON_FETCHER_NO_ICON_AVAILABLE(
            Prefix.WEAR_HOME_IOS, "app-icon-fetcher-no-icon-available",
            "Number of times IconFetcher returns null"),

    /**
     * Reported as wear-home-ios:app-icon-fetcher-icon-received. With the no-icon counter above it
     * splits IconFetcher results into icon and null.
     */
    WEAR_HOME_IOS_APP_ICON_FETCHER_ICON_RECEIVED(
            Prefix.WEAR_HOME_IOS, "app-icon-fetcher-icon-received",
            "Number of times IconFetcher provides an icon"),

    /**
     * Reported as wear-home-ios:app-icon-network-retrying.
     */
    WEAR_HOME_IOS_APP_ICON_NETWORK_RETRYING(
        Prefix.WEAR_HOME_IOS, "app-icon-network-retrying",
        "Number of times network connection retried to fetch an icon"),

    /**
     * Reported as wear-home-ios:app-icon-fetcher-exception.
     */
    WEAR_HOME_IOS_APP_ICON_FETCHER_EXCEPTION(
            Prefix.WEAR_HOME_IOS, "app-icon-fetcher-exception",
            "Number of times an exception is caught in IconFetcher"),

    /**
     * Reported as wear-home-ios:app-icon-cache-name-generator-exception.
     */
    WEAR_HOME_IOS_APP_ICON_CACHE_NAME_GENERATOR_EXCEPTION(
            Prefix.WEAR_HOME_IOS, "app-icon-cache-name-generator-exception",
            "Number of times exception is caught while generating cache name"),

    /**
     * Reported as wear-home-ios:app-icon-loader-used-last-cached-bitmap. The not-found and
     * cannot-be-used counters below cover the cases in which the cached bitmap is not used.
     */
    WEAR_HOME_IOS_APP_ICON_LOADER_USED_LAST_CACHED_BITMAP(
            Prefix.WEAR_HOME_IOS, "app-icon-loader-used-last-cached-bitmap",
            "Number of times IconLoader uses a cached bitmap"),

    /**
     * Reported as wear-home-ios:app-icon-loader-last-cached-bitmap-not-found.
     */
    WEAR_HOME_IOS_APP_ICON_LOADER_LAST_CACHED_BITMAP_NOT_FOUND(
            Prefix.WEAR_HOME_IOS, "app-icon-loader-last-cached-bitmap-not-found",
            "Number of times cached bitmap for IconLoader wasn't found"),

    /**
     * Reported as wear-home-ios:app-icon-loader-last-cached-bitmap-cannot-be-used.
     */
    WEAR_HOME_IOS_APP_ICON_LOADER_LAST_CACHED_BITMAP_CANNOT_BE_USED(
            Prefix.WEAR_HOME_IOS, "app-icon-loader-last-cached-bitmap-cannot-be-used",
            "Number of times cached bitmap for IconLoader was found, but cannot be used"),

    /**
     * Reported as wear-home-ios:app-icon-metadata-with-no-icon.
     */
    WEAR_HOME_IOS_APP_ICON_METADATA_WITH_NO_ICON(
            Prefix.WEAR_HOME_IOS, "app-icon-metadata-with-no-icon",
            "Number of times metadata doesn't have an icon URL"),

    /**
     * Reported as wear-home-ios:app-icon-url-request-success. It has a different prefix and base
     * name from the wear-home:ios-app-icon-url-request counter above.
     */
    WEAR_HOME_IOS_APP_ICON_URL_REQUEST_SUCCESS(
            Prefix.WEAR_HOME_IOS, "app-icon-url-request-success",
            "Number of times metadata retrieved successfully"),

    /**
     * Reported as wear-home-ios:app-icon-save-bitmap-to-cache-attempt. The fail counter below adds
     * a fail suffix to this same base name.
     */
    WEAR_HOME_IOS_APP_ICON_SAVE_BITMAP_TO_CACHE_ATTEMPT(
            Prefix.WEAR_HOME_IOS, "app-icon-save-bitmap-to-cache-attempt",
            "Number of attempts to save a bitmap to the cache"),

    /**
     * Reported as wear-home-ios:app-icon-save-bitmap-to-cache-attempt-fail.
     */
    WEAR_HOME_IOS_APP_ICON_SAVE_BITMAP_TO_CACHE_ATTEMPT_FAIL(
            Prefix.WEAR_HOME_IOS, "app-icon-save-bitmap-to-cache-attempt-fail",
            "Number of times saving a bitmap to the cache failed"),

    /**
     * Reported as wear-home-ios:app-icon-get-bitmap-from-file. Its fail twin below adds a fail
     * suffix.
     */
    WEAR_HOME_IOS_APP_ICON_GET_BITMAP_FROM_FILE(
            Prefix.WEAR_HOME_IOS, "app-icon-get-bitmap-from-file",
            "Number of attempts to get a bitmap from the cache"),

    /**
     * Reported as wear-home-ios:app-icon-get-bitmap-from-file-fail.
     */
    WEAR_HOME_IOS_APP_ICON_GET_BITMAP_FROM_FILE_FAIL(
            Prefix.WEAR_HOME_IOS, "app-icon-get-bitmap-from-file-fail",
            "Number of times getting a bitmap from file failed"),

    /**
     * Reported as wear-home-ios:app-icon-metadata-init-exception.
     */
    WEAR_HOME_IOS_APP_ICON_METADATA_INIT_EXCEPTION(
            Prefix.WEAR_HOME_IOS, "app-icon-metadata-init-exception",
            "Number of times an exception happened while initializing a CacheMetadata instance"),

    /**
     * Reported as wear-home-ios:app-icon-metadata-request. The http-ok, success, parse-fail,
     * no-network and http-not-ok counters below extend this base name with an outcome.
     */
    WEAR_HOME_IOS_APP_ICON_METADATA_REQUEST(
            Prefix.WEAR_HOME_IOS, "app-icon-metadata-request",
            "Number of times request to fetch metadata was sent"),

    /**
     * Reported as wear-home-ios:app-icon-metadata-request-http-ok, counting responses with status
     * code 200.
     */
    WEAR_HOME_IOS_APP_ICON_METADATA_REQUEST_HTTP_OK(
        Prefix.WEAR_HOME_IOS, "app-icon-metadata-request-http-ok",
        "Number of times the metadata response status code was 200"),

    /**
     * Reported as wear-home-ios:app-icon-metadata-request-success. It is a separate counter from
     * http-ok, so a 200 response and a successful fetch are counted apart.
     */
    WEAR_HOME_IOS_APP_ICON_METADATA_REQUEST_SUCCESS(
            Prefix.WEAR_HOME_IOS, "app-icon-metadata-request-success",
            "Number of times request to fetch metadata was successful"),

    /**
     * Reported as wear-home-ios:app-icon-metadata-response-parse-fail. It says response, where its
     * neighbours say request.
     */
    WEAR_HOME_IOS_APP_ICON_METADATA_RESPONSE_PARSE_FAIL(
            Prefix.WEAR_HOME_IOS, "app-icon-metadata-response-parse-fail",
            "Number of times the metadata response cannot be parsed"),

    /**
     * Reported as wear-home-ios:app-icon-metadata-request-no-network.
     */
    WEAR_HOME_IOS_APP_ICON_METADATA_REQUEST_NO_NETWORK(
            Prefix.WEAR_HOME_IOS, "app-icon-metadata-request-no-network",
            "Number of times the metadata request was failed because there was no network "
                    + "connection"),

    /**
     * Reported as wear-home-ios:app-icon-metadata-request-http-not-ok, which covers every status
     * code other than 200.
     */
    WEAR_HOME_IOS_APP_ICON_METADATA_REQUEST_HTTP_NOT_OK(
            Prefix.WEAR_HOME_IOS, "app-icon-metadata-request-http-not-ok",
            "Number of times the metadata response status code was not 200"),

    /**
     * Reported as wear-home-ios:app-icon-bitmap-request-http-ok. The bitmap request outcomes below
     * mirror the metadata ones with bitmap in the base name.
     */
    WEAR_HOME_IOS_APP_ICON_BITMAP_REQUEST_HTTP_OK(
            Prefix.WEAR_HOME_IOS, "app-icon-bitmap-request-http-ok",
            "Number of times the metadata response status code was 200"),

    /**
     * Reported as wear-home-ios:app-icon-bitmap-request-success.
     */
    WEAR_HOME_IOS_APP_ICON_BITMAP_REQUEST_SUCCESS(
            Prefix.WEAR_HOME_IOS, "app-icon-bitmap-request-success",
            "Number of times request to fetch bitmap was successful"),

    /**
     * Reported as wear-home-ios:app-icon-bitmap-request-no-network.
     */
    WEAR_HOME_IOS_APP_ICON_BITMAP_REQUEST_NO_NETWORK(
            Prefix.WEAR_HOME_IOS, "app-icon-bitmap-request-no-network",
            "Number of times bitmap request was failed because there was no network connection"),

    /**
     * Reported as wear-home-ios:app-icon-bitmap-request-http-not-ok.
     */
    WEAR_HOME_IOS_APP_ICON_BITMAP_REQUEST_HTTP_NOT_OK(
            Prefix.WEAR_HOME_IOS, "app-icon-bitmap-request-http-not-ok",
            "Number of times the metadata response status code was not 200"),
    /**
     * Reported as wear-home-ios:app-icon-url-request-with-locale-country. The two fallback
     * counters below cover requests sent with the US country value instead.
     */
    WEAR_HOME_IOS_APP_ICON_URL_REQUEST_WITH_LOCALE_COUNTRY(
        Prefix.WEAR_HOME_IOS, "app-icon-url-request-with-locale-country",
            "Number of times the locale country field was used for metadata request"),
    /**
     * Reported as wear-home-ios:app-icon-url-request-with-us-country-as-fallback, for the empty
     * locale country case.
     */
    WEAR_HOME_IOS_APP_ICON_URL_REQUEST_WITH_US_COUNTRY_AS_FALLBACK(
        Prefix.WEAR_HOME_IOS, "app-icon-url-request-with-us-country-as-fallback",
            "Number of times the metadata request was sent with the US country parameter as a "
            + "fallback because locale country was empty"),
    /**
     * Reported as wear-home-ios:app-icon-url-request-wrong-country, for a locale country that is
     * present but unusable. Both fallback counters send the US value, and the name records which
     * reason applied.
     */
    WEAR_HOME_IOS_APP_ICON_URL_REQUEST_WRONG_COUNTRY(
            Prefix.WEAR_HOME_IOS, "app-icon-url-request-wrong-country",
            "Number of times the metadata request was sent with the US country parameter as a "
            + "fallback because locale country value cannot be used in iTunes Metadata request"),

    /**
     * Reported as wear-home:input-options-displayed. The four input-*-chosen counters below split
     * the choices made from these options.
     */
    WEAR_HOME_INPUT_OPTIONS_DISPLAYED(
        Prefix.WEAR_HOME, "input-options-displayed",
        "Number of times the input options are displayed when responding to a message"),

    /**
     * Reported as wear-home:input-voice-chosen.
     */
    WEAR_HOME_INPUT_VOICE_CHOSEN(
            Prefix.WEAR_HOME, "input-voice-chosen",
            "Number of times the user chooses the voice input method"),

    /**
     * Reported as wear-home:input-emoji-chosen.
     */
    WEAR_HOME_INPUT_EMOJI_CHOSEN(
            Prefix.WEAR_HOME, "input-emoji-chosen",
            "Number of times the user chooses the emoji input method"),

    /**
     * Reported as wear-home:input-ime-chosen.
     */
    WEAR_HOME_INPUT_IME_CHOSEN(
            Prefix.WEAR_HOME, "input-ime-chosen",
            "Number of times the user chooses the default IME input method"),

    /**
     * Reported as wear-home:input-smart-reply-chosen.
     */
    WEAR_HOME_INPUT_SMART_REPLY_CHOSEN(
            Prefix.WEAR_HOME, "input-smart-reply-chosen",
            "Number of times the user chooses a smart reply over other input methods"),

    /**
     * The base name puts home inside it: wear-home:high-home-memory-usage-notification.
     */
    WEAR_HOME_HIGH_MEMORY_USAGE_NOTIFICATION(
            Prefix.WEAR_HOME, "high-home-memory-usage-notification",
            "Number of times Home memory usage triggers a notification"),

    /**
     * The base name adds a request suffix that the constant lacks:
     * companion:contact-sync-incremental-request.
     */
    COMPANION_CONTACT_SYNC_INCREMENTAL(
            Prefix.COMPANION, "contact-sync-incremental-request",
            "Number of times contact syncing Companion code does an incremental sync"),
    /**
     * Reported as companion:contact-sync-incremental-fail.
     * WEAR_HOME_CONTACT_SYNC_INCREMENTAL_FAILURE uses the same base name under wear-home.
     */
    COMPANION_CONTACT_SYNC_INCREMENTAL_FAILURE(
            Prefix.COMPANION, "contact-sync-incremental-fail",
            "Number of times an incremental contact sync fails in the Companion app"),
    /**
     * Reported as companion:contact-sync-full-request.
     */
    COMPANION_CONTACT_SYNC_FULL(
            Prefix.COMPANION, "contact-sync-full-request",
            "Number of times contact syncing Companion code does a full resync, rather than"
            + " incremental"),
    /**
     * Reported as companion:contact-sync-full-fail. It shares its base name with
     * WEAR_HOME_CONTACT_SYNC_FULL_FAILURE, and the prefix decides the device.
     */
    COMPANION_CONTACT_SYNC_FULL_FAILURE(
            Prefix.COMPANION, "contact-sync-full-fail",
            "Number of times an full contact sync fails in the Companion app"),
    /**
     * Reported as companion:contact-sync-info-data-item-out-of-date. With up-to-date below it
     * splits the checks of the info data item.
     */
    COMPANION_CONTACT_SYNC_INFO_DATA_ITEM_OUT_OF_DATE(
            Prefix.COMPANION, "contact-sync-info-data-item-out-of-date",
            "Number of times the info data item was out-of-date during Contact sync"),
    /**
     * Reported as companion:contact-sync-info-data-item-up-to-date.
     */
    COMPANION_CONTACT_SYNC_INFO_DATA_ITEM_UP_TO_DATE(
            Prefix.COMPANION, "contact-sync-info-data-item-up-to-date",
            "Number of times the info data item was up-to-date during Contact sync"),
    /**
     * Reported as companion:contact-sync-photo-processing-error.
     */
    COMPANION_CONTACT_SYNC_PHOTO_PROCESSING_ERROR(
            Prefix.COMPANION, "contact-sync-photo-processing-error",
            "Number of times an error occurs processing photos for contact sync fails "
                    + "in the Companion app"),
    /**
     * Reported as companion:contact-sync-serialization-error.
     */
    COMPANION_CONTACT_SYNC_SERIALIZATION_ERROR(
            Prefix.COMPANION, "contact-sync-serialization-error",
            "Number of times an error occurs serializing a data item during contact "
                    + "sync in the Companion app"),
    /**
     * Reported as companion:contact-sync-update-raw-contact.
     */
    COMPANION_CONTACT_SYNC_UPDATE_RAW_CONTACT(
        Prefix.COMPANION, "contact-sync-update-raw-contact",
            "Number of times a raw contact is processed by contact sync code in the Companion app"),

    WEAR_HOME_HATS_SHOW_REQUEST(
        Prefix.WEAR_HOME, "hats-show-request",
            "Number of times we attempted to show the HaTS survey"),
    /**
     * Reported as wear-home:hats-show-success. The disabled, opted-out, too-new and inactive
     * counters below split the cases where the survey was not shown.
     */
    WEAR_HOME_HATS_SHOW_SUCCESS(
        Prefix.WEAR_HOME, "hats-show-success",
            "Number of times we successfully showed the HaTS survey"),
    /**
     * Reported as wear-home:hats-show-disabled. COMPANION_HATS_SHOW_REQUEST and
     * COMPANION_HATS_SHOW_SUCCESS reuse the hats-show-request and hats-show-success base names
     * under the companion prefix.
     */
    WEAR_HOME_HATS_SHOW_DISABLED(
        Prefix.WEAR_HOME, "hats-show-disabled",
            "Number of times we did not show the HaTS survey because it was disabled via GKeys"),
    /**
     * Reported as wear-home:hats-show-opted-out.
     */
    WEAR_HOME_HATS_SHOW_OPTED_OUT(
        Prefix.WEAR_HOME, "hats-show-opted-out",
            "Number of times we did not show the HaTS survey because the user had previously "
            + "opted out"),
    /**
     * Reported as wear-home:hats-show-too-new. The 30-day limit in its description is text only;
     * no value in this enum enforces it.
     */
    WEAR_HOME_HATS_SHOW_TOO_NEW(
        Prefix.WEAR_HOME, "hats-show-too-new",
            "Number of times we did not show the HaTS survey because the device was activated less "
            + "than 30 days ago"),
    /**
     * Reported as wear-home:hats-show-inactive. The 7-day figure, like the 30 days above, is
     * description text only.
     */
    WEAR_HOME_HATS_SHOW_INACTIVE(
        Prefix.WEAR_HOME, "hats-show-inactive",
            "Number of times we did not show the HaTS survey because the device had been inactive "
            + "for more than 7 days"),

    /**
     * Reported as wear-home:contact-sync-full-start.
     */
    WEAR_HOME_CONTACT_SYNC_FULL_START(
        Prefix.WEAR_HOME, "contact-sync-full-start",
            "Number of times a full contact sync is started in Home"),
    /**
     * The constant says FINISH while the base name says success:
     * wear-home:contact-sync-full-success.
     */
    WEAR_HOME_CONTACT_SYNC_FULL_FINISH(
        Prefix.WEAR_HOME, "contact-sync-full-success",
            "Number of times a full contact sync completes successfully in Home"),

    /**
     * The base name uses the plural contacts-app: wear-home:contacts-app-send-sms.
     */
    WEAR_HOME_CONTACT_APP_SEND_SMS(
        Prefix.WEAR_HOME, "contacts-app-send-sms",
            "Number of times an SMS flow is started from the Contacts app/complication"),
    /**
     * Reported as wear-home:contacts-app-send-3p-chat.
     */
    WEAR_HOME_CONTACT_APP_SEND_3P_CHAT(
        Prefix.WEAR_HOME, "contacts-app-send-3p-chat",
            "Number of times an third-party chat flow is started from the Contacts app/complication"),
    /**
     * Reported as wear-home:contacts-app-start-call.
     */
    WEAR_HOME_CONTACT_APP_START_CALL(
        Prefix.WEAR_HOME, "contacts-app-start-call",
            "Number of times a call is started from the Contacts app/complication"),
    /**
     * Reported as wear-home:contacts-app-open.
     */
    WEAR_HOME_CONTACT_APP_OPEN(
        Prefix.WEAR_HOME, "contacts-app-open",
            "Number of times the contacts app is opened"),
    /**
     * Reported as wear-home:contacts-app-contact-opened.
     */
    WEAR_HOME_CONTACT_APP_CONTACT_OPENED(
        Prefix.WEAR_HOME, "contacts-app-contact-opened",
            "Number of times a contact detail is opened"),
    /**
     * Reported as wear-home:contacts-app-contact-method-package. The phone and sms counters below
     * name two other kinds of contact method.
     */
    WEAR_HOME_CONTACT_APP_CONTACT_METHOD_PACKAGE(
        Prefix.WEAR_HOME, "contacts-app-contact-method-package",
            "Number of times contact method was clicked for a given package"),
    /**
     * Reported as wear-home:contacts-app-contact-method-phone.
     */
    WEAR_HOME_CONTACT_APP_CONTACT_METHOD_PHONE(
        Prefix.WEAR_HOME, "contacts-app-contact-method-phone",
            "Number of times a phone contact method was clicked"),
    /**
     * Reported as wear-home:contacts-app-contact-method-sms.
     */
    WEAR_HOME_CONTACT_APP_CONTACT_METHOD_SMS(
        Prefix.WEAR_HOME, "contacts-app-contact-method-sms",
            "Number of times a sms contact method was clicked"),
    /**
     * The constant has no APP, but the base name adds it: wear-home:contacts-app-search. The
     * keyboard and voice counters below add a suffix to this name.
     */
    WEAR_HOME_CONTACT_SEARCH(
        Prefix.WEAR_HOME, "contacts-app-search",
            "Number of times a search is run using keyboard IME in the contacts app"),
    /**
     * Reported as wear-home:contacts-app-search-keyboard.
     */
    WEAR_HOME_CONTACT_SEARCH_KEYBOARD(
        Prefix.WEAR_HOME, "contacts-app-search-keyboard",
            "Number of times that a search is run using keyboard ime"),
    /**
     * Reported as wear-home:contacts-app-search-voice.
     */
    WEAR_HOME_CONTACT_SEARCH_VOICE(
        Prefix.WEAR_HOME, "contacts-app-search-voice",
            "Number of times that a search is run using voice ime"),
    /**
     * Reported as wear-home:contacts-app-starred.
     */
    WEAR_HOME_CONTACT_STARRED(
        Prefix.WEAR_HOME, "contacts-app-starred",
            "Number of times that a contact is starred (favorited)"),
    /**
     * Reported as wear-home:contacts-app-unstarred.
     */
    WEAR_HOME_CONTACT_UNSTARRED(
        Prefix.WEAR_HOME, "contacts-app-unstarred",
            "Number of times that a search is unstarred (unfavorited)"),

    /**
     * Reported as wear-home:contact-sync-full-fail, the same base name as the companion full-sync
     * failure counter.
     */
    WEAR_HOME_CONTACT_SYNC_FULL_FAILURE(
        Prefix.WEAR_HOME, "contact-sync-full-fail",
            "Number of times a full contact sync fails in Home"),
    /**
     * Reported as wear-home:contact-sync-full-permission-denied. It is counted in place of a start
     * rather than as a failure.
     */
    WEAR_HOME_CONTACT_SYNC_FULL_PERMISSION_DENIED(
        Prefix.WEAR_HOME, "contact-sync-full-permission-denied",
            "Number of times an full contact sync is not started because permissions are missing"),

    /**
     * Reported as wear-home:contact-sync-incremental-start. The incremental counters below mirror
     * the full-sync ones with incremental in the base name.
     */
    WEAR_HOME_CONTACT_SYNC_INCREMENTAL_START(
            Prefix.WEAR_HOME, "contact-sync-incremental-start",
            "Number of times an incremental contact sync is started in Home"),
    /**
     * The constant says FINISH while the base name says success:
     * wear-home:contact-sync-incremental-success.
     */
    WEAR_HOME_CONTACT_SYNC_INCREMENTAL_FINISH(
            Prefix.WEAR_HOME, "contact-sync-incremental-success",
            "Number of times an incremental contact sync completes successfully in Home"),
    /**
     * Reported as wear-home:contact-sync-incremental-fail, the same base name as
     * COMPANION_CONTACT_SYNC_INCREMENTAL_FAILURE.
     */
    WEAR_HOME_CONTACT_SYNC_INCREMENTAL_FAILURE(
            Prefix.WEAR_HOME, "contact-sync-incremental-fail",
            "Number of times an incremental contact sync fails in Home"),
    /**
     * Reported as wear-home:contact-sync-incremental-permission-denied.
     */
    WEAR_HOME_CONTACT_SYNC_INCREMENTAL_PERMISSION_DENIED(
            Prefix.WEAR_HOME, "contact-sync-incremental-permission-denied",
            "Number of times an incremental contact sync is not started because permissions are"
            + " missing"),

    /**
     * The constant says STARTED while the base name ends in start:
     * wear-home:contact-sync-full-raw-contact-processing-start.
     */
    WEAR_HOME_CONTACT_SYNC_FULL_RAW_CONTACT_PROCESSING_STARTED(
            Prefix.WEAR_HOME, "contact-sync-full-raw-contact-processing-start",
            "Number of times processing of a raw contact is started during a full contact sync in"
            + " Home"),
    /**
     * Reported as wear-home:contact-sync-full-raw-contact-processing-fail.
     */
    WEAR_HOME_CONTACT_SYNC_FULL_RAW_CONTACT_PROCESSING_FAILURE(
            Prefix.WEAR_HOME, "contact-sync-full-raw-contact-processing-fail",
            "Number of times processing of a raw contact hits an error during a full contact sync"
            + " in Home"),
    /**
     * Reported as wear-home:contact-sync-incremental-raw-contact-processing-start.
     */
    WEAR_HOME_CONTACT_SYNC_INCREMENTAL_RAW_CONTACT_PROCESSING_STARTED(
            Prefix.WEAR_HOME, "contact-sync-incremental-raw-contact-processing-start",
            "Number of times processing of a raw contact is started during an incremental contact"
            + " sync in Home"),
    /**
     * Reported as wear-home:contact-sync-incremental-raw-contact-processing-fail.
     */
    WEAR_HOME_CONTACT_SYNC_INCREMENTAL_RAW_CONTACT_PROCESSING_FAILURE(
            Prefix.WEAR_HOME, "contact-sync-incremental-raw-contact-processing-fail",
            "Number of times processing of a raw contact hits an error during an incremental"
            + " contact sync in Home"),
    /**
     * Reported as wear-home:contact-sync-incremental-delete-batch-fail. It has no full-sync twin
     * here.
     */
    WEAR_HOME_CONTACT_SYNC_INCREMENTAL_DELETE_BATCH_FAILURE(
            Prefix.WEAR_HOME, "contact-sync-incremental-delete-batch-fail",
            "Number of times deleting a batch of contacts fails during an incremental contact sync"
            + " in Home"),

    /**
     * The base name repeats wear-home after the prefix, so the qualified name is
     * wear-home:wear-home-screen-reawakened-within-short-off-time-threshold.
     */
    WEAR_HOME_SCREEN_REAWAKENED_WITHIN_SHORT_OFF_TIME_THRESHOLD(
        Prefix.WEAR_HOME, "wear-home-screen-reawakened-within-short-off-time-threshold",
        "Number of times the screen reawakens within a short time of being turned off"),

    /**
     * Reported as companion:ari-request. The success and failure counters below share the ari
     * stem.
     */
    COMPANION_ARI_REQUEST(Prefix.COMPANION, "ari-request",
        "Number of requests to record events in ARI (go/ari)."),
    /**
     * Reported as companion:ari-success.
     */
    COMPANION_ARI_SUCCESS(Prefix.COMPANION, "ari-success",
        "Number of successfully written events in ARI (go/ari)."),
    /**
     * The base name says fail, not failure: companion:ari-fail.
     */
    COMPANION_ARI_FAILURE(Prefix.COMPANION, "ari-fail",
        "Number of failures attempting to record events in ARI (go/ari)."),

    /**
     * Reported as companion:pair-cdm-associate-request.
     */
    COMPANION_PAIR_CDM_ASSOCIATE_REQUEST(Prefix.COMPANION, "pair-cdm-associate-request",
            "Number of times CompanionDeviceManager associate API is invoked during pairing"),
    /**
     * Reported as companion:pair-sufficient-api-but-cdm-not-supported.
     */
    COMPANION_PAIR_SUFFICIENT_API_BUT_CDM_NOT_SUPPORTED(Prefix.COMPANION,
            "pair-sufficient-api-but-cdm-not-supported",
            "Number of times a device on API 26 or higher tries to pair but "
            + "FEATURE_COMPANION_DEVICE_SETUP isn't supported"),
    /**
     * Reported as companion:pair-cdm-associate-success.
     */
    COMPANION_PAIR_CDM_ASSOCIATE_SUCCESS(Prefix.COMPANION, "pair-cdm-associate-success",
            "Number of times CompanionDeviceManager user is successful using associate API during "
            + "pairing"),
    /**
     * Reported as companion:relink-notif-displayed.
     */
    COMPANION_RELINK_NOTIF_DISPLAYED(Prefix.COMPANION, "relink-notif-displayed",
            "Number of times relink notification is posted"),
    /**
     * Reported as companion:relink-cdm-associate-request. The success, reject, did-not-find-device
     * and did-not-load counters below share the relink-cdm-associate stem.
     */
    COMPANION_RELINK_CDM_ASSOCIATE_REQUEST(Prefix.COMPANION, "relink-cdm-associate-request",
            "Number of times user enters migration flow"),
    /**
     * Reported as companion:relink-cdm-associate-success.
     */
    COMPANION_RELINK_CDM_ASSOCIATE_SUCCESS(Prefix.COMPANION, "relink-cdm-associate-success",
            "Number of times CompanionDeviceManager user is successful using associate API during "
            + "migration flow"),
    /**
     * Reported as companion:relink-cdm-associate-reject.
     */
    COMPANION_RELINK_CDM_ASSOCIATE_REJECT(Prefix.COMPANION, "relink-cdm-associate-reject",
            "Number of times CompanionDeviceManager user rejects the suggestion to relink device "
            + "and exits app during migration flow"),
    /**
     * Reported as companion:relink-cdm-associate-did-not-find-device.
     */
    COMPANION_RELINK_CDM_ASSOCIATE_DID_NOT_FIND_DEVICE(Prefix.COMPANION, "relink-cdm-associate-did-not-find-device",
        "Number of times CompanionDeviceManager failed to find the device we specified during migration"
            + " flow"),
    /**
     * Reported as companion:relink-cdm-associate-did-not-load.
     */
    COMPANION_RELINK_CDM_ASSOCIATE_DID_NOT_LOAD(Prefix.COMPANION, "relink-cdm-associate-did-not-load",
        "Number of times CompanionDeviceManager associate call failed to load"),
    /**
     * The base name adds policy, which the constant lacks:
     * companion:notification-policy-access-request.
     */
    COMPANION_NOTIFICATION_ACCESS_REQUEST(Prefix.COMPANION, "notification-policy-access-request",
        "Number of times notification policy access is requested"),
    /**
     * Reported as companion:notification-policy-access-success.
     */
    COMPANION_NOTIFICATION_ACCESS_SUCCESS(Prefix.COMPANION, "notification-policy-access-success",
        "Number of times notification policy access is granted"),
    /**
     * Reported as companion:notification-policy-access-cdm-request.
     */
    COMPANION_NOTIFICATION_ACCESS_CDM_REQUEST(Prefix.COMPANION,
            "notification-policy-access-cdm-request",
        "Number of times notification policy access is requested with CompanionDeviceManager"),
    /**
     * Reported as companion:notification-policy-access-cdm-success.
     */
    COMPANION_NOTIFICATION_ACCESS_CDM_SUCCESS(Prefix.COMPANION,
            "notification-policy-access-cdm-success",
        "Number of times notification policy access is granted with CompanionDeviceManager"),
    /**
     * Reported as companion:notification-policy-access-fallback-request. It counts CDM requests
     * that went to the older flow instead.
     */
    COMPANION_NOTIFICATION_ACCESS_FALLBACK_REQUEST(Prefix.COMPANION,
            "notification-policy-access-fallback-request",
        "Number of times notification policy access is requested with CompanionDeviceManager "
                + "but falls back to the old flow"),
    /**
     * Reported as companion:notification-listener-unbind. The two fail counters below extend this
     * base name.
     */
    COMPANION_NOTIFICATION_LISTENER_UNBIND(Prefix.COMPANION,
            "notification-listener-unbind",
        "Number of times the notification listener was unbound due to no watches being paired "
                + "for a long time."),
    /**
     * Reported as companion:notification-listener-unbind-fail.
     */
    COMPANION_NOTIFICATION_LISTENER_UNBIND_FAIL(Prefix.COMPANION,
            "notification-listener-unbind-fail",
        "Number of times the notification listener was supposed to be unbound due to no watches "
                + " being paired for a long time, but failed."),
    /**
     * Reported as companion:notification-listener-unbind-fail-null. Its description narrows the
     * fail case to a null listener, so it can be read as part of unbind-fail.
     */
    COMPANION_NOTIFICATION_LISTENER_UNBIND_FAIL_NULL(Prefix.COMPANION,
            "notification-listener-unbind-fail-null",
            "Number of times the notification listener was supposed to be unbound due to no watches "
                    + " being paired for a long time, but failed specifically because the "
                    + "notification listener was null."),
    /**
     * Reported as companion:notification-listener-rebind.
     */
    COMPANION_NOTIFICATION_LISTENER_REBIND(Prefix.COMPANION, "notification-listener-rebind",
        "Number of times the notification listener was rebound due to a watch being connected "
            + "while it was unbound."),

    /**
     * Reported as companion:hats-csat-job-execute.
     */
    COMPANION_HATS_CSAT_JOB_EXECUTE(
        Prefix.COMPANION, "hats-csat-job-execute",
            "Number of times the HaTS CSat survey job was run on Companion"),
    /**
     * Reported as companion:hats-notify-request.
     */
    COMPANION_HATS_NOTIFY_REQUEST(
        Prefix.COMPANION, "hats-notify-request",
            "Number of times HaTS surveys were requested on Companion"),
    /**
     * Reported as companion:hats-notify-success.
     */
    COMPANION_HATS_NOTIFY_SUCCESS(
        Prefix.COMPANION, "hats-notify-success",
            "Number of times a HaTS notification was posted on Companion for a requested HaTS"
            + " survey."),
    /**
     * Reported as companion:hats-show-request. The same base name exists under wear-home, so the
     * full qualified name is needed to tell the device apart.
     */
    COMPANION_HATS_SHOW_REQUEST(
        Prefix.COMPANION, "hats-show-request",
            "Number of times the HaTS survey was requested to be shown to the user in Companion"),
    /**
     * Reported as companion:hats-show-success.
     */
    COMPANION_HATS_SHOW_SUCCESS(
        Prefix.COMPANION, "hats-show-success",
            "Number of times the HaTS survey was shown successfully to the user in Companion"),
    /**
     * Reported as companion:hats-opt-out.
     */
    COMPANION_HATS_OPT_OUT(
        Prefix.COMPANION, "hats-opt-out",
            "Number of times opt-out was requested by users from HaTS surveys"),
    /**
     * Reported as companion:hats-survey-prompt.
     */
    COMPANION_HATS_SURVEY_PROMPT(
        Prefix.COMPANION, "hats-survey-prompt",
            "Number of times the HaTS survey was prompted to the user in Companion"),
    /**
     * Reported as companion:hats-survey-close.
     */
    COMPANION_HATS_SURVEY_CLOSE(
        Prefix.COMPANION, "hats-survey-close",
            "Number of times the HaTS survey was closed by the user in Companion"),
    /**
     * Reported as companion:hats-survey-presentation-fail.
     */
    COMPANION_HATS_SURVEY_PRESENTATION_FAIL(
        Prefix.COMPANION, "hats-survey-presentation-fail",
            "Number of times the HaTS survey failed to present to the user in Companion"),

    // Setup Logging counters
    COMPANION_SETUP_LOCATION_SERVICES_REQUEST_ENABLE(
        Prefix.COMPANION, "setup-location-services-request-enable",
            "Number of times we had to request that the user enable location services on "
            + "their device for setup."),
    /**
     * Reported as companion:setup-location-services-accept-button.
     */
    COMPANION_SETUP_LOCATION_SERVICES_ACCEPT_BUTTON(
        Prefix.COMPANION, "setup-location-services-accept-button",
            "Number of times the user pressed the accept button to enable location services."),
    /**
     * Reported as companion:setup-location-services-enabled.
     */
    COMPANION_SETUP_LOCATION_SERVICES_ENABLED(
        Prefix.COMPANION, "setup-location-services-enabled",
            "Number of times location services were enabled by the user at our request."),
    /**
     * Reported as companion:setup-logging-session-extra-start. This and the next four counters
     * record setup logging calls made in the wrong order.
     */
    COMPANION_SETUP_LOGGING_SESSION_EXTRA_START(
        Prefix.COMPANION, "setup-logging-session-extra-start",
            "Number of times we try to start a setup session we have already started"),
    /**
     * Reported as companion:setup-logging-session-false-end, an end with no matching start.
     */
    COMPANION_SETUP_LOGGING_SESSION_FALSE_END(
        Prefix.COMPANION, "setup-logging-session-false-end",
            "Number of times we try to end a setup session that has not started"),
    /**
     * Reported as companion:setup-logging-stage-extra-start, a second start for one stage.
     */
    COMPANION_SETUP_LOGGING_STAGE_EXTRA_START(
        Prefix.COMPANION, "setup-logging-stage-extra-start",
            "Number of times we try to log the start of a stage we have already "
            + "logged the start of"),
    /**
     * Reported as companion:setup-logging-stage-false-end.
     */
    COMPANION_SETUP_LOGGING_STAGE_FALSE_END(
        Prefix.COMPANION, "setup-logging-stage-false-end",
            "Number of times we try to log the end of a stage we haven't "
            + "logged the start of"),
    /**
     * Reported as companion:setup-logging-stage-log-outside-session.
     */
    COMPANION_SETUP_LOGGING_STAGE_LOG_OUTSIDE_SESSION(
        Prefix.COMPANION, "setup-logging-stage-log-outside-session",
            "Number of times we try to log an event outside of a setup session"),

    // Setup Discovery counters
    COMPANION_SETUP_DISCOVERY_CANNOT_FIND_WATCH_CLICKED(
            Prefix.COMPANION, "setup-discovery-cannot-find-watch-clicked",
            "Number of times a user clicks on the help button because they cannot find their "
                + "watch."),
    /**
     * Reported as companion:setup-discovery-refresh-button-clicked.
     */
    COMPANION_SETUP_DISCOVERY_REFRESH_BUTTON_CLICKED(
            Prefix.COMPANION, "setup-discovery-refresh-button-clicked",
            "Number of times a user clicks on the refresh button on the discovery page."),
    /**
     * Reported as companion:setup-discovery-found-device-cdm. Its description counts once per
     * discovery with one or more devices, not once per device.
     */
    COMPANION_SETUP_DISCOVERY_FOUND_DEVICE_CDM(
            Prefix.COMPANION, "setup-discovery-found-device-cdm",
            "Number of times one or more devices are found using Companion Device Manager on the "
                + "discovery page."),
    /**
     * Reported as companion:setup-discovery-found-device-legacy, the legacy-flow twin of the cdm
     * counter above.
     */
    COMPANION_SETUP_DISCOVERY_FOUND_DEVICE_LEGACY(
            Prefix.COMPANION, "setup-discovery-found-device-legacy",
            "Number of times one or more devices are found using legacy discovery flow on the "
                + "discovery page."),

    // Shortcuts counters
    COMPANION_SHORTCUT_MANAGE_APP_NOTIFICATION_CLICKED(
        Prefix.COMPANION, "shortcut-manage-app-notification-clicked",
            "Number of times the manage app notification shortcut was clicked"),

    // Deep link counters
    COMPANION_DEEP_LINK_FAIL_UNSUPPORTED(
        Prefix.COMPANION, "deep-link-fail-unsupported",
            "Number of times the watch sent an unsupported deep link request to the Companion"),
    /**
     * Reported as companion:deep-link-notification-settings-opened.
     */
    COMPANION_DEEP_LINK_NOTIFICATION_SETTINGS_OPENED(
        Prefix.COMPANION, "deep-link-notification-settings-opened",
            "Number of times the notification settings was opened via a deep link"),
    /**
     * Reported as companion:deep-link-assistant-activation-request.
     */
    COMPANION_DEEP_LINK_ASSISTANT_ACTIVATION_REQUEST(
        Prefix.COMPANION, "deep-link-assistant-activation-request",
            "Number of times the assistant activation was requested via a deep link"),

    /**
     * Reported as companion:notifications-page-entered.
     */
    COMPANION_NOTIFICATIONS_PAGE_ENTERED(
            Prefix.COMPANION, "notifications-page-entered",
            "Number of times the notification bridging management page was entered"),

    /**
     * Reported as companion:notifications-app-muted.
     */
    COMPANION_NOTIFICATIONS_APP_MUTED(
            Prefix.COMPANION, "notifications-app-muted",
            "Number of times an app was muted from the notification bridging management page"),

    /**
     * Reported as companion:notifications-app-unmuted.
     */
    COMPANION_NOTIFICATIONS_APP_UNMUTED(
            Prefix.COMPANION, "notifications-app-unmuted",
            "Number of times an app was unmuted from the notification bridging management page"),

    /**
     * Reported as companion:notifications-recent-app-muted. Its base name adds recent to the plain
     * app-muted counter.
     */
    COMPANION_NOTIFICATIONS_RECENT_APP_MUTED(
            Prefix.COMPANION, "notifications-recent-app-muted",
            "Number of times an app that recently notified the watch was muted from the "
                + "notification bridging management page"),

    /**
     * Reported as companion:work-profile-detected.
     */
    COMPANION_WORK_PROFILE_DETECTED(
        Prefix.COMPANION, "work-profile-detected",
            "Number of times we detect that the app is being launched from the work profile."),

    /**
     * Reported as companion:work-profile-false-positive.
     */
    COMPANION_WORK_PROFILE_FALSE_POSITIVE(
        Prefix.COMPANION, "work-profile-false-positive",
            "Number of times we would have detected that the app is being launched from the work "
            + "profile, but we have previously successfully launched, so this can't be true."),

    /**
     * Reported as wear-home:guardian-mode-enabled.
     */
    WEAR_HOME_GUARDIAN_MODE_ENABLED(
            Prefix.WEAR_HOME, "guardian-mode-enabled",
            "Number of times the Guardian Mode was switched on"),
    /**
     * Reported as wear-home:guardian-mode-disabled.
     */
    WEAR_HOME_GUARDIAN_MODE_DISABLED(
            Prefix.WEAR_HOME, "guardian-mode-disabled",
            "Number of times the Guardian Mode was switched off"),
    /**
     * Reported as wear-home:keyguard-offbody-lock.
     */
    WEAR_HOME_KEYGUARD_OFFBODY_LOCK(
            Prefix.WEAR_HOME, "keyguard-offbody-lock",
            "Number of times that a device was locked due to an off-body signal."),

    // Default Watch Face Counters
    WEAR_HOME_DEFAULT_WATCH_FACE_CREATED(
            Prefix.WEAR_HOME, "default-watch-face-created",
            "Number of times that the Simple watch face was created."),

    // Watch Face Controller Counters
    WEAR_HOME_WATCH_FACE_TOGGLE_SHOW(
            Prefix.WEAR_HOME, "watch-face-toggle-show",
            "Number of times that the watch face controller changed state to visible."),
    /**
     * Reported as wear-home:watch-face-toggle-hide, the opposite of watch-face-toggle-show.
     */
    WEAR_HOME_WATCH_FACE_TOGGLE_HIDE(
            Prefix.WEAR_HOME, "watch-face-toggle-hide",
            "Number of times that the watch face controller changed state to hidden."),

    // Watch Face Resolver Counters
    WEAR_HOME_WATCH_FACE_RESOLVER_NO_COMPONENT_INFO(
            Prefix.WEAR_HOME, "watch-face-resolver-no-component-info",
            "Component info for a requested watch face could not be found by the watch face"
                + " resolver."),
    /**
     * Reported as wear-home:watch-face-resolver-no-preview. Like the resolver counter above, its
     * description is a full sentence rather than a Number of times phrase.
     */
    WEAR_HOME_WATCH_FACE_RESOLVER_NO_PREVIEW(
            Prefix.WEAR_HOME, "watch-face-resolver-no-preview",
            "A requested watch face did not have a valid preview image."),

    // Power test counters
    TEST_WEAR_POWER(
            Prefix.TEST_WEAR, "power",
            "Incremented during power tests to test impact of counter usage on power."),

    // RPC counters
    WEAR_HOME_WIFI_AP_LIST_START_RECEIVED(
            Prefix.WEAR_HOME, "wifi-ap-list-start-received",
            "Number of times the start wifi updates RPC was received"),

    /**
     * Reported as wear-home:wifi-ap-list-stop-received, the stop half of the wifi-ap-list start
     * and stop pair.
     */
    WEAR_HOME_WIFI_AP_LIST_STOP_RECEIVED(
            Prefix.WEAR_HOME, "wifi-ap-list-stop-received",
            "Number of times the stop wifi updates RPC was received"),

    /**
     * Reported as wear-home:update-notif-package-info-exception. The base name is spelled
     * correctly even though the constant is not.
     */
    WEAR_HOME_UPDATE_NOTIF_PACKAGE_INFO_EXCECPTION(
            Prefix.WEAR_HOME, "update-notif-package-info-exception",
            "Number of times we failed to show the \"update home\" notification because loading the "
                + "package info failed"),

    /**
     * Reported as wear-home:watch-face-long-press-settings.
     */
    WEAR_HOME_WATCH_FACE_LONG_PRESS_SETTINGS(
            Prefix.WEAR_HOME, "watch-face-long-press-settings",
            "Number of times watch face settings was launched with a long press on the watch face"),

    /**
     * Reported as wear-home:wifi-ap-list-result-sent.
     */
    WEAR_HOME_WIFI_AP_LIST_RESULT_SENT(
            Prefix.WEAR_HOME, "wifi-ap-list-result-sent",
            "Number of times we sent a WiFi access points result message to the companion"),

    /**
     * Reported as wear-home:wifi-ap-list-timeout-fired. Its description counts the updates that
     * stop on a timeout rather than on the stop RPC.
     */
    WEAR_HOME_WIFI_AP_LIST_TIMEOUT_FIRED(
            Prefix.WEAR_HOME, "wifi-ap-list-timeout-fired",
            "Number of times we stopped sending WiFi updates due to a timeout rather than stop RPC"),

    /**
     * Reported as wear-home:wearable-host-await. The timeout and non-timeout counters below split
     * the errors seen during these waits.
     */
    WEAR_HOME_WEARABLE_HOST_AWAIT(
            Prefix.WEAR_HOME, "wearable-host-await",
            "Number of times we blocked waiting for a result from GMScore using WearableHostUtil.await"),

    /**
     * Reported as wear-home:wearable-host-await-timeout.
     */
    WEAR_HOME_WEARABLE_HOST_AWAIT_TIMEOUT(
            Prefix.WEAR_HOME, "wearable-host-await-timeout",
            "Number of times we got a timeout error from GMScore using WearableHostUtil.await"),

    /**
     * Reported as wear-home:wearable-host-await-nontimeout-fail.
     */
    WEAR_HOME_WEARABLE_HOST_AWAIT_NONTIMEOUT_FAIL(
            Prefix.WEAR_HOME, "wearable-host-await-nontimeout-fail",
            "Number of times we got a non-timeout error from GMScore using WearableHostUtil.await"),

    /**
     * Reported as companion:wearable-host-await. It has the same base name and description as the
     * wear-home counter and differs only in prefix and source.
     */
    COMPANION_WEARABLE_HOST_AWAIT(
        Prefix.COMPANION, "wearable-host-await",
        "Number of times we blocked waiting for a result from GMScore using WearableHostUtil.await"),

    /**
     * Reported as companion:wearable-host-await-timeout.
     */
    COMPANION_WEARABLE_HOST_AWAIT_TIMEOUT(
        Prefix.COMPANION, "wearable-host-await-timeout",
        "Number of times we got a timeout error from GMScore using WearableHostUtil.await"),

    /**
     * Reported as companion:wearable-host-await-nontimeout-fail.
     */
    COMPANION_WEARABLE_HOST_AWAIT_NONTIMEOUT_FAIL(
        Prefix.COMPANION, "wearable-host-await-nontimeout-fail",
        "Number of times we got a non-timeout error from GMScore using WearableHostUtil.await"),

    /**
     * Reported as wear-home:visual-element-user-event.
     */
    WEAR_HOME_VISUAL_ELEMENT_USER_EVENT(
        Prefix.WEAR_HOME, "visual-element-user-event",
        "Number of times a user event was detected by the Visual Element loggers"),

    // RPCs
    COMPANION_VOICELATENCY_RPC_RECEIVED(
            Prefix.COMPANION, "voicelatency-rpc-received",
            "Number of times Companion receives an RPC for voice latency from Home"),

    /**
     * Reported as companion:oem-setup-data-item-absent.
     */
    COMPANION_OEM_SETUP_DATA_ITEM_ABSENT(
            Prefix.COMPANION, "oem-setup-data-item-absent",
            "Number of times the oem setup info DataItem is absent on Companion"),

    // Wet Mode
    WEAR_HOME_WET_MODE_STARTED(Prefix.WEAR_HOME, "wet-mode-started",
        "Number of times Wet Mode is started"),
    /**
     * Reported as wear-home:wet-mode-ended-relaunch. With no-relaunch below it splits the ends of
     * wet mode.
     */
    WEAR_HOME_WET_MODE_ENDED_RELAUNCH(Prefix.WEAR_HOME, "wet-mode-ended-relaunch",
        "Number of times Wet Mode is ended and another activity is relaunched"),
    /**
     * Reported as wear-home:wet-mode-ended-no-relaunch.
     */
    WEAR_HOME_WET_MODE_ENDED_NO_RELAUNCH(Prefix.WEAR_HOME, "wet-mode-ended-no-relaunch",
        "Number of times Wet Mode is ended without a relaunch"),

    // AGSA Reminders Backend
    WEAR_REMINDERS_AGSA_ACTION_QUEUED(Prefix.WEAR_HOME, "reminders-agsa-action-queue",
        "Number of times a reminder request is queued waiting for the AGSA backend"),
    /**
     * The WEAR_REMINDERS constants use the WEAR_HOME prefix. The base name here inserts rpc-fail,
     * giving wear-home:reminders-rpc-fail-companion-disconnected.
     */
    WEAR_REMINDERS_COMPANION_DISCONNECTED(Prefix.WEAR_HOME, "reminders-rpc-fail-companion-disconnected",
        "Number of times a reminder request fails due a disconnected companion"),
    /**
     * Reported as wear-home:reminders-rpc-fail-companion-out-of-date.
     */
    WEAR_REMINDERS_COMPANION_OUT_OF_DATE(Prefix.WEAR_HOME, "reminders-rpc-fail-companion-out-of-date",
        "Number of times a reminder request fails due to an out of date companion"),
    /**
     * Reported as wear-home:reminders-agsa-service-bind. The error and unavailable counters below
     * split the bind attempts that failed.
     */
    WEAR_REMINDERS_AGSA_SERVICE_BIND(Prefix.WEAR_HOME, "reminders-agsa-service-bind",
        "Number of times home attempts to bind to the AGSA reminder backend service"),
    /**
     * Reported as wear-home:reminders-agsa-service-error.
     */
    WEAR_REMINDERS_AGSA_SERVICE_ERROR(Prefix.WEAR_HOME, "reminders-agsa-service-error",
        "Number of times home fails to bind to the AGSA reminder backend service due to an error"),
    /**
     * Reported as wear-home:reminders-agsa-service-unavailable.
     */
    WEAR_REMINDERS_AGSA_SERVICE_UNAVAILABLE(Prefix.WEAR_HOME, "reminders-agsa-service-unavailable",
        "Number of times home fails to bind to the AGSA reminder backend service because it's not"
            + " enabled"),
    /**
     * Reported as wear-home:reminders-arp-error.
     */
    WEAR_REMINDERS_ARP_ERROR(Prefix.WEAR_HOME, "reminders-arp-error",
        "Number of times a reminder request fails due to an error in ARP (GmsCore)"),
    /**
     * The constant says HANDLE_MESSAGE while the base name says request:
     * wear-home:reminders-agsa-request.
     */
    WEAR_REMINDERS_AGSA_HANDLE_MESSAGE(Prefix.WEAR_HOME,  "reminders-agsa-request",
        "Number of times a request is to be handled by the AGSA reminders backend"),
    /**
     * Reported as wear-home:reminders-companion-rpc-request, which adds rpc to the base name
     * compared with its AGSA sibling.
     */
    WEAR_REMINDERS_COMPANION_HANDLE_MESSAGE(
        Prefix.WEAR_HOME, "reminders-companion-rpc-request",
        "Number of times a request is to be handled by the companion reminders backend"),
    /**
     * Reported as wear-home:reminders-unknown-message-id.
     */
    WEAR_REMINDERS_UNKNOWN_MESSAGE_ID(Prefix.WEAR_HOME, "reminders-unknown-message-id",
        "Number of times the reminders microapp issues an unknown request"),
    /**
     * The base name names the version: wear-home:reminders-disable-v1-microapp. The counters below
     * add an outcome suffix to it.
     */
    WEAR_REMINDERS_DISABLE_MICROAPP(Prefix.WEAR_HOME, "reminders-disable-v1-microapp",
        "Number of times AGSA requests Home to disable the v1 Reminders microapp"),
    /**
     * Reported as wear-home:reminders-disable-v1-microapp-fail-signature-check.
     */
    WEAR_REMINDERS_DISABLE_MICROAPP_FAIL_SIGNATURE_CHECK(
        Prefix.WEAR_HOME, "reminders-disable-v1-microapp-fail-signature-check",
        "Number of times the v1 Reminders microapp cannot be disabled due to an non-Google-signed"
            + " requester"),
    /**
     * Reported as wear-home:reminders-disable-v1-microapp-already-disabled.
     */
    WEAR_REMINDERS_DISABLE_MICROAPP_ALREADY_DISABLED(
        Prefix.WEAR_HOME, "reminders-disable-v1-microapp-already-disabled",
        "Number of times the v1 Reminders microapp is requested to be disabled, but is already"
           + " disabled"),
    /**
     * Reported as wear-home:reminders-disable-v1-microapp-not-installed.
     */
    WEAR_REMINDERS_DISABLE_MICROAPP_NOT_INSTALLED(
        Prefix.WEAR_HOME, "reminders-disable-v1-microapp-not-installed",
        "Number of times the v1 Reminders microapp is requested to be disabled, but is not "
            + "installed"),
    /**
     * Reported as wear-home:reminders-disable-v1-microapp-fail-bad-permissions.
     */
    WEAR_REMINDERS_DISABLE_MICROAPP_FAIL_BAD_PERMISSIONS(
        Prefix.WEAR_HOME, "reminders-disable-v1-microapp-fail-bad-permissions",
        "Number of times the v1 Reminders microapp is requested to be disabled, but fails due to"
            + " home lacking the necessary permission"),
    /**
     * Reported as wear-home:reminders-disable-v1-microapp-fail-unknown, the catch-all for disable
     * failures not named by the counters above.
     */
    WEAR_REMINDERS_DISABLE_MICROAPP_FAIL_UNKNOWN(
        Prefix.WEAR_HOME, "reminders-disable-v1-microapp-fail-unknown",
        "Number of times the v1 Reminders microapp is requested to be disabled, but fails"
            + " for reasons unknown"),

    // Companion setting actions
    NOTIFICATION_MONITOR_PHONE_REBOOT_REQUIRED_NOTIFICATION_CLICKED(
        Prefix.COMPANION, "notification-monitor-phone-reboot-required-notif-clicked",
        "Number of times the reboot required notification to resync notifications is clicked"),
    /**
     * The base name repeats companion after the companion prefix:
     * companion:companion-setting-clicked-muted-apps. Every companion setting counter in this
     * block follows that pattern.
     */
    COMPANION_SETTING_CLICKED_MUTED_APPS(
        Prefix.COMPANION, "companion-setting-clicked-muted-apps",
        "Number of times the Muted apps setting is clicked"),
    /**
     * Reported as companion:companion-setting-clicked-calendar.
     */
    COMPANION_SETTING_CLICKED_CALENDAR(
        Prefix.COMPANION, "companion-setting-clicked-calendar",
        "Number of times the Calendar setting is clicked"),
    /**
     * Reported as companion:companion-setting-clicked-advanced.
     */
    COMPANION_SETTING_CLICKED_ADVANCED(
        Prefix.COMPANION, "companion-setting-clicked-advanced",
        "Number of times the Advanced Settings button is clicked"),
    /**
     * Reported as companion:companion-setting-clicked-privacy.
     */
    COMPANION_SETTING_CLICKED_PRIVACY(
        Prefix.COMPANION, "companion-setting-clicked-privacy",
        "Number of times the Privacy setting is clicked"),
    /**
     * Reported as companion:companion-setting-clicked-assistant-group.
     */
    COMPANION_SETTING_CLICKED_ASSISTANT_GROUP(
        Prefix.COMPANION, "companion-setting-clicked-assistant-group",
        "Number of times the Assistant Group settings is clicked"),
    /**
     * Reported as companion:companion-setting-clicked-assistant. It is a separate name from the
     * assistant-group and assistant-help counters around it.
     */
    COMPANION_SETTING_CLICKED_ASSISTANT(
        Prefix.COMPANION, "companion-setting-clicked-assistant",
        "Number of times the Assistant setting is clicked"),
    /**
     * Reported as companion:companion-setting-clicked-assistant-help.
     */
    COMPANION_SETTING_CLICKED_ASSISTANT_HELP(
        Prefix.COMPANION, "companion-setting-clicked-assistant-help",
        "Number of times the Assistant help option is clicked"),
    /**
     * Uses toggled instead of clicked:
     * companion:companion-setting-toggled-dynamic-ringer-combined. The verb in each base name
     * follows whether the setting is a switch.
     */
    COMPANION_SETTING_TOGGLED_DYNAMIC_RINGER_COMBINED(
        Prefix.COMPANION, "companion-setting-toggled-dynamic-ringer-combined",
        "Number of times the Dynamic Ringer combined setting is toggled"),
    /**
     * Reported as companion:companion-setting-clicked-dynamic-ringer-granular.
     */
    COMPANION_SETTING_CLICKED_DYNAMIC_RINGER_GRANULAR(
        Prefix.COMPANION, "companion-setting-clicked-dynamic-ringer-granular",
        "Number of times the Dynamic Ringer granular setting is clicked"),
    /**
     * Reported as companion:companion-setting-toggled-always-on.
     */
    COMPANION_SETTING_TOGGLED_ALWAYS_ON(
        Prefix.COMPANION, "companion-setting-toggled-always-on",
        "Number of times the Always on setting is toggled"),
    /**
     * Reported as companion:companion-setting-toggled-tilt-to-wake.
     */
    COMPANION_SETTING_TOGGLED_TILT_TO_WAKE(
        Prefix.COMPANION, "companion-setting-toggled-tilt-to-wake",
        "Number of times the Tilt to wake setting is toggled"),
    /**
     * Reported as companion:companion-setting-clicked-resync-apps.
     */
    COMPANION_SETTING_CLICKED_RESYNC_APPS(
        Prefix.COMPANION, "companion-setting-clicked-resync-apps",
        "Number of times the Resync apps setting is clicked"),
    /**
     * Reported as companion:companion-setting-clicked-storage-usage.
     */
    COMPANION_SETTING_CLICKED_STORAGE_USAGE(
        Prefix.COMPANION, "companion-setting-clicked-storage-usage",
        "Number of times the Storage usage setting is clicked"),
    /**
     * Reported as companion:companion-setting-clicked-battery-usage.
     */
    COMPANION_SETTING_CLICKED_BATTERY_USAGE(
        Prefix.COMPANION, "companion-setting-clicked-battery-usage",
        "Number of times the Battery usage setting is clicked"),
    /**
     * Reported as companion:companion-setting-clicked-voice-actions.
     */
    COMPANION_SETTING_CLICKED_VOICE_ACTIONS(
        Prefix.COMPANION, "companion-setting-clicked-voice-actions",
        "Number of times the Voice actions setting is clicked"),
    /**
     * Reported as companion:companion-setting-clicked-manage-accounts.
     */
    COMPANION_SETTING_CLICKED_MANAGE_ACCOUNTS(
        Prefix.COMPANION, "companion-setting-clicked-manage-accounts",
        "Number of times the Manage accounts setting is clicked"),
    /**
     * Reported as companion:companion-setting-clicked-app-usage.
     */
    COMPANION_SETTING_CLICKED_APP_USAGE(
        Prefix.COMPANION, "companion-setting-clicked-app-usage",
        "Number of times the App usage setting is clicked"),
    /**
     * Reported as companion:companion-setting-clicked-cellular.
     */
    COMPANION_SETTING_CLICKED_CELLULAR(
        Prefix.COMPANION, "companion-setting-clicked-cellular",
        "Number of times the Cellular setting is clicked"),
    /**
     * Uses button instead of setting: companion:companion-button-clicked-unpair.
     */
    COMPANION_BUTTON_CLICKED_UNPAIR(
        Prefix.COMPANION, "companion-button-clicked-unpair",
        "Number of times the Unpair/Forget device button is clicked"),
    /**
     * Reported as companion:companion-setting-toggled-mute-calls.
     */
    COMPANION_SETTING_TOGGLED_MUTE_CALLS(
        Prefix.COMPANION, "companion-setting-toggled-mute-calls",
        "Number of times the Mute calls setting is toggled"),
    /**
     * Reported as companion:companion-setting-toggled-mute-notifications.
     */
    COMPANION_SETTING_TOGGLED_MUTE_NOTIFICATIONS(
        Prefix.COMPANION, "companion-setting-toggled-mute-notifications",
        "Number of times the Mute notifications setting is toggled"),
    /**
     * Reported as companion:companion-setting-clicked-card-preview.
     */
    COMPANION_SETTING_CLICKED_CARD_PREVIEW(
        Prefix.COMPANION, "companion-setting-clicked-card-preview",
        "Number of times the Card Preview setting is clicked"),
    /**
     * Reported as companion:companion-setting-clicked-notifications.
     */
    COMPANION_SETTING_CLICKED_NOTIFICATIONS(
        Prefix.COMPANION, "companion-setting-clicked-notifications",
        "Number of times the Notifications setting is clicked"),
    /**
     * Reported as companion:companion-setting-toggled-auto-launch-media-controls.
     */
    COMPANION_SETTING_TOGGLED_AUTO_LAUNCH_MEDIA_CONTROLS(
        Prefix.COMPANION, "companion-setting-toggled-auto-launch-media-controls",
        "Number of times the auto-launch media controls setting is toggled"),
    /**
     * Reported as companion:companion-setting-clicked-tiles.
     */
    COMPANION_SETTING_CLICKED_TILES(
        Prefix.COMPANION, "companion-setting-clicked-tiles",
        "Number of times the Tiles setting is clicked"),

    /**
     * Reported as companion:companion-tiles-management-tile-added.
     */
    COMPANION_TILES_MANAGEMENT_TILE_ADDED(
        Prefix.COMPANION, "companion-tiles-management-tile-added",
        "Number of times a tile is added"),
    /**
     * Reported as companion:companion-tiles-management-tile-removed.
     */
    COMPANION_TILES_MANAGEMENT_TILE_REMOVED(
        Prefix.COMPANION, "companion-tiles-management-tile-removed",
        "Number of times a tile is removed"),
    /**
     * Reported as companion:companion-tiles-management-tile-moved.
     */
    COMPANION_TILES_MANAGEMENT_TILE_MOVED(
        Prefix.COMPANION, "companion-tiles-management-tile-moved",
        "Number of times a tile is moved"),

    // Companion Setup Warning Counters
    COMPANION_WARNING_DISABLE_BATTERY_OPTIMIZATION_SHOWN(
            Prefix.COMPANION, "warning-disable-battery-optimization-shown",
            "Incremented if the battery optimization warning was shown during a session."),
    /**
     * Reported as companion:warning-enable-bluetooth-shown. Each -shown counter in this block has
     * a matching -clicked counter in the next block with the same middle part.
     */
    COMPANION_WARNING_ENABLE_BLUETOOTH_SHOWN(
            Prefix.COMPANION, "warning-enable-bluetooth-shown",
            "Incremented if the Bluetooth warning was shown during a session."),
    /**
     * Reported as companion:warning-grant-sms-permission-shown. Its clicked side is split into
     * allow-clicked and deny-clicked.
     */
    COMPANION_WARNING_GRANT_SMS_PERMISSION_SHOWN(
            Prefix.COMPANION, "warning-grant-sms-permission-shown",
            "Incremented if the SMS permission warning was shown during a session."),
    /**
     * Reported as companion:warning-app-update-shown.
     */
    COMPANION_WARNING_APP_UPDATE_SHOWN(
            Prefix.COMPANION, "warning-app-update-shown",
            "Incremented if the app update warning was shown during a session."),
    /**
     * Reported as companion:warning-update-gsa-shown.
     */
    COMPANION_WARNING_UPDATE_GSA_SHOWN(
            Prefix.COMPANION, "warning-update-gsa-shown",
            "Incremented if the update GSA warning was shown during a session."),
    /**
     * Reported as companion:warning-enable-location-shown.
     */
    COMPANION_WARNING_ENABLE_LOCATION_SHOWN(
            Prefix.COMPANION, "warning-enable-location-shown",
            "Incremented if the enable Location warning was shown during a session."),
    /**
     * Reported as companion:warning-enable-notification-access-shown.
     */
    COMPANION_WARNING_ENABLE_NOTIFICATION_ACCESS_SHOWN(
            Prefix.COMPANION, "warning-enable-notification-access-shown",
            "Incremented if the notification access warning was shown during a session."),
    /**
     * Reported as companion:warning-repair-bluetooth-shown.
     */
    COMPANION_WARNING_REPAIR_BLUETOOTH_SHOWN(
            Prefix.COMPANION, "warning-repair-bluetooth-shown",
            "Incremented if the repair bluetooth warning was shown during a session."),
    /**
     * Reported as companion:warning-grant-phone-permission-shown. Like the SMS warning, its
     * clicked side is split into allow and deny.
     */
    COMPANION_WARNING_GRANT_PHONE_PERMISSION_SHOWN(
            Prefix.COMPANION, "warning-grant-phone-permission-shown",
            "Incremented if the Phone permission warning was shown during a session."),
    /**
     * Reported as companion:warning-reboot-required-shown. No warning-reboot-required-clicked
     * counter is declared in the next block.
     */
    COMPANION_WARNING_REBOOT_REQUIRED_SHOWN(
            Prefix.COMPANION, "warning-reboot-required-shown",
            "Incremented if the reboot required warning was shown during a session."),
    /**
     * Reported as companion:warning-grant-location-permission-shown. The base name is passed on
     * its own line after the prefix.
     */
    COMPANION_WARNING_GRANT_LOCATION_PERMISSION_SHOWN(Prefix.COMPANION,
            "warning-grant-location-permission-shown",
            "Incremented if the Location permission warning was shown during a session."),

    // Companion Setup Warning Interaction counters, by description
    COMPANION_WARNING_DISABLE_BATTERY_OPTIMIZATION_CLICKED(
            Prefix.COMPANION, "warning-disable-battery-optimization-clicked",
            "Incremented if the Stay connected button was clicked."),
    /**
     * Reported as companion:warning-enable-bluetooth-clicked.
     */
    COMPANION_WARNING_ENABLE_BLUETOOTH_CLICKED(
            Prefix.COMPANION, "warning-enable-bluetooth-clicked",
            "Incremented if the Turn on Bluetooth button was clicked."),
    /**
     * Reported as companion:warning-grant-sms-permission-allow-clicked.
     */
    COMPANION_WARNING_GRANT_SMS_PERMISSION_ALLOW_CLICKED(
            Prefix.COMPANION, "warning-grant-sms-permission-allow-clicked",
            "Incremented if the SMS permission Allow button was clicked."),
    /**
     * Reported as companion:warning-grant-sms-permission-deny-clicked.
     */
    COMPANION_WARNING_GRANT_SMS_PERMISSION_DENY_CLICKED(
            Prefix.COMPANION, "warning-grant-sms-permission-deny-clicked",
            "Incremented if the SMS permission Deny button was clicked."),
    /**
     * Reported as companion:warning-app-update-clicked.
     */
    COMPANION_WARNING_APP_UPDATE_CLICKED(
            Prefix.COMPANION, "warning-app-update-clicked",
            "Incremented if the Update App button was clicked."),
    /**
     * Reported as companion:warning-update-gsa-clicked.
     */
    COMPANION_WARNING_UPDATE_GSA_CLICKED(
            Prefix.COMPANION, "warning-update-gsa-clicked",
            "Incremented if the Update GSA was clicked."),
    /**
     * Reported as companion:warning-enable-location-clicked.
     */
    COMPANION_WARNING_ENABLE_LOCATION_CLICKED(
            Prefix.COMPANION, "warning-enable-location-clicked",
            "Incremented if the Turn on Location button was clicked."),
    /**
     * Reported as companion:warning-enable-notification-access-clicked.
     */
    COMPANION_WARNING_ENABLE_NOTIFICATION_ACCESS_CLICKED(
            Prefix.COMPANION, "warning-enable-notification-access-clicked",
            "Incremented if the Turn on watch notifications button was clicked."),
    /**
     * Reported as companion:warning-repair-bluetooth-clicked.
     */
    COMPANION_WARNING_REPAIR_BLUETOOTH_CLICKED(
            Prefix.COMPANION, "warning-repair-bluetooth-clicked",
            "Incremented if the Reconnect button was clicked."),
    /**
     * Reported as companion:warning-grant-phone-permission-allow-clicked.
     */
    COMPANION_WARNING_GRANT_PHONE_PERMISSION_ALLOW_CLICKED(
            Prefix.COMPANION, "warning-grant-phone-permission-allow-clicked",
            "Incremented if the Phone permission Allow button was clicked."),
    /**
     * Reported as companion:warning-grant-phone-permission-deny-clicked.
     */
    COMPANION_WARNING_GRANT_PHONE_PERMISSION_DENY_CLICKED(
            Prefix.COMPANION, "warning-grant-phone-permission-deny-clicked",
            "Incremented if the Phone permission Deny button was clicked."),
    /**
     * Reported as companion:warning-grant-location-permission-clicked, a single clicked counter
     * with no allow and deny split.
     */
    COMPANION_WARNING_GRANT_LOCATION_PERMISSION_CLICKED(Prefix.COMPANION,
            "warning-grant-location-permission-clicked",
            "Incremented if the Location permission button was clicked."),

    // Companion Device Connection forced enable
    COMPANION_FORCE_ENABLE_DEVICE_CONNECTION(
            Prefix.COMPANION, "companion-force-enable-device-connection",
            "Number of times device connection had to be forcibly enabled in Companion"),

    // Ambient animation detection
    WEAR_HOME_AMBIENT_ANIMATION_DETECTION_SUCCESS(Prefix.WEAR_HOME,
        "ambient-animation-detection-success",
        "Number of times ambient animation (go/ambianimation) is detected for home activities"),
    /**
     * Reported as wear-home:ambient-animation-detection-request. The success counter above counts
     * the detections that found animation.
     */
    WEAR_HOME_AMBIENT_ANIMATION_DETECTION_REQUEST(Prefix.WEAR_HOME,
        "ambient-animation-detection-request",
        "Number of times ambient animation detection is conducted for home activities"),

    /**
     * Reported as wear-home:time-sync-during-setup. The success and two fail counters below add a
     * suffix to this base name.
     */
    WEAR_HOME_TIME_SYNC_DURING_SETUP(Prefix.WEAR_HOME,
            "time-sync-during-setup",
            "Number of times the watch requests time from companion during setup"),
    /**
     * Reported as wear-home:time-sync-during-setup-success.
     */
    WEAR_HOME_TIME_SYNC_DURING_SETUP_SUCCESS(Prefix.WEAR_HOME,
            "time-sync-during-setup-success",
            "Number of times the watch successfully syncs time from companion during setup"),
    /**
     * Reported as wear-home:time-sync-during-setup-timezone-fail.
     */
    WEAR_HOME_TIME_SYNC_DURING_SETUP_TIMEZONE_FAIL(Prefix.WEAR_HOME,
            "time-sync-during-setup-timezone-fail",
            "Number of times the watch failed to sync time from companion during setup because of"
            + " a timezone failure"),
    /**
     * Reported as wear-home:time-sync-during-setup-time-fail. It differs from the timezone counter
     * only in the failing part named.
     */
    WEAR_HOME_TIME_SYNC_DURING_SETUP_TIME_FAIL(Prefix.WEAR_HOME,
            "time-sync-during-setup-time-fail",
            "Number of times the watch failed to sync time from companion during setup because of"
            + " a time failure"),

    /**
     * Uses the WEAR_HOME_IOS prefix, so it is wear-home-ios:ancs-event-received. The ANCS counters
     * after it use WEAR_HOME, and both prefixes map to Source.WEARABLE.
     */
    WEAR_HOME_IOS_ANCS_EVENT_RECEIVED(Prefix.WEAR_HOME_IOS,
            "ancs-event-received",
            "Number of times an ANCS event is received"),
    /**
     * Reported as wear-home:ancs-event-received-ignored-not-initialized. The ignored- counters
     * here split dropped ANCS events by reason.
     */
    WEAR_HOME_ANCS_EVENT_RECEIVED_IGNORED_NOT_INITIALIZED(Prefix.WEAR_HOME,
            "ancs-event-received-ignored-not-initialized",
            "Number of times an ANCS event is ignored because the listener is not initialized"),
    /**
     * Reported as wear-home:ancs-event-received-ignored-null.
     */
    WEAR_HOME_ANCS_EVENT_RECEIVED_IGNORED_NULL(Prefix.WEAR_HOME,
        "ancs-event-received-ignored-null",
        "Number of times an ANCS event is ignored because it's null"),
    /**
     * Reported as wear-home:ancs-event-received-ignored-blacklisted.
     */
    WEAR_HOME_ANCS_EVENT_RECEIVED_IGNORED_BLACKLISTED(Prefix.WEAR_HOME,
        "ancs-event-received-ignored-blacklisted",
        "Number of times an ANCS event is ignored because it's blacklisted"),
    /**
     * Reported as wear-home:ancs-event-received-ignored-invalid-date.
     */
    WEAR_HOME_ANCS_EVENT_RECEIVED_IGNORED_INVALID_DATE(Prefix.WEAR_HOME,
        "ancs-event-received-ignored-invalid-date",
        "Number of times an ANCS event is ignored because its date is wrong"),
    /**
     * Reported as wear-home:ancs-event-received-ignored-stale.
     */
    WEAR_HOME_ANCS_EVENT_RECEIVED_IGNORED_STALE(Prefix.WEAR_HOME,
        "ancs-event-received-ignored-stale",
        "Number of times an ANCS event is ignored because it's stale"),
    /**
     * Reported as wear-home:ancs-event-processed-incoming-call. With processed-notification below
     * it splits the events that were handled.
     */
    WEAR_HOME_ANCS_EVENT_PROCESSED_INCOMING_CALL(Prefix.WEAR_HOME,
        "ancs-event-processed-incoming-call",
        "Number of times an ANCS event is received and processed as a call event"),
    /**
     * Reported as wear-home:ancs-event-processed-notification.
     */
    WEAR_HOME_ANCS_EVENT_PROCESSED_NOTIFICATION(Prefix.WEAR_HOME,
        "ancs-event-processed-notification",
        "Number of times an ANCS event is received and processed as a notification event"),
    /**
     * Reported as wear-home:ancs-notif-post.
     */
    WEAR_HOME_ANCS_NOTIF_POST(Prefix.WEAR_HOME,
        "ancs-notif-post",
        "Number of times an ANCS notifications is added to the stream"),
    /**
     * Reported as wear-home:ancs-notif-update.
     */
    WEAR_HOME_ANCS_NOTIF_UPDATE(Prefix.WEAR_HOME,
        "ancs-notif-update",
        "Number of times an ANCS notifications is updated in the stream"),
    /**
     * Reported as wear-home:ancs-notif-remove.
     */
    WEAR_HOME_ANCS_NOTIF_REMOVE(Prefix.WEAR_HOME,
        "ancs-notif-remove",
        "Number of times an ANCS notifications is removed from the stream due to ANCS "
          + "request"),

    // iOS events counters
    WEAR_HOME_IOS_NOTIFICATION_RECORD_POSTED(Prefix.WEAR_HOME_IOS,
            "notification-record-posted",
            "Number of times a notification record was posted to DefaultIosNotificationPoster "
                    + "for rendering"),
    /**
     * The iOS notification-record counters use WEAR_HOME_IOS. This one is
     * wear-home-ios:notification-record-ignored-update.
     */
    WEAR_HOME_IOS_NOTIFICATION_RECORD_IGNORED_UPDATE(Prefix.WEAR_HOME_IOS,
            "notification-record-ignored-update",
            "Number of NotificationRecords dropped because they are mutations to an existing "
                    + "notification"),
    /**
     * Reported as wear-home-ios:notification-record-ignored-invalid-event-id.
     */
    WEAR_HOME_IOS_NOTIFICATION_RECORD_IGNORED_INVALID_EVENT_ID(Prefix.WEAR_HOME_IOS,
            "notification-record-ignored-invalid-event-id",
            "Number of notification records ignored because they contained an invalid event ID."),
    /**
     * Reported as wear-home-ios:notification-record-ignored-voicemail.
     */
    WEAR_HOME_IOS_NOTIFICATION_RECORD_IGNORED_VOICEMAIL(Prefix.WEAR_HOME_IOS,
            "notification-record-ignored-voicemail",
            "Number of notification records ignored because they were a voicemail."),
    /**
     * Reported as wear-home-ios:notification-record-dismiss-request.
     */
    WEAR_HOME_IOS_NOTIFICATION_RECORD_DISMISS_REQUEST(Prefix.WEAR_HOME_IOS,
            "notification-record-dismiss-request",
            "Number of notification records which were requested to be dismissed"),
    /**
     * Reported as wear-home-ios:notification-record-ignored-duplicate-modification.
     */
    WEAR_HOME_IOS_NOTIFICATION_RECORD_IGNORED_DUPLICATE_MODIFICATION(Prefix.WEAR_HOME_IOS,
            "notification-record-ignored-duplicate-modification",
            "Number of notification records ignored because they were a duplicate modification"),
    /**
     * Reported as wear-home-ios:notification-record-ignored-unknown-notification-to-modify.
     */
    WEAR_HOME_IOS_NOTIFICATION_RECORD_IGNORED_UNKNOWN_NOTIFICATION_TO_MODIFY(Prefix.WEAR_HOME_IOS,
            "notification-record-ignored-unknown-notification-to-modify",
            "Number of notification records ignored because they were a modification to an "
                    + "unknown notification."),
    /**
     * The prefix and the base name are passed on separate lines. The result is
     * wear-home-ios:notification-record-ignored-deleted-notification-modification.
     */
    WEAR_HOME_IOS_NOTIFICATION_RECORD_IGNORED_DELETED_NOTIFICATION_MODIFICATION(
            Prefix.WEAR_HOME_IOS,
            "notification-record-ignored-deleted-notification-modification",
            "Number of notification records ignored because they were modifications to a deleted "
                    + "notification."),
    /**
     * Reported as wear-home-ios:notification-record-dismiss-incoming-call.
     */
    WEAR_HOME_IOS_NOTIFICATION_RECORD_DISMISS_INCOMING_CALL(Prefix.WEAR_HOME_IOS,
            "notification-record-dismiss-incoming-call",
            "Number of notification records handled as a dismissal to an incoming call."),
    /**
     * Reported as wear-home-ios:notification-record-incoming-call-handled.
     */
    WEAR_HOME_IOS_NOTIFICATION_RECORD_INCOMING_CALL_HANDLED(Prefix.WEAR_HOME_IOS,
            "notification-record-incoming-call-handled",
            "Number of notification records handled as an incoming call."),
    /**
     * Reported as wear-home-ios:notification-record-incoming-call-ignored-unknown-format.
     */
    WEAR_HOME_IOS_NOTIFICATION_RECORD_INCOMING_CALL_IGNORED_UNKNOWN_FORMAT(Prefix.WEAR_HOME_IOS,
            "notification-record-incoming-call-ignored-unknown-format",
            "Number of notification records ignored because they were an incoming call in an "
                    + "unknown format."),
    /**
     * Reported as wear-home-ios:notification-record-ignored-unknown-event-type.
     */
    WEAR_HOME_IOS_NOTIFICATION_RECORD_IGNORED_UNKNOWN_EVENT_TYPE(Prefix.WEAR_HOME_IOS,
            "notification-record-ignored-unknown-event-type",
            "Number of notification records ignored because they were an unknown event type"),

    /**
     * Reported as companion:notification-access-multiple-invoked. It has no policy word, unlike
     * the notification-policy-access counters.
     */
    COMPANION_NOTIFICATION_ACCESS_MULTIPLE_INVOKED(Prefix.COMPANION,
            "notification-access-multiple-invoked",
            "Incremented if the user needed to invoke the Notification Access flow more than once"
                    + " in a session"),

    // Time zone detection counters:
    WEAR_HOME_USE_PHONE_DATE_FOR_TIMEZONE(Prefix.WEAR_HOME, "use-phone-date-for-timezone",
            "Number of times the phone date is used to calculate the watch timezone"),
    /**
     * Reported as wear-home:phone-time-watch-time-different-timezone. With the same-timezone
     * counter below it splits each comparison into two results.
     */
    WEAR_HOME_PHONE_TIME_WATCH_TIME_DIFFERENT_TIMEZONE(Prefix.WEAR_HOME,
        "phone-time-watch-time-different-timezone",
        "Number of times using the watch time to calculate the UTC offset results in a different"
            + " time zone than using the phone time"),
    /**
     * Reported as wear-home:phone-time-watch-time-same-timezone.
     */
    WEAR_HOME_PHONE_TIME_WATCH_TIME_SAME_TIMEZONE(Prefix.WEAR_HOME,
        "phone-time-watch-time-same-timezone",
        "Number of times using the watch time to calculate the UTC offset results in the same"
            + " time zone as when using the phone time"),

    // Status-bar-updating counters:
    WEAR_HOME_UPDATE_STATUS_BAR_REMOTE(Prefix.WEAR_HOME, "update-status-bar-remote",
        "Number of times that the status bar in the frameworks SystemUI package has been updated"),

    // Weather counters:
    WEAR_HOME_WEATHER_ACTIVITY_CREATED(Prefix.WEAR_HOME, "weather-activity-created",
            "Number of times that weather V3 activity is created."),
    /**
     * Reported as wear-home:weather-activity-started, counted apart from weather-activity-created
     * above.
     */
    WEAR_HOME_WEATHER_ACTIVITY_STARTED(Prefix.WEAR_HOME, "weather-activity-started",
            "Number of times that weather V3 activity is started."),
    /**
     * Reported as wear-home:weather-upgrade-request. The success and fail counters below split its
     * results.
     */
    WEAR_HOME_WEATHER_UPGRADE_REQUEST(Prefix.WEAR_HOME, "weather-upgrade-request",
            "Number of times that weather upgrade is requested and tries to bind to GSA to upgrade."),
    /**
     * Reported as wear-home:weather-upgrade-success.
     */
    WEAR_HOME_WEATHER_UPGRADE_SUCCESS(Prefix.WEAR_HOME, "weather-upgrade-success",
            "Number of times that weather is successfully upgraded from v2 to v3."),
    /**
     * Reported as wear-home:weather-upgrade-fail.
     */
    WEAR_HOME_WEATHER_UPGRADE_FAIL(Prefix.WEAR_HOME, "weather-upgrade-fail",
            "Number of times that weather fails to upgrade."),

    // Fast pay counters:
    WEAR_FAST_PAY_START(Prefix.WEAR_PAY, "start", "Number of times Fast Pay is started"),
    /**
     * WEAR_PAY maps to Source.WEARABLE with the text wear-pay, and the base names drop the
     * fast-pay words of the constants: wear-pay:new-user-dialog.
     */
    WEAR_FAST_PAY_NEW_USER_DIALOG(Prefix.WEAR_PAY, "new-user-dialog",
        "Number of times new user dialog is shown"),
    /**
     * Reported as wear-pay:error-dialog.
     */
    WEAR_FAST_PAY_ERROR_DIALOG(Prefix.WEAR_PAY, "error-dialog",
        "Number of times the error user dialog is shown"),
    /**
     * Reported as wear-pay:nfc-needed-dialog.
     */
    WEAR_FAST_PAY_NFC_NEEDED_DIALOG(Prefix.WEAR_PAY, "nfc-needed-dialog",
        "Number of times the NFC dialog is shown"),
    /**
     * Reported as wear-pay:selected-card-dialog.
     */
    WEAR_FAST_PAY_SELECTED_CARD_DIALOG(Prefix.WEAR_PAY, "selected-card-dialog",
        "Number of times the selected card dialog is shown"),
    /**
     * Reported as wear-pay:tap-success. With tap-fail below it counts each tap-to-pay result once.
     */
    WEAR_FAST_PAY_TAP_SUCCESS(Prefix.WEAR_PAY, "tap-success",
        "A successful tap to pay"),
    /**
     * Reported as wear-pay:tap-fail.
     */
    WEAR_FAST_PAY_TAP_FAIL(Prefix.WEAR_PAY, "tap-fail",
        "A unsuccessful tap to pay"),

    // Jovi counters:
    WEAR_JOVI_LIFECYCLE_RESUME(
            Prefix.WEAR_JOVI, "lifecycle-resume",
            "Incremented when Jovi's lifecycle is resumed."),
    /**
     * The base name repeats jovi after the wear-jovi prefix: wear-jovi:jovi-minus-one-open.
     */
    WEAR_JOVI_MINUS_ONE_OPEN(
            Prefix.WEAR_JOVI, "jovi-minus-one-open",
            "Incremented when the -1 screen is swiped open and Jovi is present on the -1 screen"),
    /**
     * Reported as wear-jovi:jovi-alt-minus-one-open, for an alternate on the same screen.
     */
    WEAR_JOVI_ALT_MINUS_ONE_OPEN(
            Prefix.WEAR_JOVI, "jovi-alt-minus-one-open",
            "Incremented when the -1 screen is swiped open and a Jovi alternate is present on the "
                    + "-1 screen"),
    /**
     * Reported as wear-jovi:assistant-open.
     */
    WEAR_JOVI_ASSISTANT_OPEN(
            Prefix.WEAR_JOVI, "assistant-open",
            "Incremented when the voice assistant is opened from Jovi"),
    /**
     * Reported as wear-jovi:action-chip-tap.
     */
    WEAR_JOVI_ACTION_CHIP_TAP(
            Prefix.WEAR_JOVI, "action-chip-tap",
            "Incremented when any action chip is tapped"),
    /**
     * Reported as wear-jovi:right-now-detail-view-open.
     */
    WEAR_JOVI_RIGHT_NOW_DETAIL_VIEW_OPEN(
            Prefix.WEAR_JOVI, "right-now-detail-view-open",
            "Incremented when any right now view is tapped, opening the corresponding detail view"),
    /**
     * Reported as wear-jovi:keep-track-detail-view-open.
     */
    WEAR_JOVI_KEEP_TRACK_DETAIL_VIEW_OPEN(
            Prefix.WEAR_JOVI, "keep-track-detail-view-open",
            "Incremented when any keep track view is tapped, openeing the corresponding detail view"),
    /**
     * Reported as wear-jovi:suggestion-chip-tap.
     */
    WEAR_JOVI_SUGGESTION_CHIP_TAP(
            Prefix.WEAR_JOVI, "suggestion-chip-tap",
            "Incremented when suggestion chips are tapped"),
    /**
     * Reported as wear-jovi:suggestion-chips-shown.
     */
    WEAR_JOVI_SUGGESTION_CHIPS_SHOWN(
            Prefix.WEAR_JOVI, "suggestion-chips-shown",
            "Incremented when Jovi shows a set of suggestion chips to the user"),
    /**
     * Reported as wear-jovi:tile-update-request. The success and fail counters below split its
     * results.
     */
    WEAR_JOVI_TILE_UPDATE_REQUEST(
            Prefix.WEAR_JOVI, "tile-update-request",
            "Incremented when Jovi initiates an update from its tile provider service"),
    /**
     * Reported as wear-jovi:tile-update-success.
     */
    WEAR_JOVI_TILE_UPDATE_SUCCESS(
            Prefix.WEAR_JOVI, "tile-update-success",
            "Incremented when Jovi successfully updates from its tile provider service"),
    /**
     * Reported as wear-jovi:tile-update-fail.
     */
    WEAR_JOVI_TILE_UPDATE_FAIL(
            Prefix.WEAR_JOVI, "tile-update-fail",
            "Incremented when Jovi fails updating from its tile provider service"),
    /**
     * Reported as wear-jovi:uninitialized-pips-cache.
     */
    WEAR_JOVI_UNINITIALIZED_PIPS_CACHE(
            Prefix.WEAR_JOVI, "uninitialized-pips-cache",
            "Incremented when Jovi needs to present PIPS data to the user, but the cache has not yet"
                    + " been initialized"),

    // Location:
    WEAR_JOVI_LOCATION_REQUEST_SUCCESS(
            Prefix.WEAR_JOVI, "location-request-success",
            "Incremented when location is successfully obtained from location provider in Jovi. "
                + "Number of successful and failed requests should sum to all location requests."),
    /**
     * Reported as wear-jovi:location-request-fail. Its description says success plus fail equals
     * all requests; for example, 8 successes and 2 fails mean 10 requests.
     */
    WEAR_JOVI_LOCATION_REQUEST_FAIL(
            Prefix.WEAR_JOVI, "location-request-fail",
            "Incremented when obtaining location from location provider in Jovi failed. "
                + "Number of successful and failed requests should sum to all location requests."),
    /**
     * Reported as wear-jovi:location-request-timeout. Its description says each timeout is also
     * counted as a fail, so in the example above up to 2 of the 10 could be timeouts.
     */
    WEAR_JOVI_LOCATION_REQUEST_TIMEOUT(
            Prefix.WEAR_JOVI, "location-request-timeout",
            "Incremented when obtaining location from location provider in Jovi times out. "
                + "Every timeout request is also counted in failed requests."),
    /**
     * Reported as wear-jovi:cached-location-fail, which covers the last cached location rather
     * than a fresh request.
     */
    WEAR_JOVI_CACHED_LOCATION_FAIL(
            Prefix.WEAR_JOVI, "cached-location-fail",
            "Incremented when obtaining last cached location from location provider in Jovi failed."),

    // Commute Tile:
    WEAR_HOME_COMMUTE_TILE_NAVIGATION_SEEN(
            Prefix.WEAR_HOME, "commute-tile-navigation-seen",
            "Incremented when user swipes into navigation tile in Commute Tile."),
    /**
     * Reported as wear-home:commute-tile-transit-seen. The -seen counters record which commute
     * view was shown, and the -tapped ones which was used.
     */
    WEAR_HOME_COMMUTE_TILE_TRANSIT_SEEN(
            Prefix.WEAR_HOME, "commute-tile-transit-seen",
            "Incremented when user swipes into public transportation tile in Commute Tile."),
    /**
     * Reported as wear-home:commute-tile-default-seen.
     */
    WEAR_HOME_COMMUTE_TILE_DEFAULT_SEEN(
            Prefix.WEAR_HOME, "commute-tile-default-seen",
            "Incremented when user swipes into default tile in Commute Tile."),
    /**
     * Reported as wear-home:commute-tile-navigation-tapped.
     */
    WEAR_HOME_COMMUTE_TILE_NAVIGATION_TAPPED(
            Prefix.WEAR_HOME, "commute-tile-navigation-tapped",
            "Incremented when navigation tile is tapped in Commute Tile."),
    /**
     * Reported as wear-home:commute-tile-transit-tapped.
     */
    WEAR_HOME_COMMUTE_TILE_TRANSIT_TAPPED(
            Prefix.WEAR_HOME, "commute-tile-transit-tapped",
            "Incremented when public transportation tile is tapped in Commute Tile."),
    /**
     * Reported as wear-home:commute-tile-take-me-home-tapped.
     */
    WEAR_HOME_COMMUTE_TILE_TAKE_ME_HOME_TAPPED(
            Prefix.WEAR_HOME, "commute-tile-take-me-home-tapped",
            "Incremented when button to navigate home is tapped in Commute Tile."),
    /**
     * Reported as wear-home:commute-tile-going-out-tapped.
     */
    WEAR_HOME_COMMUTE_TILE_GOING_OUT_TAPPED(
            Prefix.WEAR_HOME, "commute-tile-going-out-tapped",
            "Incremented when button to navigate somewhere out is tapped in Commute Tile."),

    // Performance Manager:
    WEAR_HOME_PERFORMANCE_PREFERENCE_MIGRATED(
            Prefix.WEAR_HOME, "performance-preference-migrated",
            "Incremented when a preference file is migrated into the main home preferences"),
    /**
     * Reported as wear-home:performance-preference-un-migrated, the reverse of the migrated
     * counter above.
     */
    WEAR_HOME_PERFORMANCE_PREFERENCE_UN_MIGRATED(
            Prefix.WEAR_HOME, "performance-preference-un-migrated",
            "Incremented when a set of preferences is un-migrated back into its own file from home "
                    + "preferences"),

    // Quick Settings counters
    QUICK_SETTINGS_AIRPLANE_MODE_ON(
            Prefix.WEAR_QUICK_SETTINGS, "airplane-mode-on",
            "Incremented when airplane mode is toggled on via the quicksettings button"),

    /**
     * WEAR_QUICK_SETTINGS maps to Source.WEARABLE with the text wear-quick-settings, so this is
     * wear-quick-settings:airplane-mode-off. The constant's QUICK_SETTINGS word is not in the base
     * name.
     */
    QUICK_SETTINGS_AIRPLANE_MODE_OFF(
            Prefix.WEAR_QUICK_SETTINGS, "airplane-mode-off",
            "Incremented when airplane mode is toggled off via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:notification-alerting-on.
     */
    QUICK_SETTINGS_NOTIFICATION_ALERTING_ON(
            Prefix.WEAR_QUICK_SETTINGS, "notification-alerting-on",
            "Incremented when notification alerting is toggled on via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:notification-alerting-off.
     */
    QUICK_SETTINGS_NOTIFICATION_ALERTING_OFF(
            Prefix.WEAR_QUICK_SETTINGS, "notification-alerting-off",
            "Incremented when notification alerting is toggled off via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:launch-do-not-disturb-settings.
     */
    QUICK_SETTINGS_LAUNCH_DO_NOT_DISTURB_SETTINGS(
            Prefix.WEAR_QUICK_SETTINGS, "launch-do-not-disturb-settings",
            "Incremented when DND settings are launched via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:sound-on.
     */
    QUICK_SETTINGS_SOUND_ON(
            Prefix.WEAR_QUICK_SETTINGS, "sound-on",
            "Incremented when sounds are toggled on via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:sound-off.
     */
    QUICK_SETTINGS_SOUND_OFF(
            Prefix.WEAR_QUICK_SETTINGS, "sound-off",
            "Incremented when sounds are toggled off via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:launch-sound-settings.
     */
    QUICK_SETTINGS_LAUNCH_SOUND_SETTINGS(
            Prefix.WEAR_QUICK_SETTINGS, "launch-sound-settings",
            "Incremented when sound settings are launched via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:theater-mode-on. Its description counts the attempt before a
     * confirmation dialog, so this count can exceed the number of times theater mode actually
     * turned on.
     */
    QUICK_SETTINGS_THEATER_MODE_ON(
            Prefix.WEAR_QUICK_SETTINGS, "theater-mode-on",
            "Incremented when user tries to turn on theater mode via the quicksettings button. "
                + "This does NOT mean that the theatre mode will definitely be turned on as there's "
                + "a confirmation dialog that follows this."),

    /**
     * Reported as wear-quick-settings:theater-mode-off.
     */
    QUICK_SETTINGS_THEATER_MODE_OFF(
            Prefix.WEAR_QUICK_SETTINGS, "theater-mode-off",
            "Incremented when user turns off theater mode via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:touch-lock-on. No matching touch-lock-off counter is
     * declared here.
     */
    QUICK_SETTINGS_TOUCH_LOCK_ON(
            Prefix.WEAR_QUICK_SETTINGS, "touch-lock-on",
            "Incremented when touch lock is enabled via the quicksettings button"),

    /**
     * The constant says POWER_SAVE while the base name says battery-saver:
     * wear-quick-settings:battery-saver-on. Its description counts the dialog launch, not a
     * confirmed change.
     */
    QUICK_SETTINGS_POWER_SAVE_ON(
            Prefix.WEAR_QUICK_SETTINGS, "battery-saver-on",
            "Incremented when the power save ON dialog is launched via the quicksettings button."
                + " The user may cancel the action, so this does not necessarily turn power save "
                + "on"),

    /**
     * Reported as wear-quick-settings:battery-saver-off, also counted at dialog launch.
     */
    QUICK_SETTINGS_POWER_SAVE_OFF(
            Prefix.WEAR_QUICK_SETTINGS, "battery-saver-off",
            "Incremented when the power save OFF dialog is launched via the quicksettings button."
                + " The user may cancel the action, so this does not necessarily turn power save "
                + "off"),

    /**
     * Reported as wear-quick-settings:battery-saver-on-no-dialog, for the long-press path that
     * skips the dialog. Together with battery-saver-on it splits entry into power save by path.
     */
    QUICK_SETTINGS_POWER_SAVE_ON_NO_DIALOG(
            Prefix.WEAR_QUICK_SETTINGS, "battery-saver-on-no-dialog",
            "Incremented when battery saver is enabled via a long press on the quicksettings button,"
                + " by-passing the confirmation dialog"),

    /**
     * Reported as wear-quick-settings:battery-saver-off-no-dialog.
     */
    QUICK_SETTINGS_POWER_SAVE_OFF_NO_DIALOG(
            Prefix.WEAR_QUICK_SETTINGS, "battery-saver-off-no-dialog",
            "Incremented when battery saver is disabled via a long press on the quicksettings"
                + " button, by-passing the confirmation dialog"),

    /**
     * Reported as wear-quick-settings:launch-settings. The same base name under the wear-home
     * prefix belongs to WEAR_HOME_LAUNCH_SETTINGS.
     */
    QUICK_SETTINGS_LAUNCH_SETTINGS(
            Prefix.WEAR_QUICK_SETTINGS, "launch-settings",
            "Incremented when settings are launched via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:launch-brightness.
     */
    QUICK_SETTINGS_LAUNCH_BRIGHTNESS(
            Prefix.WEAR_QUICK_SETTINGS, "launch-brightness",
            "Incremented when the brightness activity is launched via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:launch-flashlight.
     */
    QUICK_SETTINGS_LAUNCH_FLASHLIGHT(
            Prefix.WEAR_QUICK_SETTINGS, "launch-flashlight",
            "Incremented when flashlight is launched via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:launch-find-my-phone.
     */
    QUICK_SETTINGS_LAUNCH_FIND_MY_PHONE(
            Prefix.WEAR_QUICK_SETTINGS, "launch-find-my-phone",
            "Incremented when find my phone is launched via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:launch-pay.
     */
    QUICK_SETTINGS_LAUNCH_PAY(
            Prefix.WEAR_QUICK_SETTINGS, "launch-pay",
            "Incremented when Google Pay is launched via the quicksettings button"),
    /**
     * Reported as wear-quick-settings:launch-pay-le, counted apart from launch-pay.
     */
    QUICK_SETTINGS_LAUNCH_PAY_LE(
            Prefix.WEAR_QUICK_SETTINGS, "launch-pay-le",
            "Incremented when payment application is launched on LE via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:click-customizable-button-1. The numeral is kept as a digit
     * in both the constant and the name.
     */
    QUICK_SETTINGS_CLICK_CUSTOMIZABLE_BUTTON_1(
            Prefix.WEAR_QUICK_SETTINGS, "click-customizable-button-1",
            "Incremented when customizable button 1 is clicked via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:click-customizable-button-2.
     */
    QUICK_SETTINGS_CLICK_CUSTOMIZABLE_BUTTON_2(
            Prefix.WEAR_QUICK_SETTINGS, "click-customizable-button-2",
            "Incremented when customizable button 2 is clicked via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:click-customizable-retail-button-1, separate from the
     * non-retail button 1.
     */
    QUICK_SETTINGS_CLICK_CUSTOMIZABLE_RETAIL_BUTTON_1(
            Prefix.WEAR_QUICK_SETTINGS, "click-customizable-retail-button-1",
            "Incremented when customizable retail button 1 is clicked via the quicksettings button"),

    /**
     * Reported as wear-quick-settings:click-customizable-retail-button-2.
     */
    QUICK_SETTINGS_CLICK_CUSTOMIZABLE_RETAIL_BUTTON_2(
            Prefix.WEAR_QUICK_SETTINGS, "click-customizable-retail-button-2",
            "Incremented when customizable retail button 2 is clicked via the quicksettings button"),

    // Media Control counters
    MEDIA_CONTROL_UI_INTERACTION(
            Prefix.WEAR_MEDIA_CONTROL, "ui-interaction",
            "Incremented when the user interacts with the Media Control Activity UI"),
    /**
     * WEAR_MEDIA_CONTROL maps to Source.WEARABLE with the text wear-media-control, so this is
     * wear-media-control:hardware-interaction.
     */
    MEDIA_CONTROL_HARDWARE_INTERACTION(
            Prefix.WEAR_MEDIA_CONTROL, "hardware-interaction",
            "Incremented when the user interacts with the hardware buttons while in the Media Control"
                + " Activity"),
    /**
     * Reported as wear-media-control:rsb-interaction. The ui, hardware and rsb counters split
     * interactions by input kind.
     */
    MEDIA_CONTROL_RSB_INTERACTION(
            Prefix.WEAR_MEDIA_CONTROL, "rsb-interaction",
            "Incremented when the user interacts with the rotating scroll button while in the Media"
                + " Control Activity"),
    /**
     * Reported as wear-media-control:activity-autolaunch. The launch-from-tap-intent and
     * launch-from-launcher counters below cover the other ways in.
     */
    MEDIA_CONTROL_ACTIVITY_AUTOLAUNCH(
        Prefix.WEAR_MEDIA_CONTROL, "activity-autolaunch",
            "Incremented when the Media Control Activity is auto-launched"),
    /**
     * Reported as wear-media-control:activity-launch-from-tap-intent.
     */
    MEDIA_CONTROL_ACTIVITY_LAUNCH_FROM_TAP_INTENT(
        Prefix.WEAR_MEDIA_CONTROL, "activity-launch-from-tap-intent",
            "Incremented when the Media Control Activity is launched from a tap intent (for example:"
                + " by tapping on the OngoingChip)"),
    /**
     * Reported as wear-media-control:activity-launch-from-launcher.
     */
    MEDIA_CONTROL_ACTIVITY_LAUNCH_FROM_LAUNCHER(
        Prefix.WEAR_MEDIA_CONTROL, "activity-launch-from-launcher",
            "Incremented when the Media Control Activity is launched from the launcher"),
    /**
     * Reported as wear-media-control:activity-closed-timeout. Its description makes the plain
     * activity-closed counter below include every close, this one among them.
     */
    MEDIA_CONTROL_ACTIVITY_CLOSED_TIMEOUT(
        Prefix.WEAR_MEDIA_CONTROL, "activity-closed-timeout",
            "Incremented when the Media Control Activity is closed due to the timeout"),
    /**
     * Reported as wear-media-control:activity-closed-last-item-deleted.
     */
    MEDIA_CONTROL_ACTIVITY_CLOSED_LAST_ITEM_DELETED(
        Prefix.WEAR_MEDIA_CONTROL, "activity-closed-last-item-deleted",
            "Incremented when the Media Control Activity is closed because all sessions have finished"),
    /**
     * Reported as wear-media-control:activity-closed. By its description it counts closes by any
     * method, so it is at least the sum of the two specific close counters above.
     */
    MEDIA_CONTROL_ACTIVITY_CLOSED(
        Prefix.WEAR_MEDIA_CONTROL, "activity-closed",
            "Incremented when the Media Control Activity is closed by any method"),

    /**
     * Reported as wear-media-control:autolaunch-setting-toggled-off-from-home-settings. The four
     * autolaunch counters combine the on or off direction with the settings screen used.
     */
    MEDIA_CONTROL_AUTOLAUNCH_SETTING_TOGGLED_OFF_FROM_HOME_SETTINGS(
        Prefix.WEAR_MEDIA_CONTROL, "autolaunch-setting-toggled-off-from-home-settings",
            "Incremented when the user toggles off the autolaunch setting from Settings > General"
                + " (available for H+ devices only)"),
    /**
     * Reported as wear-media-control:autolaunch-setting-toggled-on-from-home-settings.
     */
    MEDIA_CONTROL_AUTOLAUNCH_SETTING_TOGGLED_ON_FROM_HOME_SETTINGS(
        Prefix.WEAR_MEDIA_CONTROL, "autolaunch-setting-toggled-on-from-home-settings",
            "Incremented when the user toggles on the autolaunch setting from Settings > General"
                + " (available for H+ devices only)"),
    /**
     * Reported as wear-media-control:autolaunch-setting-toggled-off-from-media-settings.
     */
    MEDIA_CONTROL_AUTOLAUNCH_SETTING_TOGGLED_OFF_FROM_MEDIA_SETTINGS(
        Prefix.WEAR_MEDIA_CONTROL, "autolaunch-setting-toggled-off-from-media-settings",
            "Incremented when the user toggles off the autolaunch setting from the Media-only"
                + " settings fragment (available on all devices)"),
    /**
     * Reported as wear-media-control:autolaunch-setting-toggled-on-from-media-settings.
     */
    MEDIA_CONTROL_AUTOLAUNCH_SETTING_TOGGLED_ON_FROM_MEDIA_SETTINGS(
        Prefix.WEAR_MEDIA_CONTROL, "autolaunch-setting-toggled-on-from-media-settings",
            "Incremented when the user toggles on the autolaunch setting from the Media-only"
                + " settings fragment (available on all devices)"),

    /**
     * Reported as wear-media-control:media-settings-notification-posted. The
     * opened-from-notification counter below can be read against it.
     */
    MEDIA_CONTROL_MEDIA_SETTINGS_NOTIFICATION_POSTED(
            Prefix.WEAR_MEDIA_CONTROL, "media-settings-notification-posted",
            "Incremented when the notification informing the user of the media control autolaunch"
                + " setting is posted"),

    /**
     * Reported as wear-media-control:media-settings-opened-from-notification.
     */
    MEDIA_CONTROL_MEDIA_SETTINGS_OPENED_FROM_NOTIFICATION(
            Prefix.WEAR_MEDIA_CONTROL, "media-settings-opened-from-notification",
            "Incremented when the user the Media-only settings fragment from the notification"
                + " informing the user of this setting"),
    /**
     * Reported as wear-media-control:media-settings-opened-from-long-press.
     */
    MEDIA_CONTROL_MEDIA_SETTINGS_OPENED_FROM_LONG_PRESS(
            Prefix.WEAR_MEDIA_CONTROL, "media-settings-opened-from-long-press",
            "Incremented when the user the Media-only settings fragment by long pressing on the"
                + " Media Controls Activity"),

    /**
     * Reported as wear-media-control:ongoing-chip-created.
     */
    MEDIA_CONTROL_ONGOING_CHIP_CREATED(
        Prefix.WEAR_MEDIA_CONTROL, "ongoing-chip-created",
            "Incremented when the Media Control Chip is created"),
    /**
     * Reported as wear-media-control:ongoing-chip-dismissed-timeout.
     */
    MEDIA_CONTROL_ONGOING_CHIP_DISMISSED_TIMEOUT(
        Prefix.WEAR_MEDIA_CONTROL, "ongoing-chip-dismissed-timeout",
            "Incremented when the Media Control Chip is dismissed due to the timeout"),

    /**
     * The base name is two string literals joined by plus with no separator added, so the hyphen
     * must end the first piece. It compiles to
     * ongoing-chip-dismissed-last-item-deleted-remote-with-notification-backend, giving
     * wear-media-control:ongoing-chip-dismissed-last-item-deleted-remote-with-notification-backend.
     */
    MEDIA_CONTROL_ONGOING_CHIP_DISMISSED_LAST_ITEM_DELETED_REMOTE_WITH_NOTIFICATION_BACKEND(
        Prefix.WEAR_MEDIA_CONTROL, "ongoing-chip-dismissed-last-item-deleted-remote-with-"
                        + "notification-backend",
            "Incremented when the Media Control Chip is dismissed due to the last media item being"
                + " removed and that session was a remote session with media bridging is based on "
                + "notifications"),

    /**
     * Joined the same way, the pieces end in media- and begin with session-backend. The result is
     * wear-media-control:ongoing-chip-dismissed-last-item-deleted-remote-with-media-session-backend.
     */
    MEDIA_CONTROL_ONGOING_CHIP_DISMISSED_LAST_ITEM_DELETED_REMOTE_WITH_MEDIA_SESSION_BACKEND(
        Prefix.WEAR_MEDIA_CONTROL, "ongoing-chip-dismissed-last-item-deleted-remote-with-media-"
                        + "session-backend",
            "Incremented when the Media Control Chip is dismissed due to the last media item being"
                + " removed and that session was a remote session with media bridging is based on "
                + "media sessions (either the user has an old version of Android companion or is"
                + " paired with iOS)"),

    /**
     * Reported as wear-media-control:ongoing-chip-dismissed-last-item-deleted-local. With the two
     * remote counters above it splits last-item dismissals into local and two remote backends.
     */
    MEDIA_CONTROL_ONGOING_CHIP_DISMISSED_LAST_ITEM_DELETED_LOCAL(
        Prefix.WEAR_MEDIA_CONTROL, "ongoing-chip-dismissed-last-item-deleted-local",
            "Incremented when the Media Control Chip is dismissed due to the last media item being"
                + " removed and that session was a local session"),

    /**
     * Reported as wear-media-control:third-party-controls-launch-intent.
     */
    MEDIA_CONTROL_THIRD_PARTY_CONTROLS_LAUNCH_INTENT(Prefix.WEAR_MEDIA_CONTROL,
            "third-party-controls-launch-intent",
            "Incremented when the 'getMediaControlsActivityIntent' method in MediaControlManager"
                    + " returns an intent to launch third party media controls"),

    /**
     * Reported as companion:setup-config-request. The setup-config counters below follow the
     * ConnectionConfiguration checks after bonding.
     */
    COMPANION_SETUP_CONFIG_REQUEST(
        Prefix.COMPANION, "setup-config-request",
            "Incremented after Bluetooth bonding when we create the ConnectionConfiguration"),

    /**
     * Reported as companion:setup-config-retrieval-error.
     */
    COMPANION_SETUP_CONFIG_RETRIEVAL_ERROR(
        Prefix.COMPANION, "setup-config-retrieval-error",
            "Incremented when the call to Wearable.ConnectionApi.getConfigs fails"),

    /**
     * Reported as companion:setup-config-not-connected-one-time. Its descriptions make this the
     * first of three stages: one time, five times in a row, then stuck.
     */
    COMPANION_SETUP_CONFIG_NOT_CONNECTED_ONE_TIME(
        Prefix.COMPANION, "setup-config-not-connected-one-time",
            "Incremented when we initially receive a disconnected ConnectionConfiguration after"
                + " Bluetooth bonding"),

    /**
     * Reported as companion:setup-config-not-connected-five-times. Its description counts five
     * disconnected results in a row, not five in total.
     */
    COMPANION_SETUP_CONFIG_NOT_CONNECTED_FIVE_TIMES(
        Prefix.COMPANION, "setup-config-not-connected-five-times",
            "Incremented when we received a disconnected ConnectionConfiguration five times in a"
                + " row after Bluetooth bonding"),

    /**
     * Reported as companion:setup-config-not-connected-stuck, the last stage of the not-connected
     * series.
     */
    COMPANION_SETUP_CONFIG_NOT_CONNECTED_STUCK(
        Prefix.COMPANION, "setup-config-not-connected-stuck",
            "Incremented when we got stuck due to ConnectionConfiguration being disconnected after"
                + " Bluetooth bonding"),

    /**
     * Reported as companion:setup-config-no-peer-id-one-time. It follows the same one-time,
     * five-times, stuck series for a missing peer id.
     */
    COMPANION_SETUP_CONFIG_NO_PEER_ID_ONE_TIME(
        Prefix.COMPANION, "setup-config-no-peer-id-one-time",
            "Incremented when we initially receive a ConnectionConfiguration with no peer id after"
                + " Bluetooth bonding"),

    /**
     * Reported as companion:setup-config-no-peer-id-five-times.
     */
    COMPANION_SETUP_CONFIG_NO_PEER_ID_FIVE_TIMES(
        Prefix.COMPANION, "setup-config-no-peer-id-five-times",
            "Incremented when we receive a ConnectionConfiguration with no peer id five times in a"
                + " row after Bluetooth bonding"),

    /**
     * Reported as companion:setup-config-no-peer-id-stuck.
     */
    COMPANION_SETUP_CONFIG_NO_PEER_ID_STUCK(
        Prefix.COMPANION, "setup-config-no-peer-id-stuck",
            "Incremented when we got stuck due to ConnectionConfiguration with no peer id after"
                + " Bluetooth bonding"),

    /**
     * Reported as companion:account-sync-post-oobe-no-internet. Its prefix and its account-sync
     * stem match the account sync counters at the top.
     */
    COMPANION_ACCOUNT_SYNC_POST_OOBE_NO_INTERNET(
            Prefix.COMPANION, "account-sync-post-oobe-no-internet",
            "Incremented when no internet connectivity is detected when user tries to copy "
                    + "accounts afterOOBE"),

    /**
     * Reported as wear-home:set-notifications-shown.
     */
    WEAR_HOME_SET_NOTIFICATIONS_SHOWN(
        Prefix.WEAR_HOME, "set-notifications-shown",
            "Incremented when the watch calls NotificationListenerService#setNotificationsShown."),

    // Connectivity Counters.
    COMPANION_FLOW_CONNECTIVITY_ACTIVE_DEVICE_FLOW_BT_CONNECT(
            Prefix.COMPANION_FLOW, "connectivity-active-device-flow-bt-connect",
            "Incremented when the flow process detects that the active device connects via Bluetooth."),
    /**
     * COMPANION_FLOW maps to Source.COMPANION with the text companion-flow, so this is
     * companion-flow:connectivity-active-device-flow-bt-disconnect. It pairs with the bt-connect
     * counter above.
     */
    COMPANION_FLOW_CONNECTIVITY_ACTIVE_DEVICE_FLOW_BT_DISCONNECT(
            Prefix.COMPANION_FLOW, "connectivity-active-device-flow-bt-disconnect",
            "Incremented when the flow process detects that the active device is no longer connected via Bluetooth."),
    /**
     * This and the following connectivity counters use the plain COMPANION prefix, not
     * COMPANION_FLOW: companion:connectivity-active-device-acl-bt-connect.
     */
    COMPANION_CONNECTIVITY_ACTIVE_DEVICE_ACL_BT_CONNECT(
            Prefix.COMPANION, "connectivity-active-device-acl-bt-connect",
            "Incremented when a Bluetooth ACL link is created for the active device."),
    /**
     * Reported as companion:connectivity-active-device-acl-bt-disconnect.
     */
    COMPANION_CONNECTIVITY_ACTIVE_DEVICE_ACL_BT_DISCONNECT(
            Prefix.COMPANION, "connectivity-active-device-acl-bt-disconnect",
            "Incremented when the Bluetooth ACL link for the active device is destroyed."),
    /**
     * Reported as companion:connectivity-active-device-gms-bt-connect. The flow, acl and gms
     * variants record the same link events as seen from three places.
     */
    COMPANION_CONNECTIVITY_ACTIVE_DEVICE_GMS_BT_CONNECT(
            Prefix.COMPANION, "connectivity-active-device-gms-bt-connect",
            "Incremented when GMS detects that the active device is connected via Bluetooth."),
    /**
     * Reported as companion:connectivity-active-device-gms-bt-disconnect.
     */
    COMPANION_CONNECTIVITY_ACTIVE_DEVICE_GMS_BT_DISCONNECT(
            Prefix.COMPANION, "connectivity-active-device-gms-bt-disconnect",
            "Incremented when GMS detects that the active device is no longer connected via "
                    + "Bluetooth."),

    // News for android client public API HTTP requests
    COMMON_NEWS_CLIENT_PUBLIC_API_HTTP_FAIL(
            Prefix.WEAR_COMMON, "news-client-public-api-http-fail",
            "Incremented when news client fails to download the HTTP response when calling public"
                    + " API."),
    /**
     * WEAR_COMMON maps to Source.WEARABLE with the text wear-common, and the constant's COMMON
     * word has no match in the base name: wear-common:news-client-public-api-http-request.
     */
    COMMON_NEWS_CLIENT_PUBLIC_API_HTTP_REQUEST(
            Prefix.WEAR_COMMON, "news-client-public-api-http-request",
            "Incremented when news client sends a HTTP request to public API."),
    /**
     * Reported as wear-common:news-client-public-api-http-error. Per their descriptions, http-fail
     * above counts a download failure while this counts an HTTP error response.
     */
    COMMON_NEWS_CLIENT_PUBLIC_API_HTTP_ERROR(
            Prefix.WEAR_COMMON, "news-client-public-api-http-error",
            "Incremented when news client gets a HTTP error when calling public API."),

    // Getting watch details screen
    COMPANION_GETTING_WATCH_DETAILS_FAIL_FORGET_REQUEST(
            Prefix.COMPANION, "getting-watch-details-fail-forget-request",
            "Incremented when forgetting device is requested after error screen when Getting watch "
                + "details failed."),
    /**
     * Reported as companion:getting-watch-details-fail-forget-success, the success half of the
     * forget pair.
     */
    COMPANION_GETTING_WATCH_DETAILS_FAIL_FORGET_SUCCESS(
            Prefix.COMPANION, "getting-watch-details-fail-forget-success",
            "Incremented when forgetting device is successful after error screen when Getting "
                + "watch details failed."),

    // ESim
    COMPANION_ESIM_PROFILE_METADATA_FETCH_SUCCESS(
        Prefix.COMPANION, "esim-profile-metadata-fetch-success",
            "Incremented on successful metadata fetch of an eSIM profile."),
    /**
     * Reported as companion:esim-profile-metadata-fetch-fail, paired with metadata-fetch-success
     * above.
     */
    COMPANION_ESIM_PROFILE_METADATA_FETCH_FAIL(
        Prefix.COMPANION, "esim-profile-metadata-fetch-fail",
            "Incremented on failure to fetch the metadata of an eSIM profile."),
    /**
     * Reported as companion:esim-profile-download-success.
     */
    COMPANION_ESIM_PROFILE_DOWNLOAD_SUCCESS(
        Prefix.COMPANION, "esim-profile-download-success",
            "Incremented on successful download of an eSIM profile."),
    /**
     * Reported as companion:esim-profile-download-fail.
     */
    COMPANION_ESIM_PROFILE_DOWNLOAD_FAIL(
        Prefix.COMPANION, "esim-profile-download-fail",
            "Incremented on failure to download an eSIM profile."),
    /**
     * Reported as companion:esim-odsa-authentication-success. The fail and aborted counters below
     * are the other two outcomes.
     */
    COMPANION_ESIM_ODSA_AUTHENTICATION_SUCCESS(
        Prefix.COMPANION, "esim-odsa-authentication-success",
            "Incremented on successful authentication with a carrier."),
    /**
     * Reported as companion:esim-odsa-authentication-fail.
     */
    COMPANION_ESIM_ODSA_AUTHENTICATION_FAIL(
        Prefix.COMPANION, "esim-odsa-authentication-fail",
            "Incremented on a failed authentication with a carrier."),
    /**
     * Reported as companion:esim-odsa-authentication-aborted, counted apart from fail.
     */
    COMPANION_ESIM_ODSA_AUTHENTICATION_ABORTED(
            Prefix.COMPANION, "esim-odsa-authentication-aborted",
            "Incremented on an aborted authentication attempt with a carrier. This occurs if the "
                    + "carrier prevents the user from proceeding during or after login."),
    /**
     * Reported as companion:esim-odsa-eligibility-success.
     */
    COMPANION_ESIM_ODSA_ELIGIBILITY_SUCCESS(
            Prefix.COMPANION, "esim-odsa-eligibility-success",
            "Incremented on a passed eligibility check when contacting carrier entitlement."),
    /**
     * Reported as companion:esim-odsa-eligibility-fail.
     */
    COMPANION_ESIM_ODSA_ELIGIBILITY_FAIL(
            Prefix.COMPANION, "esim-odsa-eligibility-fail",
            "Incremented on a failed eligibility check when contacting carrier entitlement."),
    /**
     * Reported as companion:esim-odsa-started.
     */
    COMPANION_ESIM_ODSA_STARTED(
            Prefix.COMPANION, "esim-odsa-started",
            "Incremented when ODSA provisioning flow is started."),
    /**
     * Reported as companion:esim-odsa-activated. Its description limits it to the first activation
     * of a profile.
     */
    COMPANION_ESIM_ODSA_ACTIVATED(
            Prefix.COMPANION, "esim-odsa-activated",
            "Incremented on the first successful activation of an eSIM profile."),

    // HaTS Next counters:
    COMPANION_HATS_NEXT_JOB_EXECUTE(
            Prefix.COMPANION, "hats-next-job-execute",
            "Number of times the HaTS Next survey job was run on Companion"),

    // Assistant activation counters
    COMPANION_ASSISTANT_ACTIVATION_CONTINUED(
            Prefix.COMPANION, "assistant-activation-continued",
            "Incremented when user continues the activation on the introduction page."),
    /**
     * Reported as companion:assistant-activation-skipped, the other choice beside
     * assistant-activation-continued.
     */
    COMPANION_ASSISTANT_ACTIVATION_SKIPPED(
            Prefix.COMPANION, "assistant-activation-skipped",
            "Incremented when user skips the activation on the introduction page."),
    /**
     * Reported as companion:assistant-activation-deeplink-to-agsa-success.
     */
    COMPANION_ASSISTANT_ACTIVATION_DEEPLINK_TO_AGSA_SUCCESS(
            Prefix.COMPANION, "assistant-activation-deeplink-to-agsa-success",
            "Incremented when the deeplink to agsa is successful."),
    /**
     * Reported as companion:assistant-activation-status-success. The status- counters split the
     * reported activation status into one name per value.
     */
    COMPANION_ASSISTANT_ACTIVATION_STATUS_SUCCESS(
            Prefix.COMPANION, "assistant-activation-status-success",
            "Incremented when the activation status indicated by agsa is success."),
    /**
     * Reported as companion:assistant-activation-status-connection-error.
     */
    COMPANION_ASSISTANT_ACTIVATION_STATUS_CONNECTION_ERROR(
            Prefix.COMPANION, "assistant-activation-status-connection-error",
            "Incremented when the activation status indicated by agsa is connection error."),
    /**
     * Reported as companion:assistant-activation-status-error-no-tos-no-udc.
     */
    COMPANION_ASSISTANT_ACTIVATION_STATUS_ERROR_NO_TOS_NO_UDC(
            Prefix.COMPANION, "assistant-activation-status-error-no-tos-no-udc",
            "Incremented when the activation status indicated by agsa is no tos or no udc error."),
    /**
     * Reported as companion:assistant-activation-status-error-unsupported-locale.
     */
    COMPANION_ASSISTANT_ACTIVATION_STATUS_ERROR_UNSUPPORTED_LOCALE(
            Prefix.COMPANION, "assistant-activation-status-error-unsupported-locale",
            "Incremented when the activation status indicated by agsa is unsupported locale error."),
    /**
     * Reported as companion:assistant-activation-status-user-cancel.
     */
    COMPANION_ASSISTANT_ACTIVATION_STATUS_USER_CANCEL(
            Prefix.COMPANION, "assistant-activation-status-user-cancel",
            "Incremented when the activation status indicated by agsa is user cancel."),
    /**
     * Reported as companion:assistant-activation-status-account-mismatch.
     */
    COMPANION_ASSISTANT_ACTIVATION_STATUS_ACCOUNT_MISMATCH(
            Prefix.COMPANION, "assistant-activation-status-account-mismatch",
            "Incremented when the activation status indicated by agsa is account mismatch."),

    // Theater Mode service starting counter
    WEAR_HOME_START_THEATER_MODE_SERVICE_ATTEMPT(
            Prefix.WEAR_QUICK_SETTINGS, "start-theater-mode-service-attempt",
            "Number of attempts to start StartTheaterModeService"),
    /**
     * The constant says WEAR_HOME but the prefix is WEAR_QUICK_SETTINGS, so the name is
     * wear-quick-settings:start-theater-mode-service-fail. The semicolon here ends the constant
     * list, and new counters go before it, after a comma on this line.
     */
    WEAR_HOME_START_THEATER_MODE_SERVICE_FAIL(
            Prefix.WEAR_QUICK_SETTINGS, "start-theater-mode-service-fail",
            "Number of times when StartTheaterModeService failed to start");


    /**
     * Enum encapsulating the various prefixes (namespaces / categories / etc) that can be applied to
     * counter names.
     */
    public enum Prefix {
        /**
         * Each Prefix pairs a Source with the text placed before the colon in every qualified name
         * built from it. WEAR_CALENDAR contributes wear-calendar and Source.WEARABLE, so its
         * counters read wear-calendar:agenda-start and the like. Renaming a prefix string renames
         * every counter that uses it.
         */
        WEAR_CALENDAR(ClearcutCounter.Source.WEARABLE, "wear-calendar"),
        /**
         * Counters under this prefix may reuse base names from WEAR_CALENDAR, and the differing
         * text here keeps their qualified names apart:
         * companion-calendar:content-resolver-query-request versus
         * wear-calendar:content-resolver-query-request.
         */
        COMPANION_CALENDAR(ClearcutCounter.Source.COMPANION, "companion-calendar"),
        /**
         * Maps to Source.COMPANION. It keeps the flow process's counters, such as
         * companion-flow:bt-protocol-error, apart from the plain companion ones.
         */
        COMPANION_FLOW(ClearcutCounter.Source.COMPANION, "companion-flow"),
        /**
         * Maps to Source.WEARABLE and serves most watch counters in this enum, among them some
         * whose constants begin with WEAR_REMINDERS, WEAR_PHENOTYPE or no WEAR prefix at all.
         */
        WEAR_HOME(ClearcutCounter.Source.WEARABLE, "wear-home"),
        /**
         * Shares Source.WEARABLE with WEAR_HOME, so choosing between them changes only the name
         * text. The iOS icon counters are split between wear-home:ios-app-icon-... and
         * wear-home-ios:app-icon-... forms.
         */
        WEAR_HOME_IOS(ClearcutCounter.Source.WEARABLE, "wear-home-ios"),
        /**
         * Its text starts with wear-home-ios, but qualified names compare as whole strings, so
         * wear-home-ios-connectivity:x and wear-home-ios:x are different names.
         */
        WEAR_HOME_IOS_CONNECTIVITY(ClearcutCounter.Source.WEARABLE, "wear-home-ios-connectivity"),
        /**
         * Maps to Source.WEARABLE with the text wear-media-control, used by the MEDIA_CONTROL
         * counters.
         */
        WEAR_MEDIA_CONTROL(ClearcutCounter.Source.WEARABLE, "wear-media-control"),
        /**
         * Maps to Source.WEARABLE with the text wear-quick-settings. It is used by the
         * QUICK_SETTINGS counters and by the two theater-mode service counters whose constants
         * start with WEAR_HOME.
         */
        WEAR_QUICK_SETTINGS(ClearcutCounter.Source.WEARABLE, "wear-quick-settings"),
        /**
         * The plain companion prefix, mapped to Source.COMPANION; for example it turns ari-request
         * into companion:ari-request.
         */
        COMPANION(ClearcutCounter.Source.COMPANION, "companion"),
        /**
         * Maps to Source.COMPANION with the text companion-common.
         */
        COMPANION_COMMON(ClearcutCounter.Source.COMPANION, "companion-common"),
        /**
         * Maps to Source.WEARABLE. Its counters report as wear-common:..., such as the news client
         * counters.
         */
        WEAR_COMMON(ClearcutCounter.Source.WEARABLE, "wear-common"),
        /**
         * Maps to Source.WEARABLE. Several base names under it also appear under
         * COMPANION_STREAM_BACKEND, and this prefix decides which device a name refers to.
         */
        WEAR_STREAM_BACKEND(ClearcutCounter.Source.WEARABLE, "wear-stream-backend"),
        /**
         * Maps to Source.COMPANION with the text companion-stream-backend, the phone-side partner
         * of WEAR_STREAM_BACKEND.
         */
        COMPANION_STREAM_BACKEND(ClearcutCounter.Source.COMPANION, "companion-stream-backend"),
        /**
         * Maps to Source.WEARABLE with the text test-wear, giving for example test-wear:power.
         */
        TEST_WEAR(ClearcutCounter.Source.WEARABLE, "test-wear"),
        /**
         * The only prefix in this list mapped to Source.COMPANION_IOS; every other prefix maps to
         * WEARABLE or COMPANION.
         */
        COMPANION_IOS(ClearcutCounter.Source.COMPANION_IOS, "companion-ios"),
        /**
         * Maps to Source.WEARABLE with the text wear-pocketwatch.
         */
        WEAR_POCKETWATCH(ClearcutCounter.Source.WEARABLE, "wear-pocketwatch"),
        /**
         * Maps to Source.WEARABLE with the text wear-jovi, used by the WEAR_JOVI counters.
         */
        WEAR_JOVI(ClearcutCounter.Source.WEARABLE, "wear-jovi"),
        /**
         * Maps to Source.WEARABLE with the text wear-pay, used by the fast pay counters.
         */
        WEAR_PAY(ClearcutCounter.Source.WEARABLE, "wear-pay"),
        /**
         * The comma before the semicolon is allowed in Java enum lists, so a prefix can be added
         * just before the semicolon without editing this line's comma.
         */
        WEAR_HOURGLASS(ClearcutCounter.Source.WEARABLE, "wear-hourglass"),;

        /**
         * Public and final, and read by Counter.getSource through prefix.source. Each Counter
         * therefore reports its Prefix's source and stores no copy of its own.
         */
        public final ClearcutCounter.Source source;
        /**
         * Holds the prefix text and is separate from Enum.name(), which returns the constant
         * identifier: WEAR_HOME.name is wear-home while WEAR_HOME.name() is WEAR_HOME. Counter's
         * constructor reads this field, not the method.
         */
        public final String name;

        /**
         * Runs once per Prefix constant while the Prefix class initializes. Counter constants
         * refer to Prefix values, so Prefix is initialized before any Counter constructor reads
         * prefix.name. Prefix refers to no Counter, so the two do not wait on each other.
         */
        Prefix(ClearcutCounter.Source source, String prefixName) {
            // A null here throws NullPointerException during enum initialization, which surfaces
            // as ExceptionInInitializerError and leaves the enum unusable, rather than letting a
            // null reach a qualified name.
            Preconditions.checkNotNull(source);
            // Null prefix text is rejected for the same reason. An empty string would pass this
            // check, since only null is tested.
            Preconditions.checkNotNull(prefixName);
            // The checkNotNull results are not used, so these assignments copy the parameters
            // directly; prefixName is stored under the shorter field name.
            this.source = source;
            name = prefixName;
        }
    }

    /** The enum of the counter's events' source. Used as a prefix to its name. */
    public final Prefix prefix;
    /** The prefix-stripped, base name of the counter. */
    public final String bareCounterName;
    /** The complete counter name string, which includes the prefix and the bare counter name. */
    public final String name;
    /**
     * Simple description of this counter, primarily to aid humans in understanding a counter
     * graphs.
     */
    public final String description;

    /**
     * Runs once for each Counter constant in declaration order while the class initializes.
     * Inserting a constant also shifts the ordinal() of every constant declared after it.
     */
    Counter(Prefix prefix, String bareCounterName, String description) {
        // Guava's checkNotNull returns its argument, so the check and the store happen in one
        // step. The prefix is checked here before the format line dereferences it, so a null fails
        // with NullPointerException at this point.
        this.prefix = Preconditions.checkNotNull(prefix);
        // Checked before formatting because String.format would write a null base name as the text
        // null, turning for example WEAR_HOME into wear-home:null.
        this.bareCounterName = Preconditions.checkNotNull(bareCounterName);
        // The description is not part of any name but is still required to be non-null, since
        // getDescription returns it as stored.
        this.description = Preconditions.checkNotNull(description);
        // Builds the qualified name once: Prefix.WEAR_PAY (wear-pay) with tap-success gives
        // wear-pay:tap-success. None of the prefix strings contains a colon, so the first colon in
        // a qualified name ends the prefix. This field differs from Enum.name():
        // WEAR_FAST_PAY_TAP_SUCCESS.name() returns WEAR_FAST_PAY_TAP_SUCCESS.
        name = String.format("%s:%s", prefix.name, bareCounterName);
    }

    /**
     * The source is read through the Prefix and is not stored on the counter, so every counter
     * sharing a Prefix reports the same Source. Changing a Prefix's source moves all of its
     * counters together.
     */
    @Override
    public Source getSource() {
        return prefix.source;
    }

    /**
     * Returns the prefix text rather than the Prefix constant, for example wear-stream-backend. It
     * equals the part of getQualifiedName before the colon.
     */
    @Override
    public String getPrefixName() {
        return prefix.name;
    }

    /**
     * Returns the part after the colon, which is not unique on its own: local-notif-post is
     * returned for both COMPANION_STREAM_BACKEND_LOCAL_NOTIF_POST and
     * WEAR_STREAM_BACKEND_LOCAL_NOTIF_POST.
     */
    @Override
    public String getBareCounterName() {
        return bareCounterName;
    }

    /**
     * Returns the string built once in the constructor without recomputing it. getPrefixName() +
     * ":" + getBareCounterName() gives the same text.
     */
    @Override
    public String getQualifiedName() {
        return name;
    }

    /**
     * Returns the description exactly as passed in. Some descriptions are built from several
     * literals joined with plus, and only that joined text is returned.
     */
    @Override
    public String getDescription() {
        return description;
    }
}
