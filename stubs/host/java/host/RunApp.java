/*
 * The app's host here: Robolectric stands in for the Android device (see the README). It starts
 * the backend stand-in, launches the manifest's launcher activity as a device would, follows the
 * screens that the app opens by itself for a few seconds, and prints the screen it reached.
 * Run it with the README's start command; it is not part of the test suite.
 */
package host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void launch() throws Exception {
        BackendServer backend = BackendServer.start(BackendServer.PORT);
        try {
            Intent launch = ApplicationProvider.getApplicationContext().getPackageManager()
                    .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
            Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            System.out.println("Started " + screen.getClass().getSimpleName());
            for (int second = 0; second < 5; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    ComponentName component = next.getComponent();
                    screen = Robolectric.buildActivity(Class.forName(component.getClassName())
                            .asSubclass(Activity.class), next).setup().get();
                    System.out.println("Opened " + screen.getClass().getSimpleName());
                }
            }
            System.out.println("Screen reached: " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        } finally {
            backend.stop();
        }
    }
}
