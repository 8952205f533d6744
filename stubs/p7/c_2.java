// Stand-in for Google Mobile Ads' OnInitializationCompleteListener
// (com.google.android.gms.ads.initialization.OnInitializationCompleteListener).
package p7;

public interface c_2 {
    void a(b_2 status);
}
