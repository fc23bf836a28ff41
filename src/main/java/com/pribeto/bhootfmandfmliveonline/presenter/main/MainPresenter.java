/*
 * Main-screen contract: load the data once, then read the years and stations it produced.
 */
package com.pribeto.bhootfmandfmliveonline.presenter.main;

import com.pribeto.bhootfmandfmliveonline.model.FM;
import com.pribeto.bhootfmandfmliveonline.model.Year;
import com.pribeto.bhootfmandfmliveonline.presenter.BasePresenter;

import java.util.ArrayList;

public interface MainPresenter extends BasePresenter {
    /**
     * The result arrives through the view's onDataLoaded, not as a return value.
     */
    void loadData();

    ArrayList<Year> getYears();

    ArrayList<FM> getFMs();
}
