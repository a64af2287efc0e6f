/*
 * Service connection that fetches an open id string from a bound service over Binder. The system
 * calls onServiceConnected and onServiceDisconnected to set or clear the service field, and
 * getOpenId sends the package name and signing certificate fingerprint in one transaction and
 * reads back one string. One instance is shared through SingletonHolder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.math.BigInteger;
import java.security.MessageDigest;

public final class OpenIdManager implements ServiceConnection {

    public IBinder service;
    public final ServiceConnection connection = this;
    public final Object lock = new Object();

    public static final class SingletonHolder {
        public static final OpenIdManager INSTANCE = new OpenIdManager();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Stored before notifyAll, so a thread waiting on lock sees the binder once woken.
        service = binder;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    public String getOpenId(Context context) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            String packageName = context.getPackageName();
            byte[] signature = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            data.writeString(packageName);
            // SHA-1 gives 20 bytes; BigInteger with sign 1 reads them as non-negative and %040x
            // pads to 40 hex digits, so a digest that starts with a zero byte keeps its leading
            // 00.
            data.writeString(String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(signature))));
            service.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            return reply.readString();
        } catch (PackageManager.NameNotFoundException | java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } finally {
            // Both parcels go back to the pool on every path, including after an exception.
            data.recycle();
            reply.recycle();
        }
    }
}
