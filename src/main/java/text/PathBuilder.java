package text;

/**
 * The shrunk build's outline helper: appends the last two parts to a started StringBuilder and
 * returns the whole text.
 */
public class PathBuilder {
    public static String concat(StringBuilder sb, String middle, String end) {
        sb.append(middle);
        sb.append(end);
        return sb.toString();
    }
}
