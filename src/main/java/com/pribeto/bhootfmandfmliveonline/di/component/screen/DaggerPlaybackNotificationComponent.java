/*
 * Builds the object graph for PlaybackNotificationService: a PlaybackManager taken from an
 * AppComponent feeds a PlaybackNotificationPresenterImpl, which inject places into the service.
 * The Builder must hold an AppComponent before build(). Construction then runs initialize, which
 * creates the manager provider first and wraps the presenter provider so that one component
 * creates at most one presenter. The PlaybackManager is requested from the AppComponent each time
 * the presenter factory asks for it.
 */
package com.pribeto.bhootfmandfmliveonline.di.component.screen;

import com.pribeto.bhootfmandfmliveonline.di.component.AppComponent;
import com.pribeto.bhootfmandfmliveonline.manager.PlaybackManager;
import com.pribeto.bhootfmandfmliveonline.presenter.playbackNotification.PlaybackNotificationPresenter;
import com.pribeto.bhootfmandfmliveonline.presenter.playbackNotification.PlaybackNotificationPresenterImpl;
import com.pribeto.bhootfmandfmliveonline.presenter.playbackNotification.PlaybackNotificationPresenterImpl_Factory;
import com.pribeto.bhootfmandfmliveonline.view.playbackNotification.PlaybackNotificationService;
import com.pribeto.bhootfmandfmliveonline.view.playbackNotification.PlaybackNotificationService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPlaybackNotificationComponent implements PlaybackNotificationComponent {
    private Provider<PlaybackManager> playbackProvider;

    private Provider<PlaybackNotificationPresenterImpl>
            playbackNotificationPresenterImplProvider;

    private Provider<PlaybackNotificationPresenter> bindPlaybackNotificationPresenterProvider;

    private MembersInjector<PlaybackNotificationService>
            playbackNotificationServiceMembersInjector;

    private DaggerPlaybackNotificationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // No caching here: every get() returns whatever the AppComponent's playback() returns at
        // that moment.
        this.playbackProvider =
                new Factory<PlaybackManager>() {
                    // The AppComponent is captured when initialize runs, so later changes to the
                    // Builder do not reach this provider.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PlaybackManager get() {
                        // A null PlaybackManager triggers NullPointerException with this message
                        // rather than being handed to the presenter.
                        return Preconditions.checkNotNull(
                                appComponent.playback(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // This depends on playbackProvider already being set, because the factory receives that
        // reference now. The no-op injector leaves the presenter unchanged after construction.
        this.playbackNotificationPresenterImplProvider =
                PlaybackNotificationPresenterImpl_Factory.create(
                        MembersInjectors.<PlaybackNotificationPresenterImpl>noOp(), playbackProvider);

        // DoubleCheck builds the presenter on the first get() and returns the same one on every
        // later get(), using locking so concurrent first calls still yield one instance. The raw
        // cast stores it as a provider of the interface type.
        this.bindPlaybackNotificationPresenterProvider =
                DoubleCheck.provider((Provider)playbackNotificationPresenterImplProvider);

        this.playbackNotificationServiceMembersInjector =
                PlaybackNotificationService_MembersInjector.create(
                        bindPlaybackNotificationPresenterProvider);
    }

    @Override
    public void inject(PlaybackNotificationService service) {
        // The service gets its presenter through the cached provider, so repeated inject calls on
        // this component hand over the same presenter.
        playbackNotificationServiceMembersInjector.injectMembers(service);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {}

        public PlaybackNotificationComponent build() {
            // build() throws IllegalStateException naming AppComponent if the setter below was
            // never called.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPlaybackNotificationComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here with NullPointerException. A second call overwrites the first.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
