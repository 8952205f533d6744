// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads.AdError): code, message, domain.
package k7;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    // zza: the error as the SDK passes it on to listeners (the stand-in passes itself)
    public a_2 a() {
        return this;
    }

    @Override
    public String toString() {
        return "{ Code: " + a + ", Message: " + b + ", Domain: " + c + " }";
    }
}
