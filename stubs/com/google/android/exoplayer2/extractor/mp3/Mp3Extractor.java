/*
 * Stand-in for ExoPlayer 2's Mp3Extractor: reads the first MP3 frame header with jlayer and works
 * out the duration from it and the media's length (a Xing/Info frame count when there is one).
 */
package com.google.android.exoplayer2.extractor.mp3;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.io.IOException;
import java.io.InputStream;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.BitstreamException;
import javazoom.jl.decoder.Header;

/**
 * Unlike ExoPlayer's Mp3Extractor, it reads one frame header, emits no samples and throws
 * IOException when no frame is found.
 */
public final class Mp3Extractor implements Extractor {
    public static final ExtractorsFactory FACTORY = () -> new Extractor[]{new Mp3Extractor()};

    @Override
    public long readDurationMs(InputStream input, long length) throws IOException {
        Bitstream bitstream = new Bitstream(input);
        try {
            Header header = bitstream.readFrame();
            if (header == null) {
                throw new IOException("No MP3 frame found");
            }
            // header_pos skips an ID3v2 tag in front of the first frame.
            return length < 0 ? -1 : (long) header.total_ms((int) (length - bitstream.header_pos()));
        } catch (BitstreamException e) {
            throw new IOException(e);
        }
    }
}
