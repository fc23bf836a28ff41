/*
 * Base for presenters that hold one view between attachView and detachView; subclasses cast mView
 * to their own view type.
 */
package com.pribeto.bhootfmandfmliveonline.presenter;

import com.pribeto.bhootfmandfmliveonline.view.BaseView;

/**
 * Keeps the attached view; it is null once detached.
 */
public abstract class BasePresenterImpl implements BasePresenter {
    protected BaseView mView;

    @Override
    public void attachView(BaseView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
