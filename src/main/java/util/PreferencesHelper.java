/*
 * Keeps the app's "AndroPlay" preferences behind one shared instance. getInstance builds it from
 * the application context, and callers read and edit the preferences field directly.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, such as the Instagram session (IsInstaLogin, Cookies, csrf,
 * session_id, user_id).
 */
public class PreferencesHelper {
    private static PreferencesHelper instance;
    public final Context context;
    public final SharedPreferences preferences;

    private PreferencesHelper(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the preferences file to this app.
        this.preferences = context.getSharedPreferences("AndroPlay", Context.MODE_PRIVATE);
    }

    // One helper per application; a new application (a new process) gets a new one.
    public static synchronized PreferencesHelper getInstance(Context context) {
        // The application context is stored so the helper never holds on to an activity.
        Context app = context.getApplicationContext();
        // The instance is rebuilt when a different application context is passed in. The reference
        // comparison only sees a change of object.
        if (instance == null || instance.context != app) {
            instance = new PreferencesHelper(app);
        }
        return instance;
    }
}
