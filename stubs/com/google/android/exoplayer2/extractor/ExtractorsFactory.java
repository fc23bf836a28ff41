/*
 * Stand-in for ExoPlayer 2's ExtractorsFactory.
 */
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
