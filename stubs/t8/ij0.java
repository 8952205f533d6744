// Stand-in for Google Mobile Ads' show failure.
package t8;

public class ij0 extends Exception {
    public ij0(Throwable cause) {
        super(cause);
    }
}
