// Stand-in for Google Mobile Ads' ad-request event type that a failure report names.
package com.google.android.gms.internal.ads;

public class c5_2 {
}
