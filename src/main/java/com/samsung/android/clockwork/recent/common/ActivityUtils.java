/*
 * Static helpers that attach a fragment to a container view, build a circular drawable from a
 * wallpaper screenshot taken through the window manager service, and play a tick vibration. Both
 * fragment helpers set the optional extras as the fragment's arguments before committing, so the
 * fragment can read them once it is created.
 */
package com.samsung.android.clockwork.recent.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.IWindowManager;
import android.view.View;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ActivityUtils {
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId, boolean shouldAddToBackStack, Bundle extras) {
        if (extras != null) {
            fragment.setArguments(extras);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // With the back stack, pressing back pops this transaction and removes the fragment again;
        // the null leaves the entry unnamed.
        if (shouldAddToBackStack) {
            transaction.addToBackStack(null);
        }
        // Commits even after the activity has saved its state instead of throwing, at the cost
        // that the change may be lost if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    public static void replaceFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId, boolean shouldAddToBackStack, Bundle extras) {
        // Returns early so a fragment that is already attached is neither given new arguments nor
        // committed a second time.
        if (fragment.isAdded()) {
            LogUtil.logE("fragment is already added !!");
            return;
        }
        if (extras != null) {
            fragment.setArguments(extras);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment);
        if (shouldAddToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    public static Drawable getCurrentViewDrawable(View view, Context context) {
        IWindowManager windowManager = IWindowManager.Stub.asInterface(ServiceManager.getService("window"));
        try {
            // Captures the wallpaper through the system window manager; a failed binder call is
            // logged and yields null.
            Bitmap bitmap = windowManager.screenshotWallpaper();
            RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            roundedDrawable.setCircular(true);
            return roundedDrawable;
        } catch (RemoteException e) {
            LogUtil.logE(e.getMessage());
            return null;
        }
    }

    public static void performHapticFeedback(Context ctx, int effectId) {
        // Always plays the predefined tick effect; nothing happens when the device has no vibrator
        // service.
        VibrationEffect vibEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK);
        Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(vibEffect);
        }
    }
}
