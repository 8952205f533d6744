// Stand-in for Google Mobile Ads' mediation adapter failure.
package t8;

public class v11 extends Exception {
    public v11(Throwable cause) {
        super(cause);
    }
}
