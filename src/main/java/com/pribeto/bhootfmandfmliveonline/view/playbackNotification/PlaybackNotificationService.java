/*
 * Runs as a started foreground service that shows a playback control notification and passes its
 * button presses to the presenter. Each start command first maps the intent action to one
 * presenter call, then rebuilds and reposts the notification, so the title and play/pause button
 * follow the presenter state read right after that action. The notification's buttons send their
 * presses back to this same service as start intents with actions "Previous", "Play", "Pause",
 * "Next" and "Stop". The presenter is injected in onCreate, before any start command arrives.
 */
package com.pribeto.bhootfmandfmliveonline.view.playbackNotification;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.RemoteViews;

import com.squareup.picasso.Picasso;
import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.R;
import com.pribeto.bhootfmandfmliveonline.di.component.screen.DaggerPlaybackNotificationComponent;
import com.pribeto.bhootfmandfmliveonline.presenter.playbackNotification.PlaybackNotificationPresenter;
import com.pribeto.bhootfmandfmliveonline.view.main.MainActivity;

import javax.inject.Inject;

public class PlaybackNotificationService extends Service implements PlaybackNotificationView {
    /**
     * Used by both startForeground and the Picasso cover load, so the cover update replaces the
     * same notification instead of posting a second one.
     */
    private static final int NOTIFICATION_ID = 1;

    @Inject
    PlaybackNotificationPresenter mPresenter;

    /**
     * Kept as a field because Picasso later writes the cover into this notification's content view
     * and reposts it.
     */
    private Notification status;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here because onStartCommand and showNotification use mPresenter
        // on every start.
        DaggerPlaybackNotificationComponent.builder()
                .appComponent(App.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which START_STICKY delivers when the system recreates the service, or an
        // intent with no action skips the switch and only reposts the notification.
        if (intent != null && intent.getAction() != null) {
            try {
                // Unknown actions match no case, and any exception from the presenter is caught so
                // the notification below is still shown.
                switch (intent.getAction()) {
                    case "Pause":
                        mPresenter.pause();

                        break;

                    case "Play":
                        mPresenter.play();

                        break;

                    case "Next":
                        mPresenter.next();

                        break;

                    case "Previous":
                        mPresenter.previous();

                        break;

                    case "Stop":
                        mPresenter.stop();

                        break;
                }
            } catch (Exception e) {
            }
        }
        // Runs after every command, "Stop" included, so the notification is rebuilt each time from
        // the current presenter state.
        showNotification();
        // START_STICKY asks the system to recreate the service if it is killed, in which case
        // onStartCommand gets a null intent.
        return Service.START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; returning null refuses binding.
        return null;
    }

    private void showNotification() {
        try {
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification);

            // Tapping the notification body opens MainActivity in a fresh task and clears any
            // existing one.
            Intent notificationIntent = new Intent(this, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, 0);

            // All four button PendingIntents use request code 0, but their Intents differ by
            // action, so the system keeps them apart instead of reusing one.
            Intent previousIntent = new Intent(this, PlaybackNotificationService.class);
            previousIntent.setAction("Previous");
            PendingIntent ppreviousIntent = PendingIntent.getService(this, 0,
                    previousIntent, 0);

            Intent playIntent = new Intent(this, PlaybackNotificationService.class);
            // While a track plays the middle button sends "Pause", otherwise "Play"; the icon set
            // further down follows the same check.
            playIntent.setAction(mPresenter.isTrackPlaying() ? "Pause" : "Play");
            PendingIntent pplayIntent = PendingIntent.getService(this, 0,
                    playIntent, 0);

            Intent nextIntent = new Intent(this, PlaybackNotificationService.class);
            nextIntent.setAction("Next");
            PendingIntent pnextIntent = PendingIntent.getService(this, 0,
                    nextIntent, 0);

            Intent closeIntent = new Intent(this, PlaybackNotificationService.class);
            closeIntent.setAction("Stop");
            PendingIntent pcloseIntent = PendingIntent.getService(this, 0,
                    closeIntent, 0);

            try {
                // If reading the title throws, the name is left empty instead of abandoning the
                // whole notification.
                remoteViews.setTextViewText(R.id.track_name, mPresenter.getTitle());
            } catch (Exception e) {
                remoteViews.setTextViewText(R.id.track_name, "");
            }
            remoteViews.setOnClickPendingIntent(R.id.previous_button, ppreviousIntent);
            remoteViews.setOnClickPendingIntent(R.id.next_button, pnextIntent);
            remoteViews.setOnClickPendingIntent(R.id.play, pplayIntent);
            remoteViews.setOnClickPendingIntent(R.id.close_button, pcloseIntent);

            try {
                remoteViews.setImageViewResource(R.id.play, mPresenter.isTrackPlaying() ? R.drawable.pause : R.drawable.play);
            } catch (Exception e) {
                // When the playing state can't be read, the pause icon is shown.
                remoteViews.setImageViewResource(R.id.play, R.drawable.pause);
            }

            // The builder gives a bare notification; the custom layout, small icon and tap target
            // are then set on its public fields.
            status = new Notification.Builder(this).build();
            status.contentView = remoteViews;
            status.icon = R.drawable.app_icon;
            status.contentIntent = pendingIntent;

            // Posts the notification under NOTIFICATION_ID and puts the service in the foreground;
            // later calls with the same id update it in place.
            startForeground(NOTIFICATION_ID, status);

            // The cover loads after the notification is posted; Picasso then fills R.id.cover in
            // the same Notification's content view and posts it again under the same id.
            Picasso.with(getApplicationContext()).load(mPresenter.getCover()).into(status.contentView, R.id.cover, NOTIFICATION_ID, status);
        } catch (Exception e) {
            // A failure anywhere while building is only logged; the service keeps running without
            // a new notification.
            Log.e("PlaybackNotification", "Notification not shown", e);
        }
    }
}
