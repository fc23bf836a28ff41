/*
 * Runs MainActivity under Robolectric against a database seeded by each test through TestData.
 * Episodes must be listed as one row per month of a year, and stations as one row each. Tapping a
 * month must hand TracksActivity a year index and a month index into the app's shared data. With
 * no network, only downloaded episodes and no stations may appear, and an empty or unreadable
 * database must list nothing.
 */
package com.pribeto.bhootfmandfmliveonline.view;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.R;
import com.pribeto.bhootfmandfmliveonline.model.ConvertableMp3;
import com.pribeto.bhootfmandfmliveonline.model.Mp3;
import com.pribeto.bhootfmandfmliveonline.view.main.MainActivity;
import com.pribeto.bhootfmandfmliveonline.view.tracks.TracksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static com.pribeto.bhootfmandfmliveonline.TestData.database;
import static com.pribeto.bhootfmandfmliveonline.TestData.episode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs the activity through its full lifecycle, then idles the main looper so anything it
     * posted there has run before the test reads the views.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsMonthsAndStationsOnlineAndOpensAMonth() throws Exception {
        // Grouping keeps arrival order: 2017 holds January (A, C), and 2018 holds March (B, E)
        // then April (D). The flat list reads January 2017, March 2018, April 2018, which gives
        // three rows with March 2018 at position 1.
        database("{\"mp3\": [" + episode("A", "/a.mp3", "January", "2017") + ","
                + episode("B", "/b.mp3", "March", "2018") + "," + episode("C", "/c.mp3", "January", "2017") + ","
                + episode("D", "/d.mp3", "April", "2018") + "," + episode("E", "/e.mp3", "March", "2018") + "],"
                + "\"fm\": [{\"title\": \"One\", \"file\": \"http://localhost/1\"}, {\"title\": \"Two\"}]}");
        MainActivity activity = start();
        ListView months = activity.findViewById(R.id.mp3_fragment);
        ListView stations = activity.findViewById(R.id.fm_fragment);

        assertEquals(3, months.getCount());
        assertEquals("March 2018", months.getItemAtPosition(1));
        // Station Two has no file, yet it still gets a row.
        assertEquals(2, stations.getCount());
        assertEquals("Two", stations.getItemAtPosition(1));

        // Row 1 is March 2018, so the intent must carry year index 1 and month index 0, and that
        // month in the shared data must hold both B and E.
        months.performItemClick(null, 1, 1);
        // Robolectric only records the started intent and does not launch TracksActivity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TracksActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("Year id", -1));
        assertEquals(0, intent.getIntExtra("Month id", -1));
        assertEquals(2, App.getAppComponent().data().getYears().get(1).getMonths().get(0).getMp3s().size());
    }

    @Test
    public void offlineListsOnlyTheDownloadedEpisodes() throws Exception {
        database("{\"mp3\": [" + episode("A", "/a.mp3", "January", "2017") + "]}");
        ConvertableMp3 downloaded = new ConvertableMp3();
        downloaded.title = "Kept";
        downloaded.file = "/data/kept.mp3";
        downloaded.month = "May";
        downloaded.year = "2016";
        // The downloaded episode goes into the app's local database before the activity starts,
        // and its file is a local path rather than a URL.
        App.getAppComponent().database().putMp3(downloaded);
        // Clearing the active network info makes the app see no connection, so the online episode
        // A must not be listed and no station may appear.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        MainActivity activity = start();

        ListView months = activity.findViewById(R.id.mp3_fragment);
        assertEquals(1, months.getCount());
        assertEquals("May 2016", months.getItemAtPosition(0));
        assertEquals(0, ((ListView) activity.findViewById(R.id.fm_fragment)).getCount());
        Mp3 mp3 = App.getAppComponent().data().getYears().get(0).getMonths().get(0).getMp3s().get(0);
        assertTrue(mp3.isDownloaded());
        assertEquals("/data/kept.mp3", mp3.getPath());
    }

    @Test
    public void emptyOrUnreadableDatabaseListsNothing() throws Exception {
        database("{}");
        MainActivity activity = start();
        assertEquals(0, ((ListView) activity.findViewById(R.id.mp3_fragment)).getCount());
        assertEquals(0, ((ListView) activity.findViewById(R.id.fm_fragment)).getCount());

        // Pointing the property at a path that does not exist makes the database unreadable, yet
        // the second start must still end with an empty station list.
        System.setProperty("firebase.database.file", "/nonexistent/database.json");
        activity = start();
        assertEquals(0, ((ListView) activity.findViewById(R.id.fm_fragment)).getCount());
    }
}
