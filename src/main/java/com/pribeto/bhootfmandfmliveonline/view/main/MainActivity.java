/*
 * Launcher screen: after injection it attaches itself to the presenter and starts loading. When
 * onDataLoaded arrives, it pushes the presenter's years and stations into the two list fragments
 * declared in its layout.
 */
package com.pribeto.bhootfmandfmliveonline.view.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.R;
import com.pribeto.bhootfmandfmliveonline.di.component.screen.DaggerMainComponent;
import com.pribeto.bhootfmandfmliveonline.presenter.main.MainPresenter;
import com.pribeto.bhootfmandfmliveonline.view.BaseActivity;
import com.pribeto.bhootfmandfmliveonline.view.main.fragment.FMFragment;
import com.pribeto.bhootfmandfmliveonline.view.main.fragment.Mp3Fragment;

import javax.inject.Inject;

/**
 * Launcher screen: the episodes' months above, the stations below.
 */
public class MainActivity extends BaseActivity implements MainView {

    @Inject
    MainPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        DaggerMainComponent.builder()
                .appComponent(App.getAppComponent())
                .build()
                .inject(this);

        // Attaching before loadData lets the presenter report completion through onDataLoaded;
        // detaching in onDestroy ends that link.
        mPresenter.attachView(this);
        mPresenter.loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onDataLoaded() {
        // The fragments are found by their layout ids and must already have created their lists,
        // since setYears and setFMs write to them directly.
        FragmentManager fragmentManager = getSupportFragmentManager();
        ((Mp3Fragment) fragmentManager.findFragmentById(R.id.mp3_fragment)).setYears(mPresenter.getYears());
        ((FMFragment) fragmentManager.findFragmentById(R.id.fm_fragment)).setFMs(mPresenter.getFMs());
    }
}
