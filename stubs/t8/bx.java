// Stand-in for Google Mobile Ads' rewarded ad load callback: u reports a failure.
package t8;

public interface bx {
    void u(k7.a_2 error);
}
