// Stands in for JPush's JCommonService (cn.jiguang.sdk:jpush): the service JPush keeps its connection in; with no
// JPush connection here it offers no binding.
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
