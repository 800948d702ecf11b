package mn.smartitsystem.gpay;

import android.support.v7.app.AppCompatActivity;

/**
 * Common base of the app's activities.
 */
public class ActivityBase extends AppCompatActivity {
}
