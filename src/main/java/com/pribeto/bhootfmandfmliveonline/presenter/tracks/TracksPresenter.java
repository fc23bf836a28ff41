/*
 * Contract for one month's episode list: choose the month, read its episodes, play, download or
 * cancel, and ask which track is playing.
 */
package com.pribeto.bhootfmandfmliveonline.presenter.tracks;

import com.pribeto.bhootfmandfmliveonline.model.Mp3;
import com.pribeto.bhootfmandfmliveonline.presenter.BasePresenter;
import com.pribeto.bhootfmandfmliveonline.presenter.PlaybackPresenter;

import java.io.File;
import java.util.ArrayList;

public interface TracksPresenter extends BasePresenter, PlaybackPresenter {
    /**
     * Must run before getTracks or setTrack; the ids are positions in DataManager's years and in
     * that year's months.
     */
    void initTracks(int yearId, int monthId);

    ArrayList<Mp3> getTracks();

    /**
     * Downloads the episode into directory, reporting 0 to 100 on the view's progress dialog.
     */
    void downloadTrack(int id, File directory);

    void cancelDownload();

    int getCurrentTrackId();
}
