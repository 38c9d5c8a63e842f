package com.google.android.gms.ads.mediation;

/**
 * Extras for one ad network, keyed by their class in AdRequestParams.
 */
public interface NetworkExtras {
}
