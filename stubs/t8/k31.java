// Stand-in for the ads SDK's copy of Guava's Function.
package t8;

public interface k31<I, O> {
    O a(I input);
}
