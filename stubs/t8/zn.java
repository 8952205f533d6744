// Stand-in for Google Mobile Ads' flag: a is its default value.
package t8;

public class zn<T> {
    public final T a;

    public zn(T defaultValue) {
        this.a = defaultValue;
    }
}
