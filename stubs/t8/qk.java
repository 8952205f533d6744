// Stand-in for Google Mobile Ads' client singleton: c reads flags.
package t8;

public class qk {
    public static final qk d = new qk();

    public final eo c = new eo();
}
