// Stand-in for Google Mobile Ads' mediation ad owner: d is its config.
package t8;

public class pt0 {
    public Object d;
}
