// Stand-in for SmallImage of Jetpack's alpha complications API
// (androidx.wear.complications.data), which no registry serves.
package androidx.wear.complications.data;

import android.graphics.drawable.Icon;

/** An image and how it is to be shown. */
public final class SmallImage {
    final Icon mImage;
    final SmallImageType mType;

    private SmallImage(Icon image, SmallImageType type) {
        mImage = image;
        mType = type;
    }

    /** Builds a small image. */
    public static final class Builder {
        private final Icon mImage;
        private final SmallImageType mType;

        public Builder(Icon image, SmallImageType type) {
            mImage = image;
            mType = type;
        }

        public SmallImage build() {
            return new SmallImage(mImage, mType);
        }
    }
}
