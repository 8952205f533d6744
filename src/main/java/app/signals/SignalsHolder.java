/*
 * Per-ad-unit slot, keyed by name, that a SignalsCallback later fills with either a generated
 * QueryInfo signal or an error string.
 */
package app.signals;

import com.google.android.gms.ads.query.QueryInfo;

public class SignalsHolder {
    public String name;
    public String error;
    public QueryInfo signal;

    public SignalsHolder(String name) {
        this.name = name;
    }
}
