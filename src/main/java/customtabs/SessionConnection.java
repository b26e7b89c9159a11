/*
 * Adapts ServiceConnection so subclasses receive a ready ServiceSession instead of a raw binder.
 * onServiceConnected is final: it turns the binder into the service interface through the AIDL
 * stub, pairs it with the component name, and passes it to onSessionReady. onServiceDisconnected
 * is still left to subclasses.
 */
package customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

public abstract class SessionConnection implements ServiceConnection {

	public abstract void onSessionReady(ComponentName name, ServiceSession session);

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		ServiceSession session = new ServiceSession(
				ICustomTabsService.Stub.asInterface(service), name) {};
		onSessionReady(name, session);
	}

}
