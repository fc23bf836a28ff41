/*
 * Stand-in for ExoPlayer 2's DataSpec: the whole resource at a Uri.
 */
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/**
 * Holds only the Uri, whereas ExoPlayer's DataSpec also carries a position and length for reading
 * part of a resource.
 */
public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
