package ads;

import android.app.Activity;
import android.app.AlertDialog;

/** Stand-in for the ad network: an interstitial is a plain dialog to close. */
public class InterstitialAd {

  public static void show(Activity activity) {
    new AlertDialog.Builder(activity).setMessage("Ad").setPositiveButton("Close", null).show();
  }
}
