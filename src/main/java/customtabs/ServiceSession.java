/*
 * Binds to a Custom Tabs service and wraps its interface together with the component it came from.
 * bindWithService starts the bind. Once connected, SessionConnection builds a ServiceSession and
 * hands it over, and only then can warmup and newSession reach the service. bindAndRelease makes a
 * one-shot bind that warms the service and unbinds at once.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsCallback;

public class ServiceSession {
	private final ICustomTabsService service;
	private final ComponentName componentName;

	ServiceSession(ICustomTabsService service, ComponentName componentName) {
		this.service = service;
		this.componentName = componentName;
	}

	/**
	 * Only a non-empty package name pins the intent to one package. BIND_AUTO_CREATE starts the
	 * service if needed, and BIND_WAIVE_PRIORITY stops the binding from raising the service
	 * process's priority. Returns false when the bind cannot be started.
	 */
	public static boolean bindWithService(Context context, String packageName,
	                                      SessionConnection connection) {
		Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
		if (!TextUtils.isEmpty(packageName)) serviceIntent.setPackage(packageName);
		int flags = Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY;
		return context.bindService(serviceIntent, connection, flags);
	}

	/**
	 * A null package returns false before any binding, while an empty one is passed on to
	 * bindWithService. The application context is used both to bind and to unbind, so the
	 * connection does not hold the caller's context.
	 */
	public static boolean bindAndRelease(Context context, String packageName) {
		if (packageName == null) {
			return false;
		}
		final Context appContext = context.getApplicationContext();
		SessionConnection connection = new SessionConnection() {
			@Override
			public final void onSessionReady(ComponentName name, ServiceSession session) {
				// Warms up with no flags and then unbinds straight away, so the binding lasts for
				// this single call. onServiceDisconnected has nothing to clean up.
				session.warmup(0);
				appContext.unbindService(this);
			}

			@Override
			public final void onServiceDisconnected(ComponentName name) {

			}
		};
		try {
			return bindWithService(appContext, packageName, connection);
		} catch (SecurityException e) {
			return false;
		}
	}

	/**
	 * Registers a fresh stub binder as the session callback. The stub acts on no incoming event,
	 * and extraCallbackWithResult answers null. Returns null when the service refuses the session
	 * or the call fails; otherwise it returns a CallbackSession built on the same stub.
	 */
	public CallbackSession newSession(final CustomTabsCallback callback) {
		ICustomTabsCallback.Stub sessionCallback = new ICustomTabsCallback.Stub() {

			private Handler handler = new Handler(Looper.getMainLooper());

			@Override
			public void extraCallback(String s, Bundle bundle) {
				//noop
			}

			@Override
			public void onNavigationEvent(final int navigationEvent, final Bundle extras) {
				//noop
			}

			@Override
			public void onRelationshipValidationResult(final int relation, final Uri originalUri,
			               final boolean wasSuccessful, final Bundle extras) {
				//noop
			}

			@Override
			public void onPostMessage(String channel, Bundle bundle) {
				//noop
			}

			@Override
			public void onMessageChannelReady(Bundle bundle) {
				//noop
			}

			@Override
			public Bundle extraCallbackWithResult(String s, Bundle bundle) {
				return null;
			}
		};

		try {
			if (!service.newSession(sessionCallback)) {
				return null;
			}
		} catch (RemoteException e) {
			return null;
		}

		return new CallbackSession(service, sessionCallback, componentName);
	}

	/**
	 * Returns the service's answer, or false if the remote call fails.
	 */
	public boolean warmup(long flags) {
		try {
			return service.warmup(flags);
		} catch (RemoteException e) {
			return false;
		}
	}
}
