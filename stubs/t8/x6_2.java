// Stand-in for Google Mobile Ads' engine failure callback.
package t8;

public interface x6_2 {
    void zza();
}
