/*
 * Launches the main screen through its full create, start and resume sequence and runs the main
 * looper's pending work. It then prints the episode tree read from the app's data component and
 * the station titles shown in the list.
 */
package com.pribeto.bhootfmandfmliveonline;

import android.widget.ListView;

import com.pribeto.bhootfmandfmliveonline.model.Month;
import com.pribeto.bhootfmandfmliveonline.model.Mp3;
import com.pribeto.bhootfmandfmliveonline.model.Year;
import com.pribeto.bhootfmandfmliveonline.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on Robolectric, its host here, with the Firebase data file given by
 * -Dfirebase.database.file, and prints what the main screen lists (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // A fragment declared in a layout gets that layout id on its root view, and FMFragment's
        // root is its ListView, hence the cast.
        ListView stations = (ListView) activity.findViewById(R.id.fm_fragment);
        System.out.println("Episodes:");
        for (Year year : App.getAppComponent().data().getYears()) {
            for (Month month : year.getMonths()) {
                System.out.println("  " + month.getName() + " " + year.getName());
                for (Mp3 mp3 : month.getMp3s()) {
                    System.out.println("    " + mp3.getTitle());
                }
            }
        }
        System.out.println("Stations:");
        // With no adapter set yet the list counts zero rows, so nothing is printed under Stations.
        for (int i = 0; i < stations.getCount(); i++) {
            System.out.println("  " + stations.getItemAtPosition(i));
        }
    }
}
