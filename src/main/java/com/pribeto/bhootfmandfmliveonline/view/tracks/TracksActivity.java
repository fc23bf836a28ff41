/*
 * Lists tracks for a year and month id taken from the starting intent, with a player bar and a
 * banner ad, and shows download progress in a dialog. onCreate binds views, injects the presenter,
 * attaches itself as its view, asks it to load tracks, then builds the adapter over that
 * presenter. The presenter calls back through TracksView to create, show, update and dismiss the
 * progress dialog, and through PlayerView.PlayerActivity when the player moves to another track.
 */
package com.pribeto.bhootfmandfmliveonline.view.tracks;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.R;
import com.pribeto.bhootfmandfmliveonline.di.component.screen.DaggerTracksComponent;
import com.pribeto.bhootfmandfmliveonline.presenter.tracks.TracksPresenter;
import com.pribeto.bhootfmandfmliveonline.utils.customView.PlayerView;
import com.pribeto.bhootfmandfmliveonline.view.BaseActivity;
import com.pribeto.bhootfmandfmliveonline.view.tracks.adapter.Mp3Adapter;

import javax.inject.Inject;

public class TracksActivity
        extends BaseActivity
        implements TracksView, PlayerView.PlayerActivity {

    private Mp3Adapter mAdapter;
    private ProgressDialog mProgressDialog;
    private Unbinder unbinder;

    @BindView(R.id.track_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.player_view)
    PlayerView playerView;
    @BindView(R.id.ad_view)
    AdView mAdView;

    @Inject
    TracksPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tracks);

        // Binding must come before the presenter is handed to playerView below, since that field
        // is only set here.
        unbinder = ButterKnife.bind(this);

        DaggerTracksComponent.builder()
                .appComponent(App.getAppComponent())
                .build()
                .inject(this);

        mPresenter.attachView(this);

        playerView.setPresenter(mPresenter);
        playerView.setPlayerActivity(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Missing extras default to 0 for both ids.
        mPresenter.initTracks(getIntent().getIntExtra("Year id",0), getIntent().getIntExtra("Month id",0));

        // The adapter reads its rows from the presenter, so the refresh shows whatever initTracks
        // has loaded by now.
        mAdapter = new Mp3Adapter(mPresenter);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A download still running is cancelled with its dialog, which would outlive this
        // activity. Detaching drops the presenter's link to this activity; unbind then clears the
        // bound view fields.
        mPresenter.cancelDownload();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        mPresenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onTrackSet() {
        // Called once the presenter has set a track: the player bar is put in its "Play" state and
        // made visible.
        playerView.setState("Play");
        playerView.onTrackSet();
        playerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initProgressDialog(String message) {
        // Each call replaces the previous dialog, so only the latest one is dismissed in
        // onDestroy; show, update and dismiss use this field without a null check and need this
        // call first.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        // With back-press cancel turned off, the Cancel button is the only way to cancel, and that
        // fires the listener below, which stops the download.
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> dialog.cancel());
        mProgressDialog.setOnCancelListener(dialogInterface -> mPresenter.cancelDownload());
    }

    @Override
    public void showProgressDialog() {
        mProgressDialog.show();
    }

    @Override
    public void updateProgressDialog(int progress) {
        // Switches from the spinner to a percent bar; a progress of 40 shows as 40 of 100.
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setProgress(progress);
    }

    @Override
    public void dismissProgressDialog() {
        mProgressDialog.dismiss();
        // Refreshes the list after a download so the rows show the new state.
        mAdapter.notifyDataSetChanged();
    }

    @Override

    public void onPrevious() {
        // The current track id is used directly as the list position to scroll to.
        mRecyclerView.getLayoutManager().scrollToPosition(mPresenter.getCurrentTrackId());
    }

    @Override
    public void onNext() {
        mRecyclerView.getLayoutManager().scrollToPosition(mPresenter.getCurrentTrackId());
    }
}
