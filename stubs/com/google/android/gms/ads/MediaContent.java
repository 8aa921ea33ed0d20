// Stand-in for Google Mobile Ads' MediaContent (play-services-ads, not served here): the media of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
}
