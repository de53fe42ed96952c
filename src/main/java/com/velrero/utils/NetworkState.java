/*
 * Process-wide singleton holding whatever Context was last passed to setContext; getInstance
 * always returns that same object.
 */
package com.velrero.utils;

import android.content.Context;

public class NetworkState {
  private static final NetworkState INSTANCE = new NetworkState();
  private Context context;

  public static NetworkState getInstance() {
    return INSTANCE;
  }

  public void setContext(Context context) {
    this.context = context;
  }
}
