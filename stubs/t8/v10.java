// Stand-in for Google Mobile Ads' listener consumer.
package t8;

public interface v10 {
    void b(Object listener);
}
