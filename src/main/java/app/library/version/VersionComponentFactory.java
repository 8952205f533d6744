/*
 * Creates a LibraryVersion for a fixed library name, with the version computed by the provider
 * from the container's Context at creation time. createWithContext registers Context as a required
 * dependency, which is what lets container.get succeed.
 */
package app.library.version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class VersionComponentFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponents.VersionProvider versionProvider;

    public VersionComponentFactory(String libraryName, LibraryVersionComponents.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // A null library name, or a provider that returns null, makes the LibraryVersion
        // constructor throw here, at component creation rather than at registration.
        return new LibraryVersion(libraryName, this.versionProvider.provide(container.get(Context.class)));
    }
}
