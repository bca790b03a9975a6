/*
 * Static Activity helpers that load an interstitial ad which shows itself once loaded, open a link
 * in whatever app handles it, and check whether a package is installed. The ad lives in a static
 * field that both ad methods share.
 */
package allemails.vssocialnetworks.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Utils {

    public static InterstitialAd interstitial;

    public static void InterstitialGoster(final Activity ac) {
        try {
            interstitial = new InterstitialAd(ac);
            interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
            // The listener shows the ad as soon as loading finishes; any exception during setup is
            // swallowed.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                }
            });
        } catch (Exception ex) {

        }
    }

    public static void displayInterstitial() {
        try {
            interstitial.show();
        } catch (Exception ex) {

        }
    }

    public static void UrlyeGit(Activity ac, String Link) {
        // With ACTION_VIEW, startActivity throws ActivityNotFoundException when no installed app
        // can handle the parsed URI.
        Intent site = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
        ac.startActivity(site);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        boolean installed = false;
        try {
            // An unknown package makes this call throw NameNotFoundException, which is mapped to
            // false.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

}
