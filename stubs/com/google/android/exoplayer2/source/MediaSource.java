/*
 * Stand-in for ExoPlayer 2's MediaSource: the media that the stand-in player prepares.
 */
package com.google.android.exoplayer2.source;

import java.io.IOException;

/**
 * ExoPlayer's MediaSource has no such method; players drive it through prepareSource and
 * createPeriod.
 */
public interface MediaSource {
    /**
     * Reads the media far enough to learn its duration in milliseconds; -1 when it has no known
     * length (a live stream).
     */
    long readDurationMs() throws IOException;
}
