/*
 * Playback contract for the view layer. Progress is an int set and read through
 * getPlaybackProgress and setPlaybackProgress, times come as text, and isTrackLoaded streams
 * whether the current track has loaded.
 */
package com.pribeto.bhootfmandfmliveonline.presenter;

import io.reactivex.subjects.Subject;

public interface PlaybackPresenter {
    boolean isTrackDownloaded();

    void play();

    void pause();

    void previous();

    void next();

    void stop();

    boolean isTrackPlaying();

    String getCover();

    String getTitle();

    int getPlaybackProgress();

    void setPlaybackProgress(int value);

    String getCurrentProgressText();

    String getTrackLengthText();

    void setTrack(int id);

    Subject<Boolean> isTrackLoaded();
}
