/*
 * Lets the live player screen react once its station has been set.
 */
package com.pribeto.bhootfmandfmliveonline.view.fm;

import com.pribeto.bhootfmandfmliveonline.view.BaseView;

public interface FMView extends BaseView {
    void onTrackSet();
}
