// Stand-in for the Google Mobile Ads SDK: an error reported when an ad fails to load (never, here).
package com.google.android.gms.ads;

/**
 * Lacks the SDK's getResponseInfo.
 */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
