/*
 * Formats library versions as space-separated name/version tokens. The container's set is
 * formatted once, in the constructor. The generator's set is re-read on each getSummary call, so
 * versions added to it later appear then.
 */
package app.library.version;

import java.util.Iterator;
import java.util.Set;

public class VersionSummary implements VersionSummaryProvider {
    public final String summary;
    public final SignalGeneratorImpl generator;

    public VersionSummary(Set<LibraryVersionInfo> set, SignalGeneratorImpl signalGeneratorImpl) {
        this.summary = formatLibraries(set);
        this.generator = signalGeneratorImpl;
    }

    /**
     * Example: a set holding name a version 1.0 and name b version 2.0 gives "a/1.0 b/2.0", in the
     * set's iteration order. An empty set gives "".
     */
    public static String formatLibraries(Set<LibraryVersionInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersionInfo> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersionInfo next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            // Checking hasNext after each entry puts a separator only between entries, with none
            // at the end.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getSummary() {
        // With no extra versions, the cached string is returned as is, with no trailing space.
        if (this.generator.getLibraryVersions().isEmpty()) {
            return this.summary;
        }
        String str = this.summary;
        String formatLibraries = formatLibraries(this.generator.getLibraryVersions());
        // The capacity is exact: the cached text, one space, then the extra text.
        StringBuilder sb = new StringBuilder(str.length() + 1 + formatLibraries.length());
        sb.append(str);
        sb.append(' ');
        sb.append(formatLibraries);
        return sb.toString();
    }
}
