/*
 * Any broadcast delivered here asks the system to refresh every active complication of the recents
 * provider, which leads to fresh onComplicationRequest calls on that service.
 */
package com.samsung.android.clockwork.recent.complications;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.wearable.complications.ProviderUpdateRequester;

public class RecentsComplicationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new ProviderUpdateRequester(context,
                new ComponentName(context, RecentsComplicationProviderService.class))
                .requestUpdateAll();
    }
}
