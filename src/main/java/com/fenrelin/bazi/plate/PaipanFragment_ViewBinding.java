/*
 * Connects seven views of a PaipanFragment to its onClick method. The constructor finds each view
 * by id under the given root, keeps a reference to it, and sets a debouncing listener that passes
 * the tapped view on, leaving onClick to tell the views apart by id. Unlike the activity binding,
 * there is no one-argument constructor, so the caller must supply the fragment's root view. unbind
 * reverses all of this and may be called only once.
 */
package com.fenrelin.bazi.plate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrelin.bazi.R;

/**
 * Automatic Unbind ViewBinding Class
 */
public class PaipanFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind; a null value means the bindings are gone.
     */
    private PaipanFragment target;
    /**
    * R.id.tv_gongli
    */
    private View tvGongliView;
    /**
    * R.id.tv_nongli
    */
    private View tvNongliView;
    /**
    * R.id.rl_select_city
    */
    private View rlSelectCityView;
    /**
    * R.id.switch_button
    */
    private View switchButtonView;
    /**
    * R.id.tv_man
    */
    private View tvManView;
    /**
    * R.id.tv_woman
    */
    private View tvWomanView;
    /**
    * R.id.tv_save
    */
    private View tvSaveView;

    /**
     * Every id must be present under source; otherwise findRequiredView throws and the views after
     * it are never bound.
     */
    public PaipanFragment_ViewBinding(PaipanFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_gongli, "method 'onClick'");
        this.tvGongliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nongli, "method 'onClick'");
        this.tvNongliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_city, "method 'onClick'");
        this.rlSelectCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The switch button also gets a plain click listener, so its taps reach onClick as
        // ordinary clicks through the same debounce.
        view = Utils.findRequiredView(source, R.id.switch_button, "method 'onClick'");
        this.switchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_man, "method 'onClick'");
        this.tvManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_woman, "method 'onClick'");
        this.tvWomanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound last; if any earlier id is missing, the save view never gets a listener because
        // the constructor has already thrown.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        this.tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
    * unbind view
    */
    @Override
    public void unbind() {
        // Guards against a second unbind, which would otherwise dereference view fields that are
        // already null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each listener is removed before its field is cleared, because the listeners capture the
        // fragment and would otherwise keep it reachable from the views.
        this.tvGongliView.setOnClickListener(null);
        this.tvGongliView = null;
        this.tvNongliView.setOnClickListener(null);
        this.tvNongliView = null;
        this.rlSelectCityView.setOnClickListener(null);
        this.rlSelectCityView = null;
        this.switchButtonView.setOnClickListener(null);
        this.switchButtonView = null;
        this.tvManView.setOnClickListener(null);
        this.tvManView = null;
        this.tvWomanView.setOnClickListener(null);
        this.tvWomanView = null;
        this.tvSaveView.setOnClickListener(null);
        this.tvSaveView = null;
    }
}
