package ru.obvotro.alimenty;

import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

/**
 * Does React Native's part for SmsSender under Robolectric, whose telephony shadows stand for the
 * SIM and the radio: registers the package, finds the module as JavaScript does, and calls
 * sendSms with the system properties phone and message.
 *
 * <p>mvn -q test -Dtest=SmsSenderExample -Dphone=+79001234567 -Dmessage="..."
 */
@RunWith(RobolectricTestRunner.class)
public class SmsSenderExample {

  @Test
  public void sendSms() {
    ShadowSubscriptionManager.setDefaultSmsSubscriptionId(1);
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
        new Class<?>[] {Promise.class}, (proxy, method, args) -> {
          System.out.println("promise." + method.getName() + Arrays.toString(args));
          return null;
        });
    for (NativeModule module : new SmsSenderPackage().createNativeModules(context)) {
      if (module.getName().equals("SmsSender")) {
        ((SmsSenderModule) module).sendSms(System.getProperty("phone"), System.getProperty("message"), promise);
      }
    }
    int subscription = SubscriptionManager.getDefaultSmsSubscriptionId();
    ShadowSmsManager.TextMultipartParams sent =
        shadowOf(SmsManager.getSmsManagerForSubscriptionId(subscription)).getLastSentMultipartTextMessageParams();
    if (sent == null) {
      System.out.println("sent: nothing");
      return;
    }
    System.out.println("sent to " + sent.getDestinationAddress() + " in " + sent.getParts().size() + " parts:");
    for (String part : sent.getParts()) {
      System.out.println("  " + part);
    }
  }
}
