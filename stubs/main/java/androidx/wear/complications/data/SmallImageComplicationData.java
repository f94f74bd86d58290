// Stand-in for SmallImageComplicationData of Jetpack's alpha complications API
// (androidx.wear.complications.data), which no registry serves.
package androidx.wear.complications.data;

import android.app.PendingIntent;

/** Small image data, with an optional tap action. */
public final class SmallImageComplicationData extends ComplicationData {

    private SmallImageComplicationData(
            android.support.wearable.complications.ComplicationData wireData) {
        super(wireData);
    }

    /** Builds small image data. */
    public static final class Builder {
        private final android.support.wearable.complications.ComplicationData.Builder mWire =
                new android.support.wearable.complications.ComplicationData.Builder(
                        ComplicationType.SMALL_IMAGE.mWireType);

        public Builder(SmallImage smallImage, ComplicationText contentDescription) {
            mWire.setSmallImage(smallImage.mImage)
                    .setSmallImageStyle(smallImage.mType.mWireStyle)
                    .setContentDescription(contentDescription.asWireComplicationText());
        }

        public Builder setTapAction(PendingIntent tapAction) {
            mWire.setTapAction(tapAction);
            return this;
        }

        public SmallImageComplicationData build() {
            return new SmallImageComplicationData(mWire.build());
        }
    }
}
