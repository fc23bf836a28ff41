/*
 * Stand-in for ExoPlayer 2's SimpleExoPlayer. It makes no sound (that needs a device): prepare
 * reads the media's length and first frame header to learn its duration, and the position runs on
 * android.os.SystemClock while playWhenReady is set.
 */
package com.google.android.exoplayer2;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;

public class SimpleExoPlayer {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private boolean ready;
    private boolean playWhenReady;
    private long durationMs = TIME_UNSET;
    private long positionMs;
    private long positionSetAt;

    /**
     * Reads the media on the calling thread and returns only when it is done, unlike ExoPlayer's
     * asynchronous prepare. A failure is only logged, where ExoPlayer reports it to listeners.
     */
    public void prepare(MediaSource mediaSource) {
        ready = false;
        durationMs = TIME_UNSET;
        seekTo(0);
        try {
            long duration = mediaSource.readDurationMs();
            durationMs = duration > 0 ? duration : TIME_UNSET;
            ready = true;
        } catch (IOException e) {
            Log.e("SimpleExoPlayer", "Source error", e);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        positionMs = getCurrentPosition();
        positionSetAt = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
    }

    public void seekTo(long positionMs) {
        this.positionMs = durationMs > 0 ? Math.min(positionMs, durationMs) : positionMs;
        positionSetAt = SystemClock.elapsedRealtime();
    }

    public long getCurrentPosition() {
        long position = positionMs;
        if (ready && playWhenReady) {
            position += SystemClock.elapsedRealtime() - positionSetAt;
        }
        // Playback stops at the end of a track of known length.
        return durationMs > 0 ? Math.min(position, durationMs) : position;
    }

    public long getDuration() {
        return durationMs;
    }
}
