package com.velrero;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.velrero.notifications.DailyNotificationReceiver;
import com.velrero.utils.InterstitialActivity;
import com.velrero.utils.NetworkState;

import java.util.Calendar;

public class BarulApplication extends Application
    implements InterstitialActivity.InterstitialApplication {

  /**
   * How many clicks are needed for showing the first interstitial.
   */
  private static final int CLICKS_TO_SHOW_INTERSTITIAL = 1;

  /**
   * Both counters live only in memory and start again at 0 whenever the process restarts.
   */
  private int clickCounter = 0;
  private int showedCount = 0;

  @Override public void onCreate() {
    super.onCreate();
    // Init NetworkState solely with the context
    NetworkState.getInstance().setContext(this);
    notifyEveryDay();
  }

  /**
   * Schedule the alarm so the user gets notified once per day.
   */
  private void notifyEveryDay() {
    AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    Intent intent = new Intent(this, DailyNotificationReceiver.class);

    // With FLAG_CANCEL_CURRENT and the fixed request code 0, each process start cancels the
    // previous PendingIntent, so daily alarms do not pile up.
    PendingIntent alarmIntent =
        PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

    // Set the alarm to start at 12:00 PM
    Calendar calendar = Calendar.getInstance();
    // After noon, the first alarm goes off tomorrow.
    calendar.setTimeInMillis(System.currentTimeMillis());
    calendar.set(Calendar.HOUR_OF_DAY, 12);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
      calendar.add(Calendar.DATE, 1);
    }

    // Daily repeat
    alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
        AlarmManager.INTERVAL_DAY, alarmIntent);
  }

  @Override
  public void resetClickCounter() {
    clickCounter = 0;
  }

  @Override
  public void incrementShowedCount() {
    showedCount++;
  }

  /**
   * Number of clicks needed before the next interstitial is shown. The first one needs
   * CLICKS_TO_SHOW_INTERSTITIAL clicks; after that the number grows with every interstitial
   * already shown.
   */
  @Override
  public int getClicksToShowInterstitial() {
    // If showedCount is first time (0), return the first value (1)
    return showedCount == 0 ? CLICKS_TO_SHOW_INTERSTITIAL
        : (showedCount * CLICKS_TO_SHOW_INTERSTITIAL * 4);
  }

  @Override
  public int getClickCounter() {
    return clickCounter;
  }

  @Override
  public void incrementClickCounter() {
    clickCounter++;
  }

  @Override
  public void isTimeToShowInterstitial(InterstitialActivity activity) {
    // The click counter is not reset here.
    if (getClickCounter() >= getClicksToShowInterstitial()) {
      activity.showInterstitialAd();
    }
  }
}
