// Stand-in for Google Mobile Ads' internal client (com.google.android.gms.ads.internal.client.zzaw):
// the entry point the ad loader builders are made through.
package t8;

public class nk {
}
