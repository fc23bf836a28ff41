/*
 * Looks up TracksActivity's track list, player view and ad view in its layout, on top of the base
 * activity bindings, and clears them again on unbind. findRequiredViewAsType throws, naming the
 * field, when a view id is missing or has the wrong type.
 */
package com.pribeto.bhootfmandfmliveonline.view.tracks;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.pribeto.bhootfmandfmliveonline.R;
import com.pribeto.bhootfmandfmliveonline.utils.customView.PlayerView;
import com.pribeto.bhootfmandfmliveonline.view.BaseActivity_ViewBinding;

public class TracksActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TracksActivity target;

    @UiThread
    public TracksActivity_ViewBinding(TracksActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TracksActivity_ViewBinding(TracksActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.track_list, "field 'mRecyclerView'", RecyclerView.class);
        target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdView'", AdView.class);
    }

    @Override
    public void unbind() {
        TracksActivity target = this.target;
        // A second unbind throws; target is cleared first to mark the bindings as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.playerView = null;
        target.mAdView = null;

        // This class's fields are cleared before the base class clears its own.
        super.unbind();
    }
}
