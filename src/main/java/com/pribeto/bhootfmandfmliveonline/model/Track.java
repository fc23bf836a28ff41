/*
 * Read-only view of a playable item that PlaybackManager plays and shows.
 */
package com.pribeto.bhootfmandfmliveonline.model;

public interface Track {
    String getUrl();

    String getTitle();

    String getImage();

    boolean isDownloaded();
}
