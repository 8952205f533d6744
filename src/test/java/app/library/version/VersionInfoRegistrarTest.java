/*
 * Builds small firebase ComponentRuntime containers to check how VersionInfoRegistrar makes a
 * VersionSummaryProvider from every registered LibraryVersionInfo. summary declares the provider
 * with a set dependency, so its factory receives all library version components at once. The tests
 * register either two fixed versions or one whose version is computed from the Context component.
 */
package app.library.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionInfoRegistrarTest {

    // The summary component as firebase declares it: it may read the set of library versions.
    static Component<VersionSummaryProvider> summary() {
        return Component.builder(VersionSummaryProvider.class)
                .add(Dependency.setOf(LibraryVersionInfo.class)).factory(VersionInfoRegistrar.INSTANCE).build();
    }

    @Test
    public void summaryJoinsEveryRegisteredVersion() {
        // Runnable::run runs startup work inline, and the empty list means no registrars are
        // discovered; every component is passed directly.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                LibraryVersionComponents.create("a", "1.0"), LibraryVersionComponents.create("b", "2"), summary());
        // Each entry is name/version and the entries are joined by one space, so "a", "1.0" gives
        // a/1.0.
        String summary = runtime.get(VersionSummaryProvider.class).getSummary();
        // The order is the container's set's, which is a hash order.
        assertTrue(summary, summary.equals("a/1.0 b/2") || summary.equals("b/2 a/1.0"));
    }

    // The factory gets a restricted container, not the runtime: the version comes from its Context.
    @Test
    public void versionFromContextIsReadThroughTheContainer() {
        Context context = RuntimeEnvironment.getApplication();
        // Context is registered as a component so createWithContext can fetch it; the expected
        // summary is app/ followed by the package name.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class), summary(),
                LibraryVersionComponents.createWithContext("app", Context::getPackageName));
        assertEquals("app/" + context.getPackageName(), runtime.get(VersionSummaryProvider.class).getSummary());
    }
}
