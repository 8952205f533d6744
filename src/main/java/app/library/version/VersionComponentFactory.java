package app.library.version;

import android.content.Context;

import component.ComponentContainer;
import component.ComponentFactory;
import component.ComponentRuntime;

/**
 * Produces a LibraryVersion whose version string needs the app Context to compute.
 */
public final class VersionComponentFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponents.VersionProvider versionProvider;

    public VersionComponentFactory(String libraryName, LibraryVersionComponents.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override // component.ComponentFactory
    public final Object create(ComponentContainer container) {
        String str = this.libraryName;
        // The version is resolved on each creation from the container's Context. A null result
        // makes LibraryVersion throw NullPointerException.
        return new LibraryVersion(str, this.versionProvider.provide((Context) ((ComponentRuntime) container).get(Context.class)));
    }
}
