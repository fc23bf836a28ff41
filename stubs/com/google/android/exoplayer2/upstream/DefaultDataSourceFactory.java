/*
 * Stand-in for ExoPlayer 2's DefaultDataSourceFactory: http(s) Uris are read with HttpURLConnection,
 * anything else as a local file.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final String userAgent;

    /**
     * Ignores the context, which ExoPlayer uses to open asset, raw resource and content Uris.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private final FileDataSource fileDataSource = new FileDataSource();
            private HttpURLConnection connection;
            private InputStream input;
            private Uri uri;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                uri = dataSpec.uri;
                String scheme = uri.getScheme();
                if (!"http".equals(scheme) && !"https".equals(scheme)) {
                    return fileDataSource.open(dataSpec);
                }
                connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                // Rejects every status but 200, including 206, while ExoPlayer's
                // DefaultHttpDataSource accepts any 2xx status.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
                }
                input = connection.getInputStream();
                return connection.getContentLength();
            }

            @Override
            public int read(byte[] buffer, int offset, int readLength) throws IOException {
                return input != null ? input.read(buffer, offset, readLength)
                        : fileDataSource.read(buffer, offset, readLength);
            }

            @Override
            public Uri getUri() {
                return uri;
            }

            @Override
            public void close() throws IOException {
                fileDataSource.close();
                if (connection != null) {
                    connection.disconnect();
                }
            }
        };
    }
}
