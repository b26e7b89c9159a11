/*
 * Receives push messages, updates app-wide live-event and chat state according to the message
 * type, then posts a system notification that opens MainActivity with the message id, sender and
 * type as extras. Static helpers subscribe to, or leave, every topic in Topics.topics on a new
 * thread. Messages without a data payload are ignored, and any exception while handling one is
 * logged and dropped.
 */
package us.obvetra.app.core.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.leanondigital.bgainzlifestyle.R;

import java.util.concurrent.ExecutionException;

import logging.Logger;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.activities.MainActivity;

import events.ChatMessageEvent;
import events.LiveEventNotification;

import config.AppConfig;

import topics.Topics;

public class FirebaseService extends FirebaseMessagingService {
  private NotificationManager notificationManager;
  PendingIntent pendingIntent;

  @Override
  public void onNewToken(String s) {
    super.onNewToken(s);
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    try {
      if (remoteMessage.getData().size() > 0) {
        Logger.debug("Message data: %s", remoteMessage.getData());
        String id = remoteMessage.getData().get("id");
        // Without an id, "0" becomes both the request code and the notification id, so such
        // messages replace one another.
        if (id == null) {
          id = "0";
        }
        String title = remoteMessage.getData().get("title");
        String message = remoteMessage.getData().get("message");
        String image = remoteMessage.getData().get("image");
        // image and type default to empty strings so the equals checks below never see null.
        if (image == null) {
          image = "";
        }
        String type = remoteMessage.getData().get("type");
        if (type == null) {
          type = "";
        }
        Logger.debug("id: %s", id);
        Logger.debug("title: %s", title);
        Logger.debug("message: %s", message);
        Logger.debug("image: %s", image);
        Logger.debug("type: %s", type);
        // Both types mark a live event active; the event's flag is true only for LiveEventStart.
        if (type.equals("LiveEvent") || type.equals("LiveEventStart")) {
          MainApplication.setLiveEventActive(true);
          AppConfig.getInstance().post(new LiveEventNotification(id, type.equals("LiveEventStart")));
        }
        if (type.equals("ChatMessage")) {
          MainApplication.setChatActive(true);
          // Sticky: the chat icons subscribe sticky and read the flag whenever they register.
          AppConfig.getInstance().postSticky(new ChatMessageEvent(true));
        }
        // Every data message gets a notification, including live-event and chat messages.
        showNotification(id, type, title, message, image, remoteMessage.getFrom());
      }
    } catch (Exception e) {
      Logger.logError(e);
    }
  }

  private void showNotification(String id, String type, String title, String message, String image, String from) {
    Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
    myIntent.putExtra("id", id);
    myIntent.putExtra("from", from);
    myIntent.putExtra("type", type);
    myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // A non-numeric id makes parseInt throw; onMessageReceived logs it and no notification is
    // shown. FLAG_CANCEL_CURRENT replaces an earlier pending intent with the same request code, so
    // the click carries the newest extras.
    pendingIntent = PendingIntent.getActivity(getApplicationContext(), Integer.parseInt(id), myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    // This channel id must match the one created below for Android 8.0 and later.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "us.obvetra.app.core.fcm")
        .setSmallIcon(R.drawable.ic_logo)
        .setContentTitle(title)
        .setContentText(message)
        .setAutoCancel(true)
        .setSound(soundUri)
        .setWhen(System.currentTimeMillis())
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setDefaults(NotificationCompat.DEFAULT_ALL)
        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
        .setAutoCancel(true)
        .setContentIntent(pendingIntent);
    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    Bitmap bitmap = null;
    try {
      // Blocks until Glide has fetched the image. A failed fetch leaves bitmap null and the
      // notification text-only, while exceptions of other types reach the outer catch.
      bitmap = Glide.with(this).asBitmap().load(image).submit().get();
    } catch (ExecutionException | InterruptedException e) {
      e.printStackTrace();
    }
    if (bitmap != null) {
      builder
          .setLargeIcon(bitmap)
          .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null));
    }
    // Channels exist only from API 26. Creating one again with an existing id keeps the sound and
    // importance the user already has.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      AudioAttributes audioAttributes = new AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_NOTIFICATION)
          .build();
      NotificationChannel notificationChannel = new NotificationChannel("us.obvetra.app.core.fcm", "Acme Channel", NotificationManager.IMPORTANCE_DEFAULT);
      notificationChannel.enableLights(true);
      notificationChannel.enableVibration(true);
      notificationChannel.setLightColor(Color.RED);
      notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
      notificationChannel.setSound(soundUri, audioAttributes);
      notificationManager.createNotificationChannel(notificationChannel);
    }
    // Using the parsed id means a later message with the same id replaces the shown notification.
    notificationManager.notify(Integer.parseInt(id), builder.build());
  }

  private static void subscribeToTopics() {
    try {
      for (String topic : Topics.topics) {
        // subscribeToTopic works asynchronously, so the catch only sees errors thrown while the
        // request is being issued.
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
      }
    } catch (Exception e) {
      Logger.logError(e);
    }
  }

  private static void unsubscribeFromTopics() {
    try {
      // The Firebase installation is deleted before the topics are left.
      FirebaseInstallations.getInstance().delete();
      for (String topic : Topics.topics) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
      }
    } catch (Exception e) {
      Logger.logError(e);
    }
  }

  public static void subscribeInBackground() {
    // Each call starts a new thread and nothing waits for it to finish.
    new Thread(FirebaseService::subscribeToTopics).start();
  }

  public static void unsubscribeInBackground() {
    new Thread(FirebaseService::unsubscribeFromTopics).start();
  }
}
