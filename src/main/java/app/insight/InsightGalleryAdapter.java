/*
 * Turns an insight into ViewPager2 pages: its main image first, then one page for each image or
 * video gallery item. Each page is a fragment that holds its URL as an argument. addInsight fills
 * the page list, getItemCount reports its size, and createFragment builds each shown page from the
 * stored page at that index.
 */
package app.insight;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.insight2.InsightImageFragment;
import app.insight2.InsightVideoFragment;

import us.obvetra.app.insight.api.models.InsightGalleryModel;
import us.obvetra.app.insight.api.models.InsightModel;

/**
 * Pager adapter whose pages are all built up front and kept in a list; createFragment returns a new
 * page of the same kind and arguments as the stored page at that index.
 */
public class InsightGalleryAdapter extends FragmentStateAdapter {

    /**
     * Only addPage appends to this list, so a page's index is the order in which it was added;
     * nothing here removes entries.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public InsightGalleryAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    private void addPage(Fragment fragment, String url) {
        Bundle args = new Bundle();
        args.putString("insightGalleryItemUrl", url);
        fragment.setArguments(args);
        fragments.add(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        // A position outside 0 to size minus 1 throws IndexOutOfBoundsException.
        Fragment stored = fragments.get(position);
        Fragment fragment = stored instanceof InsightVideoFragment
                ? new InsightVideoFragment() : new InsightImageFragment();
        // The Bundle is copied, so the returned page does not share a Bundle object with the
        // stored page.
        fragment.setArguments(new Bundle(stored.getArguments()));
        return fragment;
    }

    public void addInsight(InsightModel insight) {
        // Example: an insight with one image item and one video item gives three pages: main image
        // at 0, image at 1 and video at 2. An item flagged as both adds two pages, and an item
        // flagged as neither adds none.
        addPage(new InsightImageFragment(),insight.getImage().getUrl());
        for (InsightGalleryModel item : insight.getInsightsGaleries()) {
            if (item.isImage()) {
                addPage(new InsightImageFragment(), item.getUrl());
            }
            if (item.isVideo()) {
                addPage(new InsightVideoFragment(), item.getUrl());
            }
        }
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
