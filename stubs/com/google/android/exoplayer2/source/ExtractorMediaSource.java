/*
 * Stand-in for ExoPlayer 2's ExtractorMediaSource: opens the Uri through the factory's DataSource
 * and lets the first extractor read the duration. Events are not reported.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;

public final class ExtractorMediaSource implements MediaSource {

    /**
     * Declares no callbacks, unlike ExoPlayer's listener, which has onLoadError.
     */
    public interface EventListener {
    }

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final ExtractorsFactory extractorsFactory;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
                                ExtractorsFactory extractorsFactory, Handler eventHandler,
                                EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public long readDurationMs() throws IOException {
        if (uri == null) {
            throw new IOException("No media");
        }
        DataSource dataSource = dataSourceFactory.createDataSource();
        long length = dataSource.open(new DataSpec(uri));
        try {
            // Takes the first extractor without sniffing, whereas ExoPlayer tries each extractor
            // until one recognises the data.
            return extractorsFactory.createExtractors()[0].readDurationMs(new InputStream() {
                @Override
                public int read() throws IOException {
                    byte[] one = new byte[1];
                    return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
                }

                @Override
                public int read(byte[] buffer, int offset, int count) throws IOException {
                    return dataSource.read(buffer, offset, count);
                }
            }, length);
        } finally {
            dataSource.close();
        }
    }
}
