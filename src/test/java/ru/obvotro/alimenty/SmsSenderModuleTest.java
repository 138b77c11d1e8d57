/*
 * Tests SmsSenderModule.sendSms under Robolectric, using a mocked Promise to check resolve or
 * reject with the codes and messages the module is expected to report. Each test first sets the
 * default SMS subscription and takes the module from SmsSenderPackage, the same way JavaScript
 * finds it. Sent text is then read back from the shadow of the SmsManager for that subscription.
 */
package ru.obvotro.alimenty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

@RunWith(RobolectricTestRunner.class)
public class SmsSenderModuleTest {

  /**
   * The default subscription id set in setUp must match the id subscriptionSmsManager reads, or
   * the sent message would be looked for on a different manager.
   */
  private static final int SUBSCRIPTION = 1;

  private SmsSenderModule module;
  private final Promise promise = mock(Promise.class);

  @Before
  public void setUp() {
    // Runs before every test, so tests that clear the subscription start from a valid default.
    ShadowSubscriptionManager.setDefaultSmsSubscriptionId(SUBSCRIPTION);
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    // Looks the module up by the name "SmsSender", as JavaScript does, rather than constructing it
    // directly, so the package wiring is tested too.
    for (NativeModule candidate : new SmsSenderPackage().createNativeModules(context)) {
      if (candidate.getName().equals("SmsSender")) {
        module = (SmsSenderModule) candidate;
      }
    }
  }

  private ShadowSmsManager subscriptionSmsManager() {
    return shadowOf(SmsManager.getSmsManagerForSubscriptionId(SUBSCRIPTION));
  }

  @Test
  public void longTextGoesToThePhoneInPartsAndResolvesTrue() {
    // 200 characters is more than fits in one SMS, so the text is expected to be split into two
    // parts.
    String message = "a".repeat(200);

    module.sendSms("+79001234567", message, promise);

    verify(promise).resolve(true);
    ShadowSmsManager.TextMultipartParams sent = subscriptionSmsManager().getLastSentMultipartTextMessageParams();
    assertEquals("+79001234567", sent.getDestinationAddress());
    assertEquals(2, sent.getParts().size());
    // Joining the parts must give back the original text, so the split loses and adds nothing.
    assertEquals(message, String.join("", sent.getParts()));
  }

  @Test
  public void blankPhoneOrMessageIsRejectedAndNothingIsSent() {
    // Whitespace-only input counts as empty, and both calls share one mock, so each rejection is
    // verified separately below.
    module.sendSms("  ", "hello", promise);
    module.sendSms("+79001234567", " ", promise);

    verify(promise).reject("NO_PHONE", "Phone number is empty");
    verify(promise).reject("NO_MESSAGE", "Message is empty");
    verify(promise, never()).resolve(any());
    assertNull(subscriptionSmsManager().getLastSentMultipartTextMessageParams());
  }

  @Test
  public void withoutDefaultSubscriptionThePlatformManagerIsTakenAndItsFailureRejectsSmsError() {
    // With no valid default subscription, the module is expected to use the platform-wide manager;
    // under Robolectric this ends in an UnsupportedOperationException that must surface as
    // SMS_ERROR.
    ShadowSubscriptionManager.setDefaultSmsSubscriptionId(SubscriptionManager.INVALID_SUBSCRIPTION_ID);

    module.sendSms("+79001234567", "hello", promise);

    verify(promise).reject(eq("SMS_ERROR"), eq("Sms is not supported"), any(UnsupportedOperationException.class));
    verify(promise, never()).resolve(any());
  }

  @Test
  public void securityExceptionRejectsSmsPermissionError() {
    ShadowSubscriptionManager.setDefaultSmsSubscriptionId(SubscriptionManager.INVALID_SUBSCRIPTION_ID);
    SmsManager denied = mock(SmsManager.class);
    // The exception is thrown while the message is being divided, before anything is sent.
    when(denied.divideMessage(anyString())).thenThrow(new SecurityException("no SEND_SMS"));
    // The static mock only applies inside this try block, so SmsManager.getDefault returns the
    // denied mock only for this one call.
    try (MockedStatic<SmsManager> smsManager = mockStatic(SmsManager.class)) {
      smsManager.when(SmsManager::getDefault).thenReturn(denied);

      module.sendSms("+79001234567", "hello", promise);
    }

    // The exception's own message is passed through as the rejection message.
    verify(promise).reject(eq("SMS_PERMISSION_ERROR"), eq("no SEND_SMS"), any(SecurityException.class));
    verify(promise, never()).resolve(any());
  }
}
