/*
 * Plays a radio station from start to finish. Two stations serve short MP3 data from
 * TestData.FILES, and MainActivity lists them. Tapping the second station yields the intent that
 * starts FMActivity. The test then checks that the shared PlaybackManager follows the chosen
 * station, the next button and the play toggle.
 */
package com.pribeto.bhootfmandfmliveonline.view.fm;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.R;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;
import com.pribeto.bhootfmandfmliveonline.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static com.pribeto.bhootfmandfmliveonline.TestData.FILES;
import static com.pribeto.bhootfmandfmliveonline.TestData.database;
import static com.pribeto.bhootfmandfmliveonline.TestData.mp3;
import static com.pribeto.bhootfmandfmliveonline.TestData.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FMActivityTest {

    @Test
    public void playsTheChosenStationAndMovesThroughTheStations() throws Exception {
        FILES.put("/live0", mp3(2));
        FILES.put("/live1", mp3(2));
        database("{\"fm\": [{\"title\": \"Station 0\", \"file\": \"" + url("/live0") + "\"}, "
                + "{\"title\": \"Station 1\", \"file\": \"" + url("/live1") + "\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ((ListView) main.findViewById(R.id.fm_fragment)).performItemClick(null, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();

        // Robolectric does not launch activities that are started, so FMActivity is built here
        // from the recorded intent, which carries the tapped station.
        FMActivity activity = Robolectric.buildActivity(FMActivity.class, intent).setup().get();

        PlaybackManager playback = App.getAppComponent().playback();
        // Row 1 picked station index 1, which must play at once and show no progress bar.
        assertEquals(1, playback.getCurrentTrackId());
        assertTrue(playback.isTrackPlaying());
        assertEquals("Station 1", ((TextView) activity.findViewById(R.id.player_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.player_progress).getVisibility());

        // With two stations, next from index 1 wraps around to index 0.
        activity.findViewById(R.id.player_next).performClick();
        assertEquals(0, playback.getCurrentTrackId());
        assertEquals("Station 0", ((TextView) activity.findViewById(R.id.player_title)).getText().toString());

        // The play button toggles: the first click pauses and the second resumes.
        activity.findViewById(R.id.player_play).performClick();
        assertFalse(playback.isTrackPlaying());
        activity.findViewById(R.id.player_play).performClick();
        assertTrue(playback.isTrackPlaying());
    }
}
