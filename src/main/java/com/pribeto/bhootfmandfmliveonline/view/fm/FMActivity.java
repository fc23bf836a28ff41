/*
 * Hosts the live station player. onCreate binds views, injects the presenter and wires the player
 * bar to it, then asks for the station whose index came in the intent. onTrackSet passes the
 * refresh on to the bar, and onDestroy undoes attach and binding.
 */
package com.pribeto.bhootfmandfmliveonline.view.fm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.R;
import com.pribeto.bhootfmandfmliveonline.di.component.screen.DaggerFMComponent;
import com.pribeto.bhootfmandfmliveonline.presenter.fm.FMPresenter;
import com.pribeto.bhootfmandfmliveonline.utils.customView.PlayerView;
import com.pribeto.bhootfmandfmliveonline.view.BaseActivity;

import javax.inject.Inject;

/**
 * Plays the live station given by the "FM id" extra, with the player bar.
 */
public class FMActivity extends BaseActivity implements FMView, PlayerView.PlayerActivity {

    private Unbinder unbinder;

    @BindView(R.id.player_view)
    PlayerView playerView;

    @Inject
    FMPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fm);

        // Binding must follow setContentView, since it looks up player_view in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);

        DaggerFMComponent.builder()
                .appComponent(App.getAppComponent())
                .build()
                .inject(this);

        mPresenter.attachView(this);

        // The bar needs the presenter before setTrack, because any onTrackSet that follows reads
        // the title and cover through it.
        playerView.setPresenter(mPresenter);
        playerView.setPlayerActivity(this);

        // A missing extra falls back to station index 0.
        mPresenter.setTrack(getIntent().getIntExtra("FM id", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onTrackSet() {
        // Shows the pause icon, since a newly set station is treated as playing.
        playerView.setState("Play");
        playerView.onTrackSet();
        playerView.setVisibility(View.VISIBLE);
    }

    // The stations are not listed on this screen, so there is nothing to scroll.
    @Override
    public void onPrevious() {
    }

    @Override
    public void onNext() {
    }
}
