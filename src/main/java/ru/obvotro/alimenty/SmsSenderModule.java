/*
 * Exposes to React Native JavaScript a promise-based method that sends one text message through
 * the device's SMS service. It prefers the default SMS subscription when one is set. Input checks
 * run first, then the text is split and sent, and each path settles the promise once, with true or
 * a coded rejection.
 */
package ru.obvotro.alimenty;

import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.ArrayList;

public class SmsSenderModule extends ReactContextBaseJavaModule {

  public SmsSenderModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public String getName() {
    // The JavaScript side finds this module by this exact name.
    return "SmsSender";
  }

  @ReactMethod
  public void sendSms(String phone, String message, Promise promise) {
    try {
      // Whitespace-only input counts as empty, so a phone of "  " is rejected before any SMS API
      // is touched.
      if (phone == null || phone.trim().isEmpty()) {
        promise.reject("NO_PHONE", "Phone number is empty");
        return;
      }

      if (message == null || message.trim().isEmpty()) {
        promise.reject("NO_MESSAGE", "Message is empty");
        return;
      }

      int defaultSubId = SubscriptionManager.getDefaultSmsSubscriptionId();

      SmsManager smsManager;
      // INVALID_SUBSCRIPTION_ID means no default SMS subscription is set, so the platform default
      // manager is used instead.
      if (defaultSubId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
        smsManager = SmsManager.getSmsManagerForSubscriptionId(defaultSubId);
      } else {
        smsManager = SmsManager.getDefault();
      }

      // A message short enough for one SMS yields a single part, so the multipart call serves
      // every length. Both intents are null, so no sent or delivery callback arrives, and
      // resolving true only means the send was handed to the system.
      ArrayList<String> parts = smsManager.divideMessage(message);
      smsManager.sendMultipartTextMessage(phone, null, parts, null, null);

      promise.resolve(true);

    } catch (SecurityException e) {
      // A SecurityException, such as one for a missing SMS permission, gets its own code so
      // callers can tell it apart from other failures.
      promise.reject("SMS_PERMISSION_ERROR", e.getMessage(), e);
    } catch (Exception e) {
      promise.reject("SMS_ERROR", e.getMessage(), e);
    }
  }
}
