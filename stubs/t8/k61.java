// Stand-in for Google Mobile Ads' priority level.
package t8;

public class k61 {
}
