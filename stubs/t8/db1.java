// Stand-in for Google Mobile Ads' ad loader task.
package t8;

public class db1 {
}
