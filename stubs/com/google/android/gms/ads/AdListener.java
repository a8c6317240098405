// Stand-in for the Google Mobile Ads SDK's ad listener, which is not served here. The stand-in
// AdView loads no ad, so it calls none of the listener's callbacks.
package com.google.android.gms.ads;

/**
 * Declares none of the SDK's callbacks, such as onAdLoaded.
 */
public abstract class AdListener {
}
