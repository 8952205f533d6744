// Stand-in for the ads SDK's FutureCallback: e on success, s on failure.
package t8;

public interface oa1 {
    void e(Object result);

    void s(Throwable throwable);
}
