/*
 * Tells the launcher screen that episodes and stations can be shown.
 */
package com.pribeto.bhootfmandfmliveonline.view.main;

import com.pribeto.bhootfmandfmliveonline.view.BaseView;

public interface MainView extends BaseView {
    void onDataLoaded();
}
