package com.velderel.pbook.widget.audiov2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.velderel.pbook.service.RadioService;

/**
 * 绑定 RadioPlayback2Service 的一方：连上后 radioService 可用，断开后为 null。
 */
public abstract class RadioServiceClient {
    public RadioService radioService;

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            radioService = RadioService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            radioService = null;
        }
    };

    public final void bindRadioService(Context context) {
        context.bindService(new Intent(context, RadioPlayback2Service.class), connection, Context.BIND_AUTO_CREATE);
    }
}
