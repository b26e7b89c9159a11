/*
 * Concrete BaseActivity that implements AuthView and answers the abstract network-loss hook with a
 * no-op, adding nothing else.
 */
package app.base;

import android.os.Bundle;

import auth.AuthView;

public class DefaultActivity extends BaseActivity implements AuthView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNetworkDisconnected() {
        // do nothing
    }
}
