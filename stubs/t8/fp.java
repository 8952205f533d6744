// Stand-in for Google Mobile Ads' signal latency flag: k gives its value (off by default).
package t8;

public class fp {
    public static final fp a = new fp(Boolean.FALSE);

    private final Object b;

    public fp(Object value) {
        this.b = value;
    }

    public Object k() {
        return b;
    }
}
