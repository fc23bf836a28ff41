/*
 * Callbacks the tracks presenter uses to drive its screen: a track being set and the progress
 * dialog's life cycle.
 */
package com.pribeto.bhootfmandfmliveonline.view.tracks;

import com.pribeto.bhootfmandfmliveonline.view.BaseView;

public interface TracksView extends BaseView{

    void onTrackSet();
    /**
     * Must run before the show, update and dismiss calls, since the activity builds the dialog
     * here.
     */
    void initProgressDialog(String message);
    void showProgressDialog();
    void updateProgressDialog(int progress);
    void dismissProgressDialog();
}
