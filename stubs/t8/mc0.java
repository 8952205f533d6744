// Stand-in for Google Mobile Ads' ad response.
package t8;

public class mc0 {
}
