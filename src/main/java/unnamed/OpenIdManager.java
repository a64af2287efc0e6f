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
import java.security.NoSuchAlgorithmException;

/**
 * Talks to the device's open id service; it is its own service connection.
 */
public final class OpenIdManager implements ServiceConnection {

    public IBinder service;
    public final ServiceConnection connection = this;
    public final Object lock = new Object();

    public static final class SingletonHolder {
        public static final OpenIdManager INSTANCE = new OpenIdManager();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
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
        String packageName = context.getPackageName();
        String sign;
        try {
            byte[] signature = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            sign = String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(signature)));
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeString(packageName);
            data.writeString(sign);
            service.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            return reply.readString();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
