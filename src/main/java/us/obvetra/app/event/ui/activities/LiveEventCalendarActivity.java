/*
 * Hosts a LiveEventCalendarFragment in a plain frame layout and hides the keyboard when the
 * network drops.
 */
package us.obvetra.app.event.ui.activities;

import utils.KeyboardUtils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.binding.FrameBinding;
import app.base.BaseActivity;
import app.streaming.ui.LiveEventCalendarFragment;

public class LiveEventCalendarActivity extends BaseActivity {

    private FrameBinding binding;

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_event_calendar);
        // The fragment is added only on a fresh start, since after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.live_event_calendar_container_fl, new LiveEventCalendarFragment())
                    .commit();
        }
    }
}
