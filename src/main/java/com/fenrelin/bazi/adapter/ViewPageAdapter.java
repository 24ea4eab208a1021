/*
 * Serves a ready-made list of fragments to a ViewPager2, one page per list entry.
 */
package com.fenrelin.bazi.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Hands the given fragments to a ViewPager2.
 */
public class ViewPageAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public ViewPageAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance for the position; the list is held by reference, not copied.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
