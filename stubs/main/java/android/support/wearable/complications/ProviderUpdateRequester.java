// Stand-in for ProviderUpdateRequester of the wearable support library (android.support.wearable),
// which no registry serves. It asks the complication system, by a broadcast, for updates.
package android.support.wearable.complications;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Asks the complication system to update the complications of one provider. */
public class ProviderUpdateRequester {
    /** The action of the broadcast that asks for an update of all of a provider's complications. */
    public static final String ACTION_REQUEST_UPDATE_ALL =
            "android.support.wearable.complications.ACTION_REQUEST_UPDATE_ALL";
    /** The extra that holds the provider's ComponentName. */
    public static final String EXTRA_PROVIDER_COMPONENT =
            "android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT";

    private final Context mContext;
    private final ComponentName mProviderComponent;

    public ProviderUpdateRequester(Context context, ComponentName providerComponent) {
        mContext = context;
        mProviderComponent = providerComponent;
    }

    /** Asks for an update of every complication that this provider backs. */
    public void requestUpdateAll() {
        Intent intent = new Intent(ACTION_REQUEST_UPDATE_ALL);
        intent.putExtra(EXTRA_PROVIDER_COMPONENT, mProviderComponent);
        mContext.sendBroadcast(intent);
    }
}
