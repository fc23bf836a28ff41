/*
 * Passes every playback call on to a PlaybackManager, converting between the manager's millisecond
 * positions and an integer progress scale of 0 to 1000. It also formats times as text through
 * Converter. The class is abstract and does not implement setTrack; mPlaybackManager must be
 * assigned before any method here is called.
 */
package com.pribeto.bhootfmandfmliveonline.presenter;

import android.util.Log;

import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;
import com.pribeto.bhootfmandfmliveonline.utils.Converter;

import io.reactivex.subjects.Subject;

public abstract class PlaybackPresenterImpl extends BasePresenterImpl implements PlaybackPresenter {
    /**
     * Assigned outside this class, because no method here sets it.
     */
    protected PlaybackManager mPlaybackManager;

    @Override
    public void play() {
        mPlaybackManager.play();
    }

    @Override
    public void pause() {
        mPlaybackManager.pause();
    }

    @Override
    public void previous() {
        mPlaybackManager.previous();
    }

    @Override
    public void next() {
        mPlaybackManager.next();
    }

    @Override
    public void stop() {
        mPlaybackManager.stop();
    }

    @Override
    public boolean isTrackPlaying() {
        return mPlaybackManager.isTrackPlaying();
    }

    @Override
    public int getPlaybackProgress() {
        // Example: position 30000 ms of a 120000 ms track gives 30000 × 1000 / 120000 = 250. The
        // float division keeps long values from truncating too early.
        return (int) ((mPlaybackManager.getCurrentPosition() * 1000f) / mPlaybackManager.getTrackDuration());
    }

    @Override
    public void setPlaybackProgress(final int position) {
        Log.e("Set progress", String.valueOf(position));
        // Reverses the progress mapping: 250 / 1000 × 120000 gives a seek target of 30000 ms.
        mPlaybackManager.setCurrentPosition((long) (position / 1000f * mPlaybackManager.getTrackDuration()));
    }

    @Override
    public String getCover() {
        return mPlaybackManager.getCover();
    }

    @Override
    public String getTitle() {
        return mPlaybackManager.getTitle();
    }

    @Override
    public String getCurrentProgressText() {
        return Converter.longToTimePresentation(mPlaybackManager.getCurrentPosition());
    }

    @Override
    public String getTrackLengthText() {
        return Converter.longToTimePresentation(mPlaybackManager.getTrackDuration());
    }

    @Override
    public Subject<Boolean> isTrackLoaded() {
        return mPlaybackManager.isLoaded();
    }

    @Override
    public boolean isTrackDownloaded() {
        return mPlaybackManager.isTrackDownloaded();
    }


}
