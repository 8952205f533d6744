// Stand-in for Google Mobile Ads' ad loader listener.
package t8;

public class ld0 {
}
