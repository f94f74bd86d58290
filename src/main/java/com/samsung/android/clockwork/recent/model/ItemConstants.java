/*
 * Source-retained integer type codes: 0 marks a recent-task entry and 1 the clear-all entry.
 */
package com.samsung.android.clockwork.recent.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ItemConstants {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
        int ITEM_TYPE_RECENT = 0;
        int ITEM_TYPE_CLEAR_ALL = 1;
    }
}
