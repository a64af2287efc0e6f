package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.heytap.openid.OpenIdBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class OpenIdProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String oaidOffMainThread() throws Exception {
        FutureTask<String> task = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() {
                return new OpenIdProvider().getOaid(app);
            }
        });
        new Thread(task).start();
        while (!task.isDone()) {
            Screens.idle();
        }
        return task.get();
    }

    private void installService() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.heytap.openid";
        info.setLongVersionCode(1);
        shadowOf(app.getPackageManager()).installPackage(info);
        OpenIdManager.SingletonHolder.INSTANCE.service = null;
    }

    @Test
    public void absentPackageGivesNull() throws Exception {
        assertNull(oaidOffMainThread());
    }

    @Test
    public void boundServiceGivesItsId() throws Exception {
        installService();
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE")
                .setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature("0a0b")};
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), new OpenIdBinder());
        String id = oaidOffMainThread();
        assertEquals(36, id.length());
        assertEquals(id, oaidOffMainThread());
    }

    @Test
    public void unboundServiceGivesEmpty() throws Exception {
        installService();
        shadowOf(app).declareActionUnbindable("action.com.heytap.openid.OPEN_ID_SERVICE");
        assertEquals("", oaidOffMainThread());
    }
}
