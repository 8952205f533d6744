// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback: b on success, a on failure.
package z7;

public abstract class c_2 {
    public abstract void b(b_2 queryInfo);

    public abstract void a(String error);
}
