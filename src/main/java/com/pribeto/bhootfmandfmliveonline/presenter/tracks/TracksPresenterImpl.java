/*
 * Works on one month's episode list, taken by reference from DataManager. setTrack copies the list
 * into the shared PlaybackManager and plays either the local file or the stream. downloadTrack
 * copies the remote file to disk, reports its percent to the view and, on completion, stores the
 * path in the episode, in shared preferences and in the local database. cancelDownload disposes
 * that work, and the copy loop sees the disposal and stops.
 */
package com.pribeto.bhootfmandfmliveonline.presenter.tracks;

import android.net.Uri;

import com.pribeto.bhootfmandfmliveonline.manager.DataManager;
import com.pribeto.bhootfmandfmliveonline.manager.DatabaseManager;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;
import com.pribeto.bhootfmandfmliveonline.manager.SharedPreferencesManager;
import com.pribeto.bhootfmandfmliveonline.model.ConvertableMp3;
import com.pribeto.bhootfmandfmliveonline.model.Mp3;
import com.pribeto.bhootfmandfmliveonline.presenter.PlaybackPresenterImpl;
import com.pribeto.bhootfmandfmliveonline.view.tracks.TracksView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Plays a month's episodes and downloads them; a download runs on the io scheduler and reports to
 * the view on the main thread.
 */
public class TracksPresenterImpl extends PlaybackPresenterImpl implements TracksPresenter {
    private DataManager mDataManager;
    private SharedPreferencesManager mSharedPreferencesManager;
    private DatabaseManager mDatabaseManager;
    /**
     * Starts empty, so getTracks before initTracks returns an empty list.
     */
    private ArrayList<Mp3> mTracks = new ArrayList<>();
    private Disposable mDownload;
    private File mDownloadFile;

    @Inject
    public TracksPresenterImpl(DataManager dataManager, PlaybackManager playbackManager,
                               SharedPreferencesManager sharedPreferencesManager,
                               DatabaseManager databaseManager) {
        mDataManager = dataManager;
        mPlaybackManager = playbackManager;
        mSharedPreferencesManager = sharedPreferencesManager;
        mDatabaseManager = databaseManager;
    }

    @Override
    public void initTracks(int yearId, int monthId) {
        // Keeps the Month's own list, so a path that recordDownload sets on an episode is also
        // seen through getTracks.
        mTracks = mDataManager.getYears().get(yearId).getMonths().get(monthId).getMp3s();
    }

    @Override
    public ArrayList<Mp3> getTracks() {
        return mTracks;
    }

    @Override
    public void setTrack(int id) {
        // A copy, so the playback list stays fixed even if the month list changes later.
        mPlaybackManager.setTrackList(new ArrayList<>(mTracks));
        Mp3 mp3 = mTracks.get(id);
        // A downloaded episode starts from its saved path rather than by id alone.
        if (mp3.isDownloaded()) {
            mPlaybackManager.initDownloadedTrack(id, mp3.getPath());
        } else {
            mPlaybackManager.initTrack(id);
        }
        mPlaybackManager.play();
        ((TracksView) mView).onTrackSet();
    }

    @Override
    public void downloadTrack(int id, File directory) {
        Mp3 mp3 = mTracks.get(id);
        // The file is named after the URL's last path segment, so a URL ending in /ep12.mp3 is
        // saved as ep12.mp3 in directory.
        File file = new File(directory, Uri.parse(mp3.getUrl()).getLastPathSegment());
        TracksView view = (TracksView) mView;
        view.initProgressDialog("Downloading " + mp3.getTitle());
        view.showProgressDialog();
        mDownloadFile = file;
        // The lambda runs only at subscribe, on an io thread.
        mDownload = Observable.create((ObservableEmitter<Integer> emitter) -> download(mp3.getUrl(), file, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::updateProgressDialog,
                        error -> {
                            // On any failure the partial or empty file is removed and the dialog
                            // closed; the episode stays not downloaded.
                            file.delete();
                            view.dismissProgressDialog();
                        },
                        () -> {
                            // Reached only on completion, which download signals only when the
                            // work was not cancelled.
                            recordDownload(mp3, file);
                            view.dismissProgressDialog();
                        });
    }

    private void download(String url, File file, ObservableEmitter<Integer> emitter) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Any status other than 200, redirects included, becomes an IOException before any
                // file is opened.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                // getContentLength is -1 when the server sends no length, and the percent then
                // stays 0 until completion.
                long length = connection.getContentLength();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int percent = 0;
                    int read;
                    emitter.onNext(percent);
                    // Disposal is checked before each read, so a cancel stops the copy after at
                    // most one more chunk.
                    while (!emitter.isDisposed() && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // Integer percent of the bytes so far: 8192 read of 20000 gives 819200 /
                        // 20000 = 40, and done is a long, so done * 100 stays clear of int
                        // overflow.
                        int now = length > 0 ? (int) (done * 100 / length) : 0;
                        // Emitting only on a change caps progress at 101 events, whatever the file
                        // size.
                        if (now != percent) {
                            percent = now;
                            emitter.onNext(percent);
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            // A cancel during the copy leaves a partial file, which is removed here, and
            // completion is never signalled for it.
            if (emitter.isDisposed()) {
                file.delete();
            } else {
                emitter.onComplete();
            }
        } catch (IOException e) {
            // After a cancel nobody listens, so the error is dropped instead of reaching
            // RxJavaPlugins.
            emitter.tryOnError(e);
        }
    }

    private void recordDownload(Mp3 mp3, File file) {
        // The saved path is written to three places: the episode, shared preferences and a new
        // database record.
        mp3.setPath(file.getPath());
        mSharedPreferencesManager.addDownloadedTrack(file.getPath());
        // The record copies the episode but sets file to the local path, which is how Mp3's
        // constructor reads a downloaded record.
        ConvertableMp3 record = new ConvertableMp3();
        record.title = mp3.getTitle();
        record.image = mp3.getImage();
        record.file = file.getPath();
        record.month = mp3.getMonth();
        record.year = mp3.getYear();
        mDatabaseManager.putMp3(record);
    }

    @Override
    public void cancelDownload() {
        // A finished download is already disposed, so its file stays.
        if (mDownload != null && !mDownload.isDisposed()) {
            mDownload.dispose();
            mDownloadFile.delete();
        }
    }

    @Override
    public int getCurrentTrackId() {
        // Delegated to the shared PlaybackManager, so it reflects whichever list was set last,
        // possibly by another screen.
        return mPlaybackManager.getCurrentTrackId();
    }
}
