package android.support.v4.media;

/**
 * The shrunk build's outline helper: starts a StringBuilder with a fixed text, for the callers to
 * append to.
 */
public class a_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
