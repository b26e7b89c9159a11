/*
 * Adapts a list of tab pages to ViewPager2. The entries are copied into the adapter's own list at
 * construction, so later adds or removes on the caller's list do not change the pages.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.core.ui.adapters.models.TabPageModel;

public class TabPagerAdapter extends FragmentStateAdapter {
    private List<TabPageModel> pages = new ArrayList<>();

    public TabPagerAdapter(FragmentActivity fragmentActivity, List<TabPageModel> tabPages) {
        super(fragmentActivity);
        pages.clear();
        pages.addAll(tabPages);
    }

    @Override
    public Fragment createFragment(int i) {
        // Returns the page's stored fragment; i must be in the range 0 to getItemCount()-1.
        return pages.get(i).getFragment();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
