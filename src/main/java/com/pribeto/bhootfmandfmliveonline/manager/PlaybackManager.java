/*
 * Plays a list of Track items through one ExoPlayer instance that lasts as long as the manager.
 * setTrackList must be called first, because initTrack, previous, next, getCover, getTitle and
 * isTrackDownloaded all read the list. Each init call prepares a new MP3 source, records its index
 * in currentTrack and starts the playback notification service. isLoaded emits false whenever a
 * source is prepared. It flips to true only when getTrackDuration is later polled and sees a
 * positive duration.
 */
package com.pribeto.bhootfmandfmliveonline.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.util.Util;
import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.model.Mp3;
import com.pribeto.bhootfmandfmliveonline.model.Track;
import com.pribeto.bhootfmandfmliveonline.view.playbackNotification.PlaybackNotificationService;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;

public class PlaybackManager {
    private Context context;
    /**
     * Holds the latest loaded flag for subscribers, who receive the current value as soon as they
     * subscribe.
     */
    private BehaviorSubject<Boolean> isLoaded = BehaviorSubject.create();
    private SimpleExoPlayer player;
    private ArrayList<Track> trackList;
    /**
     * Records the last play, pause or stop request rather than the player's actual state.
     */
    private boolean isTrackPlaying;
    /**
     * Index into trackList, 0 until a source has been prepared.
     */
    private int currentTrack;

    public PlaybackManager(App application) {
        context = application;
        // The player is created once; later init calls only replace its source through prepare.
        player = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
        isTrackPlaying = false;
    }

    public void setTrackList(ArrayList<Track> trackList) {
        this.trackList = trackList;
    }

    public ArrayList<Track> getTrackList() {
        return trackList;
    }

    public void initTrack(int id) {
        // A null list, entry or URL makes the call do nothing. id must still be a valid index,
        // because get throws otherwise.
        if (trackList != null && trackList.get(id) != null && trackList.get(id).getUrl() != null) {
            // Observers see "not loaded" before the new source is prepared.
            isLoaded.onNext(false);
            DataSource.Factory factory = new DefaultDataSourceFactory(context,
                    Util.getUserAgent(context, "Bhoot FM and FM live online"));
            MediaSource audioSource = new ExtractorMediaSource(Uri.parse(trackList.get(id).getUrl()),
                    factory, Mp3Extractor.FACTORY, null,null);
            // currentTrack changes only when the guard passes, so a skipped entry leaves the
            // previous index in place.
            currentTrack = id;
            player.prepare(audioSource);
            context.startService(new Intent(context, PlaybackNotificationService.class));
        }
    }

    /**
     * The track list is not consulted; id is only recorded as the current index, and path is
     * parsed as a file URI.
     */
    public void initDownloadedTrack(int id, String path) {
        isLoaded.onNext(false);
        DataSpec dataSpec = new DataSpec(Uri.parse(path));
        FileDataSource fileDataSource = new FileDataSource();
        try {
            // Opening and closing the file once checks that it exists. A failure is printed and
            // preparation still goes ahead.
            fileDataSource.open(dataSpec);
            fileDataSource.close();
        }  catch (FileDataSource.FileDataSourceException e) {
            e.printStackTrace();
        }
        // The factory always returns the same source, which the player opens again.
        DataSource.Factory factory = () -> fileDataSource;
        MediaSource audioSource = new ExtractorMediaSource(dataSpec.uri,
                factory, Mp3Extractor.FACTORY, null, null);
        currentTrack = id;
        player.prepare(audioSource);
        context.startService(new Intent(context, PlaybackNotificationService.class));
    }

    public void play() {
        isTrackPlaying = true;
        player.setPlayWhenReady(true);
    }

    public void pause() {
        isTrackPlaying = false;
        player.setPlayWhenReady(false);
    }

    /**
     * Wraps around: with five tracks, index 0 moves to 4. The new track is always prepared through
     * initTrack from its URL.
     */
    public void previous() {
        if (currentTrack == 0) {
            initTrack(trackList.size() - 1);
        } else {
            initTrack(currentTrack - 1);
        }
    }

    /**
     * Wraps around: with five tracks, index 4 moves to 0.
     */
    public void next() {
        if (currentTrack == trackList.size() - 1) {
            initTrack(0);
        } else {
            initTrack(currentTrack + 1);
        }
    }

    /**
     * Pauses and rewinds without releasing the source.
     */
    public void stop() {
        // Clearing the flag also makes a later setCurrentPosition leave the player paused.
        isTrackPlaying = false;
        player.setPlayWhenReady(false);
        player.seekTo(0);
    }

    //Playing state is tracked manually by play() and pause()
    public boolean isTrackPlaying() {
        return isTrackPlaying;
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getTrackDuration() {
        // The flag flips only from false to true. While the player reports a non-positive duration
        // (unknown), it stays false.
        if (!isLoaded.getValue() && player.getDuration() > 0) {
            isLoaded.onNext(true);
        }
        return player.getDuration();
    }

    public void setCurrentPosition(long value) {
        Log.e("Seekto", String.valueOf(value));
        Log.e("duration", String.valueOf(player.getDuration()));
        // Pauses around the seek and then restores the playing state, so a paused track stays
        // paused.
        player.setPlayWhenReady(false);
        player.seekTo(value);
        Log.e("Current position", String.valueOf(player.getCurrentPosition()));
        player.setPlayWhenReady(isTrackPlaying);
    }

    /**
     * Reads from trackList at currentTrack, so the list must be set and still hold that index.
     */
    public String getCover() {
        return trackList.get(currentTrack).getImage();
    }

    public String getTitle() {
        return trackList.get(currentTrack).getTitle();
    }

    public Subject<Boolean> isLoaded() {
        return isLoaded;
    }

    /**
     * Only Mp3 entries can count as downloaded; any other Track type gives false.
     */
    public boolean isTrackDownloaded() {
        return trackList.get(currentTrack) instanceof Mp3
                && trackList.get(currentTrack).isDownloaded();
    }

    public int getCurrentTrackId() {
        return currentTrack;
    }
}
