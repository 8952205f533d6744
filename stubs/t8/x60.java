// Stand-in for Google Mobile Ads' HTML-loaded listener.
package t8;

public interface x60 {
    void c(boolean isHtmlComponentLoaded);
}
