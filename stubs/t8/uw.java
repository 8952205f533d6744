// Stand-in for Google Mobile Ads' mediation adapter wrapper: e_4 is the adapter.
package t8;

public class uw {
    public Object e_4;
}
