/*
 * Episode built from a ConvertableMp3, keeping its month and year so it can be saved back after a
 * download.
 */
package com.pribeto.bhootfmandfmliveonline.model;

/**
 * One episode. path is its local file once downloaded, and null while it can only be streamed.
 */
public class Mp3 implements Track {
    private String title;
    private String image;
    private String url;
    private String month;
    private String year;
    /**
     * Whether the episode counts as downloaded depends only on this being non-null.
     */
    private String path;

    /**
     * For a downloaded record, url and path hold the same string.
     */
    public Mp3(ConvertableMp3 mp3, boolean downloaded) {
        title = mp3.title;
        image = mp3.image;
        url = mp3.file;
        month = mp3.month;
        year = mp3.year;
        // A downloaded episode's file is already its local path.
        path = downloaded ? mp3.file : null;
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
        return path != null;
    }

    public String getPath() {
        return path;
    }

    /**
     * Setting a non-null path turns a streamed episode into a downloaded one; TracksPresenterImpl
     * does this when a download finishes.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }
}
