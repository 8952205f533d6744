// Stand-in for the listeners one Google Mobile Ads loader reports to (ad listener, native ad listener).
package t8;

public class fn {
    public qj a;
    public hy b;
}
