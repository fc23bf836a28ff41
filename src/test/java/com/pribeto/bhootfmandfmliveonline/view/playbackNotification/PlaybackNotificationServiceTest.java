/*
 * Checks the foreground notification of PlaybackNotificationService against the app's single
 * PlaybackManager. An episode is started from TracksActivity, and then each action reaches the
 * service as a start command. After each command the test reads the notification's title, play
 * icon, tap target and close button, along with the track and position the player is left at.
 */
package com.pribeto.bhootfmandfmliveonline.view.playbackNotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.R;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;
import com.pribeto.bhootfmandfmliveonline.view.main.MainActivity;
import com.pribeto.bhootfmandfmliveonline.view.tracks.TracksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.pribeto.bhootfmandfmliveonline.TestData.FILES;
import static com.pribeto.bhootfmandfmliveonline.TestData.database;
import static com.pribeto.bhootfmandfmliveonline.TestData.episode;
import static com.pribeto.bhootfmandfmliveonline.TestData.idleUntil;
import static com.pribeto.bhootfmandfmliveonline.TestData.mp3;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaybackNotificationServiceTest {

    /**
     * Creates a fresh service and delivers one start command carrying the given action, or no
     * intent at all when action is null. The service must have gone to the foreground with a
     * nonzero id, and the notification it posted there is returned.
     */
    private Notification command(String action) {
        PlaybackNotificationService service = Robolectric.buildService(PlaybackNotificationService.class,
                action == null ? null : new Intent(action)).create().startCommand(0, 1).get();
        assertNotEquals(0, shadowOf(service).getLastForegroundNotificationId());
        return shadowOf(service).getLastForegroundNotification();
    }

    private static String title(Notification notification) {
        // Inflates the notification's RemoteViews into real views so the title text can be read.
        View view = notification.contentView.apply(RuntimeEnvironment.getApplication(), null);
        return ((TextView) view.findViewById(R.id.track_name)).getText().toString();
    }

    @Test
    public void showsTheTrackAndActsOnTheAppsPlayer() throws Exception {
        // Only Episodes 2 and 3 get data, since Episode 1 is never played.
        FILES.put("/2.mp3", mp3(60));
        FILES.put("/cover.png", Files.readAllBytes(Paths.get("src/main/res/drawable/play.png")));
        FILES.put("/3.mp3", mp3(90));
        database("{\"mp3\": [" + episode("Episode 1", "/1.mp3", "May", "2017") + ","
                + episode("Episode 2", "/2.mp3", "May", "2017") + ","
                + episode("Episode 3", "/3.mp3", "May", "2017") + "]}");
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        TracksActivity tracks = Robolectric.buildActivity(TracksActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ((RecyclerView) tracks.findViewById(R.id.track_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlaybackNotificationService.class.getName(), started.getComponent().getClassName());
        PlaybackManager playback = App.getAppComponent().playback();

        // While paused, the notification must still name Episode 2, show the play icon and open
        // MainActivity when tapped.
        Notification notification = command("Pause");
        assertFalse(playback.isTrackPlaying());
        assertEquals("Episode 2", title(notification));
        View view = notification.contentView.apply(RuntimeEnvironment.getApplication(), null);
        assertEquals(R.drawable.play,
                shadowOf(((ImageView) view.findViewById(R.id.play)).getDrawable()).getCreatedFromResId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The close button's PendingIntent must send a Stop command to the service.
        view.findViewById(R.id.close_button).performClick();
        assertEquals("Stop", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        // Waits until the cover view holds an image; after that exactly one notification may be
        // active, so later updates replace it rather than add another.
        idleUntil(() -> ((ImageView) notification.contentView.apply(RuntimeEnvironment.getApplication(), null)
                .findViewById(R.id.cover)).getDrawable() != null);
        assertEquals(1, RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
                .getActiveNotifications().length);

        // Play, then five seconds, then Next moves from track id 1 to track id 2, which is Episode
        // 3.
        command("Play");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Episode 3", title(command("Next")));
        assertEquals(2, playback.getCurrentTrackId());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Stop rewinds to 0 and halts but keeps track id 2. A command with no intent, as Android
        // sends when it restarts a service, must still show Episode 3.
        command("Stop");
        assertEquals(0, playback.getCurrentPosition());
        assertFalse(playback.isTrackPlaying());
        assertEquals("Episode 3", title(command(null)));
        assertEquals(2, playback.getCurrentTrackId());
    }
}
