/*
 * Stand-in for ExoPlayer 2's ExoPlayerFactory (the old API the app calls is not served): builds the
 * stand-in SimpleExoPlayer.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    /**
     * Ignores both arguments; ExoPlayer builds renderers from the context and lets the selector
     * pick their tracks.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
