/*
 * Abstract binding for a screen made of a bottom navigation bar and a ViewPager2. Both views are
 * stored as given, the remaining arguments go to ViewDataBinding, and no variables are declared
 * here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBinding extends ViewDataBinding {

    public final BottomNavigationView navigationView;
    public final ViewPager2 viewPager;

    protected MainNavigationBinding(Object bindingComponent, View rootView, int localFieldCount,
                                    BottomNavigationView navigationView, ViewPager2 viewPager) {
        super(bindingComponent, rootView, localFieldCount);
        this.navigationView = navigationView;
        this.viewPager = viewPager;
    }
}
