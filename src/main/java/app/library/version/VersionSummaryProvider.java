/*
 * Exposes a single string that covers all registered libraries at once.
 */
package app.library.version;

/**
 * Gives the "name/version" summary of every registered library.
 */
public interface VersionSummaryProvider {

    String getSummary();
}
