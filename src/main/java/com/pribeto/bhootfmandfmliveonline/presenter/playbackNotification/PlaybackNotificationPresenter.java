/*
 * Notification presenter contract: view handling plus the shared playback controls, with no
 * methods of its own.
 */
package com.pribeto.bhootfmandfmliveonline.presenter.playbackNotification;

import com.pribeto.bhootfmandfmliveonline.presenter.BasePresenter;
import com.pribeto.bhootfmandfmliveonline.presenter.PlaybackPresenter;

public interface PlaybackNotificationPresenter extends BasePresenter, PlaybackPresenter {
}
