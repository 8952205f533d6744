// Stand-in for Google Mobile Ads' ad manager consumer.
package t8;

public interface wp {
    void e(Object manager);
}
