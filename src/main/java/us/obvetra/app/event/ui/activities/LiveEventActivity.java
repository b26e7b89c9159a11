/*
 * Shows the details of one live event in a LiveEventDetailsFragment and forwards live event
 * notifications from EventBus to that fragment. On a fresh start the fragment is created from the
 * intent extras. After recreation the fragment manager restores it, and only the reference to it
 * is looked up again.
 */
package us.obvetra.app.event.ui.activities;

import utils.KeyboardUtils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.streaming.ui.LiveEventDetailsFragment;

import com.leanondigital.bgainzlifestyle.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ActivityLiveEventBinding;
import app.base.BaseActivity;
import events.LiveEventNotification;

public class LiveEventActivity extends BaseActivity {

    private ActivityLiveEventBinding binding;
    private LiveEventDetailsFragment detailFragment;

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_event);
        // Only a fresh start adds the fragment, because on recreation the fragment manager has
        // already restored it and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            showLiveEventDetails();
        } else {
            // Recovers detailFragment so that onLiveEventNotification can still reach the restored
            // fragment.
            for (Fragment shown : getSupportFragmentManager().getFragments()) {
                if (shown instanceof LiveEventDetailsFragment) {
                    detailFragment = (LiveEventDetailsFragment) shown;
                }
            }
        }
    }

    private void showLiveEventDetails() {
        Bundle arguments = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key. No extras, no liveEventId and an id of 0
        // therefore all leave the screen instead of showing details.
        if (arguments != null && arguments.getInt("liveEventId") != 0) {
            detailFragment = new LiveEventDetailsFragment();
            detailFragment.setArguments(arguments);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.live_event_container_fl, detailFragment)
                    .commit();
        } else {
            onBackPressed();
        }
    }

    /**
     * Sticky delivery also hands over the latest notification posted before this subscriber was
     * registered. The notification is dropped unless the fragment is attached, which isAdded
     * checks.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLiveEventNotification(LiveEventNotification notification) {
        if (detailFragment != null && detailFragment.isAdded()) {
            detailFragment.handleLiveEventNotification(notification.getPayload());
        }
    }
}
