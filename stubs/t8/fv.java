// Stand-in for Google Mobile Ads' JS engine listener: p is told the engine failed.
package t8;

public interface fv {
    void p();
}
