// Stand-in for LongTextComplicationData of Jetpack's alpha complications API
// (androidx.wear.complications.data), which no registry serves.
package androidx.wear.complications.data;

import android.app.PendingIntent;

/** Long text data, with an optional small image and tap action. */
public final class LongTextComplicationData extends ComplicationData {

    private LongTextComplicationData(
            android.support.wearable.complications.ComplicationData wireData) {
        super(wireData);
    }

    /** Builds long text data. */
    public static final class Builder {
        private final android.support.wearable.complications.ComplicationData.Builder mWire =
                new android.support.wearable.complications.ComplicationData.Builder(
                        ComplicationType.LONG_TEXT.mWireType);

        public Builder(ComplicationText text, ComplicationText contentDescription) {
            mWire.setLongText(text.asWireComplicationText())
                    .setContentDescription(contentDescription.asWireComplicationText());
        }

        public Builder setSmallImage(SmallImage smallImage) {
            mWire.setSmallImage(smallImage.mImage).setSmallImageStyle(smallImage.mType.mWireStyle);
            return this;
        }

        public Builder setTapAction(PendingIntent tapAction) {
            mWire.setTapAction(tapAction);
            return this;
        }

        public LongTextComplicationData build() {
            return new LongTextComplicationData(mWire.build());
        }
    }
}
