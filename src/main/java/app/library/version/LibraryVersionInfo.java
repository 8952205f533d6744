/*
 * Declares the two getters that each registered library entry must supply.
 */
package app.library.version;

/**
 * A library's name and version, as registered into the component container's set.
 */
public abstract class LibraryVersionInfo {

    public abstract String getLibraryName();

    public abstract String getVersion();
}
