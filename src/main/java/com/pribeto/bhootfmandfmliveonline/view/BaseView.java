package com.pribeto.bhootfmandfmliveonline.view;

/**
 * What every screen is to its presenter; each screen's own interface adds the callbacks.
 */
public interface BaseView {
}
