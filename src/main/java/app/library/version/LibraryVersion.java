/*
 * Holds an immutable pair of library name and version string. The constructor rejects nulls, so
 * the getters, equals and hashCode can use both fields without checks. Equality is tested against
 * the LibraryVersionInfo supertype through its getters, so an instance can equal any
 * LibraryVersionInfo that reports the same name and version.
 */
package app.library.version;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryVersionInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    @Nonnull
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The test is against the supertype, not this class, so other LibraryVersionInfo
        // implementations can compare equal. A null argument also ends here, since instanceof is
        // false for null.
        if (!(obj instanceof LibraryVersionInfo)) {
            return false;
        }
        LibraryVersionInfo libraryVersionInfo = (LibraryVersionInfo) obj;
        return this.libraryName.equals(libraryVersionInfo.getLibraryName()) && this.version.equals(libraryVersionInfo.getVersion());
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with the constant 1000003 and then XORs in the version hash,
        // wrapping on int overflow. It reads only the two fields that equals compares, so equal
        // LibraryVersion objects hash alike.
        return (((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode());
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
