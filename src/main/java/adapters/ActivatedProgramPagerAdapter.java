package adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.settings.ActiveProgramFragment;

import us.obvetra.app.profile.api.models.response.ActivatedProgramModel;

/**
 * Pages of the profile's activated-program pager: one ActiveProgramFragment card per program,
 * with the program under the argument "programModel".
 */
public class ActivatedProgramPagerAdapter extends FragmentStateAdapter {

    private final List<ActivatedProgramModel> programs = new ArrayList<>();

    public ActivatedProgramPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Replaces the pages with one per program, in the given order; null means none.
     */
    public void setPrograms(List<ActivatedProgramModel> programs) {
        this.programs.clear();
        if (programs != null) {
            this.programs.addAll(programs);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        ActiveProgramFragment fragment = new ActiveProgramFragment();
        Bundle args = new Bundle();
        args.putParcelable("programModel", programs.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    /**
     * Pages are keyed by program id, so a changed list makes new pages for new programs.
     */
    @Override
    public long getItemId(int position) {
        return programs.get(position).getId();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (ActivatedProgramModel program : programs) {
            if (program.getId() == itemId) {
                return true;
            }
        }
        return false;
    }
}
