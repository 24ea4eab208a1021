/*
 * Binds the two tab views of a PlateFragment to its onClick, using debouncing listeners that pass
 * along the tapped view. The caller must pass the fragment's root view, and unbind, which is
 * allowed once, removes both listeners and clears the references.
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
public class PlateFragment_ViewBinding implements Unbinder {
    private PlateFragment target;
    /**
    * R.id.tv_paipan
    */
    private View tvPaipanView;
    /**
    * R.id.tv_jilu
    */
    private View tvJiluView;

    /**
     * Both tab ids must be under source; a missing one makes findRequiredView throw before any
     * later view is bound.
     */
    public PlateFragment_ViewBinding(PlateFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_paipan, "method 'onClick'");
        this.tvPaipanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jilu, "method 'onClick'");
        this.tvJiluView = view;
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
        // A second unbind throws here instead of calling methods on view fields that are already
        // null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.tvPaipanView.setOnClickListener(null);
        this.tvPaipanView = null;
        this.tvJiluView.setOnClickListener(null);
        this.tvJiluView = null;
    }
}
