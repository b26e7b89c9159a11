package tabbar;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.leanondigital.bgainzlifestyle.R;

import java.util.List;

import utils.ResourceUtils;

/**
 * A row of equally wide text tabs, one selected. Tapping a tab selects it and tells the listener
 * its index; selectTab does the same selection from code without telling anyone.
 */
public class TabSwitcher extends LinearLayout {

    private TabSwitcherListener listener;

    public TabSwitcher(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces the tabs with one per title, in order; the first is selected.
     */
    public void setTabs(List<String> titles, TabSwitcherListener listener) {
        this.listener = listener;
        removeAllViews();
        int padding = getResources().getDimensionPixelSize(R.dimen.auth_horizontal_margin) / 2;
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            final int index = i;
            tab.setOnClickListener(v -> onTabClicked(index));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        selectTab(0);
    }

    /**
     * Shows every tab unselected.
     */
    public void resetTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            showSelected((TextView) getChildAt(i), false);
        }
    }

    /**
     * Shows the tab at index selected and the others not; an index without a tab selects none.
     */
    public void selectTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            showSelected((TextView) getChildAt(i), i == index);
        }
    }

    private void onTabClicked(int index) {
        selectTab(index);
        if (listener != null) {
            listener.scrollToPage(index);
        }
    }

    private void showSelected(TextView tab, boolean selected) {
        tab.setSelected(selected);
        tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        tab.setTextColor(ResourceUtils.getColor(getContext(), selected ? R.color.colorPrimary : R.color.paragraph_text_color));
    }
}
