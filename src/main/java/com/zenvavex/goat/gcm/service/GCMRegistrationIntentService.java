/*
 * Refreshes the Firebase messaging token on a background job and reports it to the app's stores
 * and servers. startTokenRefresh enqueues the work. onHandleWork then injects the four dependency
 * fields and blocks until the token arrives. It records the token with mParticle, the analytics
 * tracker and the user repository, builds a push registration body from device, attribution and
 * advertising data, sends it through the user interactor, and finally registers the device locale.
 * Everything runs in one try block, so an exception skips every step after it and is only logged.
 */
package com.zenvavex.goat.gcm.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.JobIntentService;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.interactor.user.PushRegistrar;
import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.models.gcm.PushRegistrationRequest;
import com.zenvavex.goat.models.gcm.PushRegistrationRequestBody;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.utils.NetworkUtils;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mparticle.MParticle;

import java.util.Locale;

public class GCMRegistrationIntentService extends JobIntentService
{
  /**
   * Passed to enqueueWork; JobIntentService expects every enqueue for this class to use the same
   * job id.
   */
  static final int JOB_ID = 1991;

  UserInteractor pushInteractor;

  UserRepository tokenRepository;

  PushRegistrar localeInteractor;

  AnalyticsTracker preferenceStore;

  /**
   * Can be called from any thread; the work itself runs later in onHandleWork on the service's
   * worker thread.
   */
  public static void startTokenRefresh(Context context, Intent work)
  {
    enqueueWork(context, GCMRegistrationIntentService.class, JOB_ID, work);
  }


  @Override
  protected void onHandleWork(Intent intent)
  {
    // Must run first: all four dependency fields stay null until this injection sets them.
    App.Companion.get(this).getAppComponent()
      .createGcmRegistrationServiceSubcomponent(new GcmServiceModule())
      .inject(this);
    try
    {
      // Tasks.await blocks until the token task finishes and throws if the task fails, which jumps
      // to the catch. Blocking is allowed here because onHandleWork does not run on the main
      // thread.
      String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
      String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

      // log that we refreshed with mParticle
      MParticle.getInstance().logPushRegistration(token, getString(R.string.gcm_defaultSenderId));


      preferenceStore.setPushToken(token);

      // update repository
      tokenRepository.setDeviceToken(token);
      String appsflyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(this);

      // Also a blocking call; if it throws, the registration request below is never sent.
      AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this);
      String currentIpAddress = NetworkUtils.getLocalIpAddress(true);

      PushRegistrationRequestBody pushRegistrationRequestBody = new PushRegistrationRequestBody();
      pushRegistrationRequestBody.setSandbox(false);
      pushRegistrationRequestBody.setDevicePlatform("android");
      pushRegistrationRequestBody.setDeviceToken(token);
      pushRegistrationRequestBody.setDeviceOs(Build.VERSION.RELEASE);
      pushRegistrationRequestBody.setDeviceHardware(Build.MODEL);
      pushRegistrationRequestBody.setAppsflyerId(appsflyerUid);
      pushRegistrationRequestBody.setAdvertisingId(info.getId());
      pushRegistrationRequestBody.setCurrentIp(currentIpAddress);

      // When ANDROID_ID comes back null, the device identifier is simply left unset on the body.
      if (deviceId != null)
      {
        pushRegistrationRequestBody.setDeviceIdentifier(deviceId);
      }

      PushRegistrationRequest registrationRequest = new PushRegistrationRequest(pushRegistrationRequestBody);

      // register push notifications
      pushInteractor.registerPushNotifications(registrationRequest);

      // Only the locale registration is skipped for a null token; the push registration above has
      // already been sent either way.
      if (token != null)
      {
        // take the current locale and update the server with it
        localeInteractor.registerDevice(token, Locale.getDefault());
      }
      timber.log.Timber.d("gcm token refreshed");
    }
    catch (Exception e)
    {
      timber.log.Timber.e(e, "Failed to complete token refresh");
    }
  }
}
