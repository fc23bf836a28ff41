/*
 * Tests TracksActivity: listing a month's episodes, playing one through the player bar, seeking,
 * pausing and moving between tracks. It also covers downloading an episode to app storage and
 * playing it from there, and cancelled or failed downloads. Setup serves MP3s of known length from
 * TestData.FILES and builds MainActivity so the app's data is loaded before any TracksActivity
 * opens. Every check reads the shared PlaybackManager or the views.
 */
package com.pribeto.bhootfmandfmliveonline.view.tracks;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.R;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;
import com.pribeto.bhootfmandfmliveonline.model.Mp3;
import com.pribeto.bhootfmandfmliveonline.view.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.pribeto.bhootfmandfmliveonline.TestData.FILES;
import static com.pribeto.bhootfmandfmliveonline.TestData.database;
import static com.pribeto.bhootfmandfmliveonline.TestData.episode;
import static com.pribeto.bhootfmandfmliveonline.TestData.idleUntil;
import static com.pribeto.bhootfmandfmliveonline.TestData.mp3;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TracksActivityTest {
    private PlaybackManager playback;

    @Before
    public void setUp() throws Exception {
        FILES.put("/1.mp3", mp3(30));
        FILES.put("/2.mp3", mp3(60));
        FILES.put("/3.mp3", mp3(90));
        FILES.put("/slow.mp3", mp3(13));
        // January holds Episodes 1 to 3 at 30, 60 and 90 s. February holds Slow and Missing, and
        // /missing.mp3 is absent from FILES.
        database("{\"mp3\": [" + episode("Episode 1", "/1.mp3", "January", "2017") + ","
                + episode("Episode 2", "/2.mp3", "January", "2017") + ","
                + episode("Episode 3", "/3.mp3", "January", "2017") + ","
                + episode("Slow", "/slow.mp3", "February", "2017") + ","
                + episode("Missing", "/missing.mp3", "February", "2017") + "]}");
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        playback = App.getAppComponent().playback();
    }

    /**
     * A month id of 0 adds no extras, so open(0) shows the activity's default, which the tests
     * expect to be January's three episodes. Any other id picks that month of year 0.
     */
    private TracksActivity open(int monthId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TracksActivity.class);
        if (monthId > 0) {
            intent.putExtra("Year id", 0).putExtra("Month id", monthId);
        }
        return Robolectric.buildActivity(TracksActivity.class, intent).setup().get();
    }

    /**
     * Idles the main looper first so pending RecyclerView layout runs; until then the holder for a
     * position can be null.
     */
    private static View row(TracksActivity activity, int position) {
        shadowOf(getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(R.id.track_list))
                .findViewHolderForAdapterPosition(position).itemView;
    }

    private static ProgressDialog download(TracksActivity activity, int position) {
        row(activity, position).findViewById(R.id.mp3_download).performClick();
        return (ProgressDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(TracksActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void playsATappedEpisodeWithThePlayerBar() {
        TracksActivity activity = open(0);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.track_list)).getAdapter().getItemCount());

        row(activity, 1).performClick();

        assertEquals(1, playback.getCurrentTrackId());
        assertTrue(playback.isTrackPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player_view).getVisibility());
        assertEquals("Episode 2", text(activity, R.id.player_title));
        assertEquals("1:00", text(activity, R.id.player_length));

        // idleFor advances the clock the player's position runs on, so 15 s later the position
        // reads 0:15.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("0:15", text(activity, R.id.player_position));
        SeekBar seekBar = activity.findViewById(R.id.player_seek_bar);
        // The bar maps 0 to 1000 onto the track: 15 of 60 s gives 250, 500 seeks to 30 s and 750
        // to 45 s. The assertion allows 2 either way.
        assertEquals(250, seekBar.getProgress(), 2);

        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 500, true);
        assertEquals("0:30", text(activity, R.id.player_position));

        activity.findViewById(R.id.player_play).performClick();
        assertFalse(playback.isTrackPlaying());
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 750, true);
        // While paused, five more seconds leave the position at the 0:45 just sought.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("0:45", text(activity, R.id.player_position));
        activity.findViewById(R.id.player_play).performClick();
        assertTrue(playback.isTrackPlaying());
    }

    @Test
    public void previousAndNextWrapAround() {
        TracksActivity activity = open(0);
        // From the last row, Episode 3 at id 2, next wraps to id 0 and previous wraps back to 2.
        // The lengths 0:30 and 1:30 show that the player bar follows.
        row(activity, 2).performClick();

        activity.findViewById(R.id.player_next).performClick();
        assertEquals(0, playback.getCurrentTrackId());
        assertEquals("Episode 1", text(activity, R.id.player_title));
        assertEquals("0:30", text(activity, R.id.player_length));

        activity.findViewById(R.id.player_previous).performClick();
        assertEquals(2, playback.getCurrentTrackId());
        assertEquals("1:30", text(activity, R.id.player_length));
    }

    @Test
    public void downloadsAnEpisodeAndPlaysItFromItsFile() throws Exception {
        TracksActivity activity = open(0);

        ProgressDialog dialog = download(activity, 0);
        assertTrue(dialog.isShowing());
        idleUntil(() -> !dialog.isShowing());

        assertEquals(100, dialog.getProgress());
        // The file is named after the URL's last segment, 1.mp3, and holds exactly the served
        // bytes.
        File file = new File(activity.getFilesDir(), "1.mp3");
        assertArrayEquals(FILES.get("/1.mp3"), Files.readAllBytes(file.toPath()));
        // A finished download is recorded twice: as a shared-preferences flag keyed by file path,
        // and as an episode in the local database that keeps the local path.
        assertTrue(App.getAppComponent().sharePreferences().isTrackDownloaded(file.getPath()));
        Mp3 kept = App.getAppComponent().database().getMp3s().get(0).getMonths().get(0).getMp3s().get(0);
        assertEquals("Episode 1", kept.getTitle());
        assertEquals(file.getPath(), kept.getPath());
        Button download = row(activity, 0).findViewById(R.id.mp3_download);
        assertEquals("Downloaded", download.getText().toString());
        assertFalse(download.isEnabled());

        // With /1.mp3 gone from FILES, the 0:30 length can only come from the downloaded file.
        FILES.remove("/1.mp3");
        row(activity, 0).performClick();
        assertTrue(playback.isTrackDownloaded());
        assertEquals("0:30", text(activity, R.id.player_length));
    }

    @Test
    public void cancelledOrFailedDownloadKeepsNothing() throws Exception {
        // Month id 1 is February, with Slow at row 0 and Missing at row 1.
        TracksActivity activity = open(1);

        ProgressDialog dialog = download(activity, 0);
        // Cancels once the dialog reports at least 20, partway through the download.
        idleUntil(() -> dialog.getProgress() >= 20);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // A real-time wait rather than a looper idle gives background work time to stop before the
        // test checks that no partial file remains.
        Thread.sleep(500);
        assertFalse(new File(activity.getFilesDir(), "slow.mp3").exists());

        // Missing has no data in FILES, so its download fails, and the dialog must still close.
        ProgressDialog failed = download(activity, 1);
        idleUntil(() -> !failed.isShowing());
        assertFalse(new File(activity.getFilesDir(), "missing.mp3").exists());

        // Neither attempt may add an episode to the local database, and Slow's button must still
        // read Download.
        assertTrue(App.getAppComponent().database().getMp3s().isEmpty());
        assertEquals("Download",
                ((Button) row(activity, 0).findViewById(R.id.mp3_download)).getText().toString());
    }

    @Test
    public void showsTheBannerAd() {
        // The view under ad_view must be a TextView that reads Ad.
        assertEquals("Ad", text(open(0), R.id.ad_view));
    }
}
