/*
 * Complication provider that serves a recents icon with a localized label for long-text and
 * small-image slots. onComplicationRequest builds that data with a tap action that opens
 * RecentActivity and passes it to the listener. getPreviewData builds the same content without a
 * tap action for the picker preview. Both entry points share the text and pending-intent helpers
 * below, and other complication types get no data.
 */
package com.samsung.android.clockwork.recent.complications;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.RemoteException;

import com.samsung.android.apps.wearable.recent.R;
import androidx.wear.complications.ComplicationProviderService;
import androidx.wear.complications.ComplicationRequest;
import androidx.wear.complications.data.ComplicationData;
import androidx.wear.complications.data.ComplicationText;
import androidx.wear.complications.data.ComplicationType;
import androidx.wear.complications.data.LongTextComplicationData;
import androidx.wear.complications.data.PlainComplicationText;
import androidx.wear.complications.data.SmallImage;
import androidx.wear.complications.data.SmallImageComplicationData;
import androidx.wear.complications.data.SmallImageType;

import com.samsung.android.clockwork.recent.activity.RecentActivity;
import com.samsung.android.clockwork.recent.common.LogUtil;

/**
 * A complication provider that will provide data to a raw SMALL_IMAGE and LONG_TEXT complications.
 * <p>
 * When the user taps the complication, the recent apps drawer launches.
 */
public class RecentsComplicationProviderService extends ComplicationProviderService {
    private static final String TAG = "ComplicationProvider";

    @Override
    public void onComplicationRequest(ComplicationRequest request, ComplicationRequestListener listener) {
        ComplicationData data = null;
        // The requested type alone decides what is built; nothing else in the request shapes the
        // content.
        ComplicationType complicationType = request.getComplicationType();
        LogUtil.logD("onComplicationUpdate() id: %s, type: %s", request, complicationType.name());
        switch (complicationType) {
            case LONG_TEXT: {
                // The long-text slot uses the label as both its text and its content description,
                // with the icon beside it.
                SmallImage smallImage = new SmallImage.Builder(
                        Icon.createWithResource(this, R.mipmap.ic_recent), SmallImageType.ICON)
                        .build();
                data = new LongTextComplicationData.Builder(
                        getComplicationText(), getComplicationText())
                        .setSmallImage(smallImage)
                        .setTapAction(getPendingIntentLaunchRecents())
                        .build();
                break;
            }
            case SMALL_IMAGE: {
                SmallImage smallImage = new SmallImage.Builder(
                        Icon.createWithResource(this, R.mipmap.ic_recent), SmallImageType.ICON)
                        .build();
                // For the small-image slot, the label serves only as the content description of
                // the icon.
                data = new SmallImageComplicationData.Builder(
                        smallImage, getComplicationText())
                        .setTapAction(getPendingIntentLaunchRecents())
                        .build();
                break;
            }
            default:
                // Leaves data null, so nothing is sent to the listener for this request.
                LogUtil.logD(TAG, "Unexpected complication type " + complicationType);
        }

        if (data != null) {
            // A failed delivery to the listener is logged as a warning and otherwise ignored.
            try {
                listener.onComplicationData(data);
            } catch (RemoteException e) {
                LogUtil.logW(e.getMessage());
            }
        }
    }

    @Override
    public ComplicationData getPreviewData(ComplicationType type) {
        LogUtil.logD("getPreviewData() - type : %s", type.name());
        switch (type) {
            case LONG_TEXT: {
                SmallImage smallImage = new SmallImage.Builder(
                        Icon.createWithResource(this, R.mipmap.ic_recent), SmallImageType.ICON)
                        .build();
                // Previews omit the tap action; otherwise the content matches the live long-text
                // data.
                return new LongTextComplicationData.Builder(
                        getComplicationText(), getComplicationText())
                        .setSmallImage(smallImage)
                        .build();
            }
            case SMALL_IMAGE: {
                SmallImage smallImage = new SmallImage.Builder(
                        Icon.createWithResource(this, R.mipmap.ic_recent), SmallImageType.ICON)
                        .build();
                return new SmallImageComplicationData.Builder(
                        smallImage, getComplicationText())
                        .build();
            }
            default:
                // Unsupported types get no preview.
                return null;
        }
    }

    /**
     * This method returns the complications text.
     */
    private ComplicationText getComplicationText() {
        // A fresh text object is built on each call from the current string resource, so the label
        // follows the device language.
        return new PlainComplicationText.Builder(
                getString(R.string.rc_clock_header_recent_apps)).build();
    }

    /**
     * This method returns a pending intent that launches the recents activity.
     */
    private PendingIntent getPendingIntentLaunchRecents() {
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.setComponent(new ComponentName(this, RecentActivity.class));
        // Opens recents without the default activity transition.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // Request code 0 and FLAG_UPDATE_CURRENT map every call to the same PendingIntent, whose
        // intent is updated in place rather than creating a new one per complication.
        return PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
