// Stand-in for ComplicationData of the wearable support library (android.support.wearable), which
// no registry serves. Its fields live in the private Bundle mFields, which callers reach by
// reflection to add their own entries.
package android.support.wearable.complications;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

/** Complication data in its wire form: a type and a bundle of fields. */
public class ComplicationData {
    private static final String FIELD_LONG_TEXT = "LONG_TEXT";
    private static final String FIELD_CONTENT_DESCRIPTION = "CONTENT_DESCRIPTION";
    private static final String FIELD_SMALL_IMAGE = "SMALL_IMAGE";
    private static final String FIELD_SMALL_IMAGE_STYLE = "SMALL_IMAGE_STYLE";
    private static final String FIELD_TAP_ACTION = "TAP_ACTION";

    private final int mType;
    private final Bundle mFields;

    private ComplicationData(int type, Bundle fields) {
        mType = type;
        mFields = fields;
    }

    public int getType() {
        return mType;
    }

    public ComplicationText getLongText() {
        return mFields.getSerializable(FIELD_LONG_TEXT, ComplicationText.class);
    }

    public ComplicationText getContentDescription() {
        return mFields.getSerializable(FIELD_CONTENT_DESCRIPTION, ComplicationText.class);
    }

    public Icon getSmallImage() {
        return mFields.getParcelable(FIELD_SMALL_IMAGE, Icon.class);
    }

    public int getSmallImageStyle() {
        return mFields.getInt(FIELD_SMALL_IMAGE_STYLE);
    }

    public PendingIntent getTapAction() {
        return mFields.getParcelable(FIELD_TAP_ACTION, PendingIntent.class);
    }

    /** Builds complication data of one type. */
    public static final class Builder {
        private final int mType;
        private final Bundle mFields = new Bundle();

        public Builder(int type) {
            mType = type;
        }

        /**
         * Like the other setters here, this stores its field whatever the builder's type is, while
         * the library's builder throws IllegalStateException for a field that its type does not
         * support.
         */
        public Builder setLongText(ComplicationText longText) {
            mFields.putSerializable(FIELD_LONG_TEXT, longText);
            return this;
        }

        public Builder setContentDescription(ComplicationText contentDescription) {
            mFields.putSerializable(FIELD_CONTENT_DESCRIPTION, contentDescription);
            return this;
        }

        public Builder setSmallImage(Icon smallImage) {
            mFields.putParcelable(FIELD_SMALL_IMAGE, smallImage);
            return this;
        }

        public Builder setSmallImageStyle(int style) {
            mFields.putInt(FIELD_SMALL_IMAGE_STYLE, style);
            return this;
        }

        public Builder setTapAction(PendingIntent tapAction) {
            mFields.putParcelable(FIELD_TAP_ACTION, tapAction);
            return this;
        }

        /**
         * Builds without checking that the type's required fields are set, while the library's
         * build throws IllegalStateException when one is missing.
         */
        public ComplicationData build() {
            return new ComplicationData(mType, new Bundle(mFields));
        }
    }
}
