// Stand-in for Google Mobile Ads' socket factory.
package t8;

public class fg {
}
