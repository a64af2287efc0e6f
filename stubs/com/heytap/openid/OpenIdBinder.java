// Stand-in for the device's open id service (com.heytap.openid.IdentifyService): answers getOpenId.
package com.heytap.openid;

import android.os.Binder;
import android.os.Parcel;

import java.util.UUID;

public class OpenIdBinder extends Binder {

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        String packageName = data.readString();
        String sign = data.readString();
        reply.writeString(UUID.nameUUIDFromBytes((packageName + sign).getBytes()).toString());
        return true;
    }
}
