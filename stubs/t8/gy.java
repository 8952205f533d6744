// Stand-in for Google Mobile Ads' native ad implementation (zzbwm); c is its icon.
package t8;

public abstract class gy extends x7.b_2 {
    public x7.b_2.a_2 c;
}
