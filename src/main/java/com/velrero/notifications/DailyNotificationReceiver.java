/*
 * Posts a fixed reminder notification whenever a broadcast reaches this receiver, such as the
 * repeating daily alarm.
 */
package com.velrero.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DailyNotificationReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    // A constant id of 0 makes each new reminder replace the previous one instead of stacking.
    context.getSystemService(NotificationManager.class).notify(0,
        new Notification.Builder(context)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle("Barul")
            .setContentText("Your daily reminder")
            .build());
  }
}
