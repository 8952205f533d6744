// Stand-in for Google Mobile Ads' ad loader a callback belongs to.
package t8;

public interface gd0 {
}
