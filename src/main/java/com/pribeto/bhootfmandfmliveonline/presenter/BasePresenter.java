package com.pribeto.bhootfmandfmliveonline.presenter;

import com.pribeto.bhootfmandfmliveonline.view.BaseView;

//Base presenter contains view attaching/detaching
public interface BasePresenter {
    void attachView(BaseView view);

    void detachView();
}
