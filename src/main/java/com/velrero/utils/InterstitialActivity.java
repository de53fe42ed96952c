/*
 * Shows one Next button whose clicks feed ad pacing kept by the Application object, which must
 * implement InterstitialApplication. The application decides when to call back showInterstitialAd.
 */
package com.velrero.utils;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import ads.InterstitialAd;

public class InterstitialActivity extends Activity {

  public interface InterstitialApplication {
    void resetClickCounter();
    void incrementShowedCount();
    int getClicksToShowInterstitial();
    int getClickCounter();
    void incrementClickCounter();
    void isTimeToShowInterstitial(InterstitialActivity activity);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Button button = new Button(this);
    button.setText("Next");
    button.setOnClickListener(view -> {
      // The counter rises before the check so the decision counts this click.
      application().incrementClickCounter();
      application().isTimeToShowInterstitial(this);
    });
    setContentView(button);
  }

  public void showInterstitialAd() {
    InterstitialAd.show(this);
    // Resetting after showing restarts the click count toward the next ad.
    application().resetClickCounter();
    application().incrementShowedCount();
  }

  private InterstitialApplication application() {
    return (InterstitialApplication) getApplication();
  }
}
