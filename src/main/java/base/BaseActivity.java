package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base screen: an AppCompatActivity, so its screens share the AppCompat theme and
 * support library calls.
 */
public class BaseActivity extends AppCompatActivity {
}
