/*
 * Binds and clears the activity's player bar, chaining to the base binding in both directions.
 */
package com.pribeto.bhootfmandfmliveonline.view.fm;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.pribeto.bhootfmandfmliveonline.R;
import com.pribeto.bhootfmandfmliveonline.utils.customView.PlayerView;
import com.pribeto.bhootfmandfmliveonline.view.BaseActivity_ViewBinding;

/**
 * ButterKnife binding for FMActivity.
 */
public class FMActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FMActivity target;

    @UiThread
    public FMActivity_ViewBinding(FMActivity target) {
        // With no source given, views are searched in the window's decor view, which holds the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FMActivity_ViewBinding(FMActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if player_view is missing or is not a PlayerView, so a layout change fails at
        // bind time rather than later.
        target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    }

    @Override
    public void unbind() {
        FMActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerView = null;

        super.unbind();
    }
}
