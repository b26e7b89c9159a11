/*
 * Ties a bound Custom Tabs service to the callback binder that one session was opened with, so
 * later requests run on that session. ServiceSession.newSession creates it through the
 * package-private constructor.
 */
package customtabs;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import java.util.List;

public final class CallbackSession {

	private final ICustomTabsService service;
	private final ICustomTabsCallback callback;
	private final ComponentName componentName;

	CallbackSession(ICustomTabsService service, ICustomTabsCallback callback,
	                ComponentName componentName) {
		this.service = service;
		this.callback = callback;
		this.componentName = componentName;
	}

	/**
	 * Returns the binder of the same callback object that was registered with the service when the
	 * session was opened.
	 */
	IBinder getCallbackBinder() {
		return callback.asBinder();
	}

	ComponentName getComponentName() {
		return componentName;
	}

	/**
	 * Tells the service that url may be opened soon, with otherLikelyBundles naming further
	 * candidates. A RemoteException is reported as false, the same as a refusal.
	 */
	public boolean mayLaunchUrl(Uri url, Bundle extras,
	                            List<Bundle> otherLikelyBundles) {
		try {
			return service.mayLaunchUrl(callback, url, extras,
					otherLikelyBundles);
		} catch (RemoteException e) {
			return false;
		}
	}
}
