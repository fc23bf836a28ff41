/*
 * Drives a player bar from a playback presenter. Clicks on play, previous, next and the seek bar
 * go to the presenter, and a main-thread handler re-reads length, position and progress once a
 * second while the view is attached. setPresenter and setPlayerActivity must both be called before
 * any button is pressed or onTrackSet runs, because both are dereferenced directly. A subscription
 * to the presenter's loaded flag decides whether the progress row is shown.
 */
package com.pribeto.bhootfmandfmliveonline.utils.customView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pribeto.bhootfmandfmliveonline.R;
import com.pribeto.bhootfmandfmliveonline.presenter.PlaybackPresenter;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.Disposable;

/**
 * Player bar: title, cover and controls, plus the seek bar and times once the track's length is
 * known, refreshed every second.
 */
public class PlayerView extends LinearLayout {

    /**
     * The screen hosting the bar, told after previous and next so it can follow the track.
     */
    public interface PlayerActivity {
        void onPrevious();

        void onNext();
    }

    private PlaybackPresenter mPresenter;
    private PlayerActivity mPlayerActivity;
    /**
     * Kept only so onDetachedFromWindow can dispose the loaded-flag subscription; it stays null if
     * setPresenter was never called.
     */
    private Disposable mLoaded;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Self-rescheduling tick: each run queues the next one a second later, so only removeCallbacks
     * ends the chain.
     */
    private Runnable mUpdate = new Runnable() {
        @Override
        public void run() {
            // Posted first, so the time update takes does not delay the next one.
            mHandler.postDelayed(this, 1000);
            update();
        }
    };

    private ImageView mCover;
    private TextView mTitle;
    private ImageButton mPlay;
    private View mProgress;
    private SeekBar mSeekBar;
    private TextView mPosition;
    private TextView mLength;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_player, this);
        mCover = findViewById(R.id.player_cover);
        mTitle = findViewById(R.id.player_title);
        mPlay = findViewById(R.id.player_play);
        mProgress = findViewById(R.id.player_progress);
        mSeekBar = findViewById(R.id.player_seek_bar);
        mPosition = findViewById(R.id.player_position);
        mLength = findViewById(R.id.player_length);
        Button previous = findViewById(R.id.player_previous);
        Button next = findViewById(R.id.player_next);

        mPlay.setOnClickListener(v -> {
            // The icon follows the state read before the toggle, so a tap while playing pauses and
            // then shows the play icon.
            if (mPresenter.isTrackPlaying()) {
                mPresenter.pause();
                setState("Pause");
            } else {
                mPresenter.play();
                setState("Play");
            }
        });
        previous.setOnClickListener(v -> {
            mPresenter.previous();
            // onTrackSet also restarts the tick, so the new track's title, cover and times show at
            // once.
            onTrackSet();
            mPlayerActivity.onPrevious();
        });
        next.setOnClickListener(v -> {
            mPresenter.next();
            onTrackSet();
            mPlayerActivity.onNext();
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are forwarded. update() itself calls setProgress every second,
                // and without this check those changes would be sent back to the presenter as
                // seeks. The immediate update() shows the new position without waiting for the
                // next tick.
                if (fromUser) {
                    mPresenter.setPlaybackProgress(progress);
                    update();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setPresenter(PlaybackPresenter presenter) {
        mPresenter = presenter;
        // Times and seek bar only make sense for a track of known length; a live stream has none.
        mLoaded = presenter.isTrackLoaded()
                .subscribe(loaded -> mProgress.setVisibility(loaded ? VISIBLE : GONE));
    }

    public void setPlayerActivity(PlayerActivity playerActivity) {
        mPlayerActivity = playerActivity;
    }

    /**
     * "Play" while playing, so the button offers pause; anything else offers play.
     */
    public void setState(String state) {
        mPlay.setImageResource("Play".equals(state) ? R.drawable.pause : R.drawable.play);
    }

    public void onTrackSet() {
        mTitle.setText(mPresenter.getTitle());
        Picasso.with(getContext()).load(mPresenter.getCover()).into(mCover);
        // Removing the pending tick before running one directly keeps a single chain alive.
        // Without it, every track change would add another chain and speed up the refresh.
        mHandler.removeCallbacks(mUpdate);
        mUpdate.run();
    }

    private void update() {
        // Reading the length is also what marks the track loaded once it is known.
        mLength.setText(mPresenter.getTrackLengthText());
        if (mProgress.getVisibility() == VISIBLE) {
            mSeekBar.setProgress(mPresenter.getPlaybackProgress());
            mPosition.setText(mPresenter.getCurrentProgressText());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the tick and the subscription on detach keeps the main-thread handler and the
        // presenter's stream from holding this view after it leaves the screen.
        mHandler.removeCallbacks(mUpdate);
        if (mLoaded != null) {
            mLoaded.dispose();
        }
    }
}
