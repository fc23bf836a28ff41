/*
 * Joins the view contract and the playback controls for the station screen.
 */
package com.pribeto.bhootfmandfmliveonline.presenter.fm;

import com.pribeto.bhootfmandfmliveonline.presenter.BasePresenter;
import com.pribeto.bhootfmandfmliveonline.presenter.PlaybackPresenter;

public interface FMPresenter extends BasePresenter, PlaybackPresenter {
}
