// Stand-in for Google Mobile Ads' mediation rewarded ad listener.
package t8;

public interface iw {
    void w3(k7.a_2 error);

    void j4(int code, String message);

    void k0(int code);
}
