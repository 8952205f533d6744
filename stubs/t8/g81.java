// Stand-in for the ads SDK's copy of Guava's UnmodifiableListIterator.
package t8;

public class g81<E> {
}
