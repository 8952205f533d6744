/*
 * Builds Firebase components that each add one LibraryVersionInfo to the container's set of that
 * type. The version comes either from a fixed string or, through VersionComponentFactory, from the
 * Android Context when the component is created.
 */
package app.library.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class LibraryVersionComponents {

    /**
     * Computes a version string from a value of type T; createWithContext passes it the
     * container's Context.
     */
    public interface VersionProvider<T> {
        String provide(T t);
    }

    public static Component<?> create(String libraryName, String version) {
        // The object is built here, so a null argument fails at once, and the factory hands back
        // this same instance on every call.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder<LibraryVersionInfo> builder = Component.intoSetBuilder(LibraryVersionInfo.class);
        builder.factory(container -> libraryVersion);
        return builder.build();
    }

    public static Component<?> createWithContext(String libraryName, VersionProvider<Context> versionProvider) {
        Component.Builder<LibraryVersionInfo> builder = Component.intoSetBuilder(LibraryVersionInfo.class);
        // Declaring Context as required is what lets VersionComponentFactory call
        // container.get(Context.class).
        builder.add(Dependency.required(Context.class));
        builder.factory(new VersionComponentFactory(libraryName, versionProvider));
        return builder.build();
    }
}
