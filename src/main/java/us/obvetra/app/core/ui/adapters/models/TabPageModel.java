package us.obvetra.app.core.ui.adapters.models;

import androidx.fragment.app.Fragment;

/**
 * One page of a ViewPager2 adapter: the prebuilt fragment (with its arguments already set) that
 * the adapter hands out from createFragment.
 */
public class TabPageModel {

    private final Fragment fragment;

    public TabPageModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
