// Stand-in for Google Mobile Ads' app event listener.
package t8;

public class ft {
}
