// Stand-in for the Google Mobile Ads SDK: the status passed when initialisation completes.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
