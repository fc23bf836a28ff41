/*
 * Stand-in for ExoPlayer 2's Extractor: reads a container's headers.
 */
package com.google.android.exoplayer2.extractor;

import java.io.IOException;
import java.io.InputStream;

/**
 * ExoPlayer's Extractor has no such method; it sniffs and reads samples through an ExtractorInput.
 */
public interface Extractor {
    /**
     * Returns the duration in milliseconds of media of the given length in bytes, or -1 when the
     * length is unknown.
     */
    long readDurationMs(InputStream input, long length) throws IOException;
}
