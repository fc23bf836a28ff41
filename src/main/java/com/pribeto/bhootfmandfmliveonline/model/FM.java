/*
 * Station built from a ConvertableFM, copying its title and image and taking the stream address
 * from its file field.
 */
package com.pribeto.bhootfmandfmliveonline.model;

/**
 * A live station; its stream is never downloaded.
 */
public class FM implements Track {
    private String title;
    private String image;
    private String url;

    public FM(ConvertableFM fm) {
        title = fm.title;
        image = fm.image;
        url = fm.file;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public boolean isDownloaded() {
        // Always false, since a station has no local path to play from.
        return false;
    }
}
