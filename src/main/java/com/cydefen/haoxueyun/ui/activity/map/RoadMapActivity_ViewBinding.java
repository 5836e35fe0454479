/*
 * Butter Knife binding that looks up RoadMapActivity's map, text, tab and button views and assigns
 * them into the activity's fields. It also attaches click listeners to the walk, drive, back and
 * guide views, each of which forwards to target.onClick. The four clickable views are kept in this
 * object as well, so unbind can detach their listeners after the activity fields have been nulled.
 * Every lookup is required, so a layout missing one of these ids fails while binding.
 */
package com.cydefen.haoxueyun.ui.activity.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.cydefen.haoxueyun.R;

public class RoadMapActivity_ViewBinding implements Unbinder {
    private RoadMapActivity target;

    /**
     * Raw references kept only so unbind can remove the listeners set on these views.
     */
    private View rlWalkView;
    private View rlDriverView;
    private View ivBackView;
    private View btnGuideView;


    @UiThread
    public RoadMapActivity_ViewBinding(RoadMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoadMapActivity_ViewBinding(final RoadMapActivity target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        // The view is looked up once as a plain View, which holds the listener, then cast to the
        // field's type. The message names both the field and the method so a failure says what
        // needed it.
        View rl_walk = Utils.findRequiredView(source, R.id.rl_walk, "field 'rl_walk' and method 'onClick'");
        target.rl_walk = Utils.castView(rl_walk, R.id.rl_walk, "field 'rl_walk'", RelativeLayout.class);
        rlWalkView = rl_walk;
        // Butter Knife's debouncing listener drops a rapid repeat click before calling doClick,
        // which then passes the view on to the activity's single onClick switch.
        rl_walk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View rl_driver = Utils.findRequiredView(source, R.id.rl_driver, "field 'rl_driver' and method 'onClick'");
        target.rl_driver = Utils.castView(rl_driver, R.id.rl_driver, "field 'rl_driver'", RelativeLayout.class);
        rlDriverView = rl_driver;
        rl_driver.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(iv_back, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = iv_back;
        iv_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without click handlers are bound by type only.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDiatance = Utils.findRequiredViewAsType(source, R.id.tv_diatance, "field 'tvDiatance'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        View btn_guide = Utils.findRequiredView(source, R.id.btn_guide, "field 'btnGuide' and method 'onClick'");
        target.btnGuide = Utils.castView(btn_guide, R.id.btn_guide, "field 'btnGuide'", Button.class);
        btnGuideView = btn_guide;
        btn_guide.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RoadMapActivity target = this.target;
        // Unbinding is allowed only once; a second call throws because target is nulled just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.rl_walk = null;
        target.rl_driver = null;
        target.iv_back = null;
        target.tvName = null;
        target.tvDiatance = null;
        target.tvAddress = null;
        target.btnGuide = null;

        // Each anonymous listener captures the final target, so clearing the listeners stops these
        // views from holding onto the activity.
        rlWalkView.setOnClickListener(null);
        rlWalkView = null;
        rlDriverView.setOnClickListener(null);
        rlDriverView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnGuideView.setOnClickListener(null);
        btnGuideView = null;
    }
}
