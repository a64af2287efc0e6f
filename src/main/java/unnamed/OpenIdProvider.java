/*
 * Reports an open id read from a separately installed system service, or null when that service's
 * package is missing or has a version code below 1. The first call on each instance checks the
 * package manager once and stores the answer in the static OpenIdState, which later calls read.
 * When the service is supported, the call locks the singleton OpenIdManager and binds the service
 * if no binder is held yet. It then waits up to three seconds for manager.service to be filled in
 * and asks the service for the id. The method must run off the main thread, and a failed bind or
 * remote call returns an empty string instead of throwing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

public final class OpenIdProvider implements OpenIdProviderInterface {

    /**
     * Set per instance, while the OpenIdState fields are static, so each new instance checks the
     * package again and overwrites the shared result.
     */
    public boolean initialized;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        if (!initialized) {
            // Supported only when the open id service package is installed
            Context applicationContext = context.getApplicationContext();
            boolean supported = false;
            try {
                PackageInfo packageInfo = applicationContext.getPackageManager()
                        .getPackageInfo("com.heytap.openid", 0);
                // From API 28 the long version code is read, and on older releases the int
                // versionCode, so any installed version of 1 or higher counts as supported.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo != null && packageInfo.getLongVersionCode() >= 1L
                        : packageInfo != null && packageInfo.versionCode >= 1) {
                    supported = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package leaves supported false, so this call and later ones return
                // null.
                e.printStackTrace();
            }
            OpenIdState.supported = supported;
            OpenIdState.inited = true;
            initialized = true;
        }
        if (!OpenIdState.inited) {
            throw new RuntimeException("SDK Need Init First!");
        }
        if (OpenIdState.supported) {
            OpenIdManager manager = OpenIdManager.SingletonHolder.INSTANCE;
            Context applicationContext = context.getApplicationContext();
            String openId;
            synchronized (manager) {
                // The check runs while the manager lock is held, so a main-thread caller throws
                // here instead of blocking for up to 3 seconds in the wait below.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new IllegalStateException("Cannot run on MainThread");
                }
                if (manager.service == null) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                    intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                    // If bindService returns false there is no wait, and the null check below
                    // yields an empty string.
                    if (applicationContext.bindService(intent, manager.connection, Context.BIND_AUTO_CREATE)) {
                        // Wait up to 3 seconds for the service connection
                        synchronized (manager.lock) {
                            try {
                                // The wait ends after 3000 ms even without a notify, and an
                                // interrupt only ends it early.
                                manager.lock.wait(3000L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // A binder still missing after the wait gives an empty string, which callers
                    // can tell apart from the null returned when the service is unsupported.
                    if (manager.service == null) {
                        openId = "";
                    } else {
                        try {
                            openId = manager.getOpenId(applicationContext);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            openId = "";
                        }
                    }
                } else {
                    // A binder from an earlier call is reused with no bind and no wait.
                    try {
                        openId = manager.getOpenId(applicationContext);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        openId = "";
                    }
                }
            }
            return openId;
        }else {
            return null;
        }
    }

}
