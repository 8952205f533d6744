package app.library.version;

import android.content.Context;

import component.Component;
import component.ConstantFactory;
import component.Dependency;

public class LibraryVersionComponents {

    public interface VersionProvider<T> {
        String provide(T t);
    }

    /**
     * Registers a fixed name and version as a LibraryVersionInfo. A null argument throws here, at
     * registration.
     */
    public static Component<?> create(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder builder = Component.builder(LibraryVersionInfo.class);
        builder.type = 1;
        builder.factory = new ConstantFactory(libraryVersion);
        return builder.build();
    }

    public static Component<?> createWithContext(String libraryName, VersionProvider<Context> versionProvider) {
        Component.Builder builder = Component.builder(LibraryVersionInfo.class);
        builder.type = 1;
        // VersionComponentFactory reads Context from the container, so the component declares it
        // as a dependency.
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new VersionComponentFactory(libraryName, versionProvider);
        return builder.build();
    }
}
