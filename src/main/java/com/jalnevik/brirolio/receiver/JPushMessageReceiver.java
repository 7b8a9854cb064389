/*
 * Receives the push SDK's registration callback and, after the base class has handled it, passes
 * the registration id on to Tracker.
 */
package com.jalnevik.brirolio.receiver;

import android.content.Context;

import com.jalnevik.brirolio.sdk.Tracker;

public class JPushMessageReceiver extends cn.jpush.android.service.JPushMessageReceiver {

  @Override
  public void onRegister(Context context, String registrationId) {
    super.onRegister(context, registrationId);
    Tracker.setPushRegistrationId(registrationId);
  }
}
