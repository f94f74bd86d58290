// Stand-in for ComplicationProviderInfo of the wearable support library (android.support.wearable),
// which no registry serves. It holds what describes a complication provider.
package android.support.wearable.complications;

import android.content.ComponentName;
import android.graphics.drawable.Icon;

/** Describes a complication provider. */
public class ComplicationProviderInfo {
    private final String mAppName;
    private final String mProviderName;
    private final Icon mProviderIcon;
    private final int mComplicationType;
    private final ComponentName mProviderComponent;

    public ComplicationProviderInfo(String appName, String providerName, Icon providerIcon,
            int complicationType, ComponentName providerComponent) {
        mAppName = appName;
        mProviderName = providerName;
        mProviderIcon = providerIcon;
        mComplicationType = complicationType;
        mProviderComponent = providerComponent;
    }
}
