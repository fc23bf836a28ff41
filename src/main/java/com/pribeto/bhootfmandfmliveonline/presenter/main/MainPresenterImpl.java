/*
 * Picks its source by connectivity at the moment loadData runs. Online, it zips the two Firebase
 * reads and writes both converted lists into DataManager; offline, it reads the saved episodes
 * from the local database and leaves the station list empty. Either way the view is then told, and
 * the lists are read back from DataManager.
 */
package com.pribeto.bhootfmandfmliveonline.presenter.main;

import android.util.Log;

import com.pribeto.bhootfmandfmliveonline.manager.DataManager;
import com.pribeto.bhootfmandfmliveonline.manager.DatabaseManager;
import com.pribeto.bhootfmandfmliveonline.manager.FirebaseManager;
import com.pribeto.bhootfmandfmliveonline.manager.NetworkManager;
import com.pribeto.bhootfmandfmliveonline.model.FM;
import com.pribeto.bhootfmandfmliveonline.model.Year;
import com.pribeto.bhootfmandfmliveonline.presenter.BasePresenterImpl;
import com.pribeto.bhootfmandfmliveonline.utils.Converter;
import com.pribeto.bhootfmandfmliveonline.view.main.MainView;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Online, loads episodes and stations from Firebase; offline, only the downloaded episodes.
 */
public class MainPresenterImpl extends BasePresenterImpl implements MainPresenter {
    private FirebaseManager mFirebaseManager;
    private DataManager mDataManager;
    private DatabaseManager mDatabaseManager;
    private NetworkManager mNetworkManager;
    /**
     * Set only on the online path; stays null when loading offline.
     */
    private Disposable mDisposable;

    @Inject
    public MainPresenterImpl(FirebaseManager firebaseManager, DataManager dataManager,
                             DatabaseManager databaseManager, NetworkManager networkManager) {
        mFirebaseManager = firebaseManager;
        mDataManager = dataManager;
        mDatabaseManager = databaseManager;
        mNetworkManager = networkManager;
    }

    @Override
    public void loadData() {
        if (mNetworkManager.isNetworkConnected()) {
            // zip waits for both reads; if either fails, neither list is written, the error is
            // only logged and the view is not told.
            mDisposable = Single.zip(mFirebaseManager.getMp3s(), mFirebaseManager.getFMs(),
                    (mp3s, fms) -> {
                        // Both setters run together inside the zipper, so DataManager never holds
                        // new years next to old stations.
                        mDataManager.setYears(Converter.convertableMp3sToYears(mp3s, new ArrayList<>(), false));
                        mDataManager.setFMs(Converter.convertableFMsToFMs(fms));
                        return true;
                    })
                    .subscribe(loaded -> onDataLoaded(), error -> Log.e("Firebase", "Loading failed", error));
        } else {
            mDataManager.setYears(mDatabaseManager.getMp3s());
            mDataManager.setFMs(new ArrayList<>());
            // Here the callback runs synchronously, before loadData returns, so it reaches the
            // view only if one is already attached.
            onDataLoaded();
        }
    }

    private void onDataLoaded() {
        // Skips the callback when the view was detached before the load finished.
        if (mView != null) {
            ((MainView) mView).onDataLoaded();
        }
    }

    @Override
    public ArrayList<Year> getYears() {
        return mDataManager.getYears();
    }

    @Override
    public ArrayList<FM> getFMs() {
        return mDataManager.getFMs();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing drops the pending Firebase result, so neither the zipper nor the view callback
        // runs after detach.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
