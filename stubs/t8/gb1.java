// Stand-in for Google Mobile Ads' ad loader result.
package t8;

public class gb1 {
}
