/*
 * Robolectric checks that a daily repeating alarm targets DailyNotificationReceiver, that firing
 * it posts one notification, and that Next clicks pace interstitial dialogs.
 */
package com.velrero;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.velrero.utils.InterstitialActivity;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BarulApplicationTest {

  /**
   * Read when each test instance is built, before any test body runs.
   */
  private final ScheduledAlarm alarm = shadowOf(
      RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class))
      .getNextScheduledAlarm();

  @BeforeClass public static void startAtHalfPastNoon() {
    // 45000000 ms is 12.5 hours; subtracting the UTC time of day makes local time 12:30, e.g.
    // 03:00 UTC gives a 9.5-hour offset.
    TimeZone.setDefault(new SimpleTimeZone(45000000 - (int) (System.currentTimeMillis() % 86400000), ""));
  }

  @Test public void startSchedulesDailyNoonAlarm() {
    Robolectric.setupActivity(InterstitialActivity.class);
    // Noon tomorrow
    assertEquals(84600000, alarm.triggerAtTime - System.currentTimeMillis(), 1800000);
    assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
    assertEquals("com.velrero.notifications.DailyNotificationReceiver",
        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
  }

  @Test public void alarmPostsOneNotification() throws Exception {
    alarm.operation.send();
    // Idling the main looper delivers the broadcast to the receiver.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()
        .getSystemService(NotificationManager.class)).getAllNotifications().size());
  }

  @Test public void clicksPaceInterstitials() {
    ViewGroup content = Robolectric.setupActivity(InterstitialActivity.class)
        .findViewById(android.R.id.content);
    // An ad on the first click, none for three, then a second on the fifth.
    for (int shown : new int[] {1, 1, 1, 1, 2}) {
      content.getChildAt(0).performClick();
      assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
  }
}
