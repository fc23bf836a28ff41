/*
 * Keeps a set of downloaded track paths in the private preferences file "App". addDownloadedTrack
 * adds a path to the set and isTrackDownloaded checks whether a path is in it.
 */
package com.pribeto.bhootfmandfmliveonline.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.pribeto.bhootfmandfmliveonline.App;

import java.util.HashSet;
import java.util.Set;

public class SharedPreferencesManager {
    private static String APP = "App";
    private static String DOWNLOADED_TRACKS = "Downloaded tracks";
    private SharedPreferences mSharedPreferences;

    public SharedPreferencesManager(App application) {
        mSharedPreferences = application.getSharedPreferences(APP, Context.MODE_PRIVATE);
    }

    public void addDownloadedTrack(String path) {
        //Copy the stored set, as the instance returned by getStringSet must not be modified
        Set<String> tracks = new HashSet<>(mSharedPreferences.getStringSet(DOWNLOADED_TRACKS, new HashSet<>()));
        tracks.add(path);
        // apply writes to disk in the background, but later reads through this SharedPreferences
        // see the new set at once.
        mSharedPreferences.edit().putStringSet(DOWNLOADED_TRACKS, tracks).apply();
    }

    public boolean isTrackDownloaded(String path) {
        // The returned set is only read here, so no copy is made.
        Set<String> tracks = mSharedPreferences.getStringSet(DOWNLOADED_TRACKS, new HashSet<>());
        return tracks.contains(path);
    }
}
