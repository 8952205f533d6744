// Stand-in for Google Mobile Ads' web view event consumer.
package t8;

public interface k30 {
    void i(c70 engine);
}
