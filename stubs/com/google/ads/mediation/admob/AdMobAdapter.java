// Stand-in for the ad network's adapter class (the real ad service is not rebuilt here); only its
// class literal is used, as the key of a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
