// Stand-in for the ad service's listener (the real ad service is not rebuilt here).
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here, unlike the library class.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
