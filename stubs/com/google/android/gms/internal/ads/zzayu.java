package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the ad SDK's internal logger that AppHelpers.createRemoteException calls: it logs
 * the message with its cause.
 */
public class zzayu {
    public static void zzc(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
