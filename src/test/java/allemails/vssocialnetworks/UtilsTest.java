/*
 * Checks the static helpers in Utils against a set-up MainActivity. UrlyeGit must start an
 * ACTION_VIEW intent carrying the given link. isAppInstalled must answer from the package manager,
 * both for the app's own package and for an absent one. The interstitial calls must not throw,
 * even before any ad exists.
 */
package allemails.vssocialnetworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allemails.vssocialnetworks.activity.MainActivity;
import allemails.vssocialnetworks.activity.Utils;

import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void urlyeGitOpensTheLink() {
        Utils.UrlyeGit(activity, "https://www.example.com/haber");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://www.example.com/haber"), started.getData());
    }

    @Test
    public void isAppInstalledAsksThePackageManager() {
        assertTrue(Utils.isAppInstalled(activity, activity.getPackageName()));
        assertFalse(Utils.isAppInstalled(activity, "no.such.app"));
    }

    @Test
    public void interstitialIsRequestedAndFailuresAreSwallowed() {
        // Clearing the static first makes displayInterstitial run with no ad at all.
        // InterstitialGoster then creates one, which must carry the expected ad unit.
        Utils.interstitial = null;
        Utils.displayInterstitial();
        Utils.InterstitialGoster(activity);
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", Utils.interstitial.getAdUnitId());
    }
}
