/*
 * Drives playback from the notification, using the track list that a screen has already set.
 */
package com.pribeto.bhootfmandfmliveonline.presenter.playbackNotification;

import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;
import com.pribeto.bhootfmandfmliveonline.presenter.PlaybackPresenterImpl;

import javax.inject.Inject;

/**
 * Acts on the app's one PlaybackManager for the notification's buttons.
 */
public class PlaybackNotificationPresenterImpl extends PlaybackPresenterImpl
        implements PlaybackNotificationPresenter {

    @Inject
    public PlaybackNotificationPresenterImpl(PlaybackManager playbackManager) {
        mPlaybackManager = playbackManager;
    }

    @Override
    public void setTrack(int id) {
        // Unlike the screen presenters, it neither replaces the track list nor calls play, so id
        // refers to the list a screen set last.
        mPlaybackManager.initTrack(id);
    }
}
