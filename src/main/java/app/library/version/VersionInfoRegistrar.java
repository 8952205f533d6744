/*
 * Builds a VersionSummary from every LibraryVersionInfo in the container. It pairs that set with
 * the single process-wide SignalGeneratorImpl, whose own set of versions the summary appends. The
 * generator is created on first use, and every later call reuses it.
 */
package app.library.version;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class VersionInfoRegistrar implements ComponentFactory {
    /**
     * The factory holds no state, so this one instance can serve every registration.
     */
    public static final VersionInfoRegistrar INSTANCE = new VersionInfoRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        Set<LibraryVersionInfo> versions = container.setOf(LibraryVersionInfo.class);
        // Lazily creates one shared generator. Kind 0 makes its target a HashSet, which
        // getLibraryVersions casts to Set.
        SignalGeneratorImpl signalGeneratorImpl = SignalGeneratorImpl.instance;
        if (signalGeneratorImpl == null) {
            synchronized (SignalGeneratorImpl.class) {
                // Re-reading inside the lock ensures that two threads which both saw null create
                // only one generator.
                signalGeneratorImpl = SignalGeneratorImpl.instance;
                if (signalGeneratorImpl == null) {
                    signalGeneratorImpl = new SignalGeneratorImpl(0);
                    SignalGeneratorImpl.instance = signalGeneratorImpl;
                }
            }
        }
        return new VersionSummary(versions, signalGeneratorImpl);
    }
}
