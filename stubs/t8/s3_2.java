// Stand-in for Google Mobile Ads' loaded ad pair.
package t8;

public class s3_2 {
}
