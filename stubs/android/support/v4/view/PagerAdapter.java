package android.support.v4.view;

/**
 * Stand-in for support-v4 25.1.1's PagerAdapter (see {@link ViewPager}): androidx's PagerAdapter
 * under the support library's name.
 */
public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
