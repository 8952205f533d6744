// Stand-in for Google Mobile Ads' show callback.
package t8;

public interface ke0 {
}
