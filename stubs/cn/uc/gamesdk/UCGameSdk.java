/*
 * send matches event numbers only against @Subscribe methods declared on the receiver's own class,
 * passing data only to methods that take a parameter.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;

/** Stand-in for the UC game SDK: init and exit events reach the receiver's @Subscribe methods. */
public class UCGameSdk {

    private static final String TAG = "UCGameSdk";
    private static final UCGameSdk SDK = new UCGameSdk();

    private SDKEventReceiver receiver;

    public static UCGameSdk defaultSdk() {
        return SDK;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        Log.d(TAG, "registerSDKEventReceiver");
        this.receiver = receiver;
    }

    public void initSdk(Activity activity, SDKParams params) {
        Log.d(TAG, "initSdk " + params);
        if (params != null && params.get("gameParams") != null) {
            send(1, null);
        } else {
            send(2, "no gameParams");
        }
    }

    public void exit(Activity activity, SDKParams params) {
        Log.d(TAG, "exit");
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Exit", (dialog, which) -> send(15, "exit"))
                .setNegativeButton("Stay", (dialog, which) -> send(16, "cancel"))
                .show();
    }

    private void send(int event, String data) {
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null || subscribe.event() != event) continue;
            method.setAccessible(true);
            try {
                if (method.getParameterCount() == 0) {
                    method.invoke(receiver);
                } else {
                    method.invoke(receiver, data);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
