/*
 * Builds the object graph for FMActivity: a DataManager and a PlaybackManager taken from an
 * AppComponent feed an FMPresenterImpl, and inject places that presenter into the activity. The
 * Builder must get an AppComponent before build(). The constructor then wires every provider once,
 * in dependency order, and the component keeps them for its lifetime. The managers are fetched
 * again on each provider call, while the presenter is created on first request and reused.
 */
package com.pribeto.bhootfmandfmliveonline.di.component.screen;

import com.pribeto.bhootfmandfmliveonline.di.component.AppComponent;
import com.pribeto.bhootfmandfmliveonline.manager.DataManager;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;
import com.pribeto.bhootfmandfmliveonline.presenter.fm.FMPresenter;
import com.pribeto.bhootfmandfmliveonline.presenter.fm.FMPresenterImpl;
import com.pribeto.bhootfmandfmliveonline.presenter.fm.FMPresenterImpl_Factory;
import com.pribeto.bhootfmandfmliveonline.view.fm.FMActivity;
import com.pribeto.bhootfmandfmliveonline.view.fm.FMActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFMComponent implements FMComponent {
  /**
   * Nothing is cached at this level: each get() asks the AppComponent again, so the manager's
   * lifetime is whatever the AppComponent gives it.
   */
  private Provider<DataManager> dataProvider;

  private Provider<PlaybackManager> playbackProvider;

  private Provider<FMPresenterImpl> fMPresenterImplProvider;

  private Provider<FMPresenter> bindFMPresenterProvider;

  private MembersInjector<FMActivity> fMActivityMembersInjector;

  private DaggerFMComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.dataProvider =
        new Factory<DataManager>() {
          // The AppComponent is copied when initialize runs, so calling appComponent() again on
          // the same Builder after build() does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // If the AppComponent returns null, this throws NullPointerException with the message
            // below instead of passing null into the presenter.
            return Preconditions.checkNotNull(
                appComponent.data(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.playbackProvider =
        new Factory<PlaybackManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PlaybackManager get() {
            return Preconditions.checkNotNull(
                appComponent.playback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This must come after both manager providers are assigned, because the factory receives those
    // provider references here. With null providers it would fail later. The no-op injector sets
    // nothing on the presenter after it is constructed.
    this.fMPresenterImplProvider =
        FMPresenterImpl_Factory.create(
            MembersInjectors.<FMPresenterImpl>noOp(), dataProvider, playbackProvider);

    // DoubleCheck creates the presenter on the first get() and returns that same instance on every
    // later get(), locking for concurrent callers. The raw cast lets the implementation provider
    // be stored as a provider of the interface type.
    this.bindFMPresenterProvider =
        DoubleCheck.provider((Provider) fMPresenterImplProvider);

    this.fMActivityMembersInjector =
        FMActivity_MembersInjector.create(bindFMPresenterProvider);
  }

  @Override
  public void inject(FMActivity activity) {
    // Repeated inject calls on one component give the activity the same cached presenter, while a
    // new component would create a new presenter.
    fMActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public FMComponent build() {
      // If appComponent(...) was never called, this fails with IllegalStateException naming the
      // AppComponent class instead of building a graph with no source for the managers.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFMComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws NullPointerException here, so build() only sees a missing value when
      // the setter was skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
