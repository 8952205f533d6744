// Stand-in for Google Mobile Ads' native validator bridge: b is the web view it talks to.
package t8;

public class el0 {
    public c70 b;
}
