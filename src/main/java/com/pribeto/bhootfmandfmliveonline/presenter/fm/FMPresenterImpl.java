/*
 * Hands the station list to the shared PlaybackManager, starts the chosen station and then tells
 * the station screen.
 */
package com.pribeto.bhootfmandfmliveonline.presenter.fm;

import com.pribeto.bhootfmandfmliveonline.manager.DataManager;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;
import com.pribeto.bhootfmandfmliveonline.presenter.PlaybackPresenterImpl;
import com.pribeto.bhootfmandfmliveonline.view.fm.FMView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Plays the loaded stations; previous and next move through them.
 */
public class FMPresenterImpl extends PlaybackPresenterImpl implements FMPresenter {
    private DataManager mDataManager;

    @Inject
    public FMPresenterImpl(DataManager dataManager, PlaybackManager playbackManager) {
        mDataManager = dataManager;
        mPlaybackManager = playbackManager;
    }

    @Override
    public void setTrack(int id) {
        // Passes a copy, so later changes to DataManager's list do not reach the playing list.
        mPlaybackManager.setTrackList(new ArrayList<>(mDataManager.getFMs()));
        // id is a position in the list just set, so 0 is the first station.
        mPlaybackManager.initTrack(id);
        mPlaybackManager.play();
        ((FMView) mView).onTrackSet();
    }
}
