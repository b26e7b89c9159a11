package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.midazo.WorkoutSideCardFragment;
import app.workout.exercise.RootFragment;

import us.obvetra.app.midaZoNew.ui.activities.MidaZoNewActivity;

/**
 * The three pages of workout mode v2: page 0 previews the previous step, page 1 holds the current
 * step, page 2 previews the next one. The same three fragments live for the whole screen; the
 * activity rebinds them as the workout moves on.
 */
public class WorkoutModePagerAdapter extends FragmentPagerAdapter {

    public final RootFragment currentFragment;
    public final WorkoutSideCardFragment previousCard;
    public final WorkoutSideCardFragment nextCard;

    /**
     * All three pages stay resumed while the pager holds them; the activity stops and starts the
     * current step's timers itself when the user swipes.
     */
    @SuppressWarnings("deprecation")
    public WorkoutModePagerAdapter(FragmentManager fragmentManager, MidaZoNewActivity activity) {
        super(fragmentManager);
        currentFragment = new RootFragment(activity);
        previousCard = new WorkoutSideCardFragment();
        nextCard = new WorkoutSideCardFragment();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return previousCard;
            case 2:
                return nextCard;
            default:
                return currentFragment;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    /**
     * Lets the pager lay its pages out again.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
