/* Stand-in for the JPush SDK (cn.jpush.android), not served by any registry: only what this project calls.
 * The service the app declares for the SDK; it does nothing and cannot be bound. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
