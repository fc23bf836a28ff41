/*
 * Marker type the notification service implements; it declares no methods.
 */
package com.pribeto.bhootfmandfmliveonline.view.playbackNotification;

public interface PlaybackNotificationView {
}
