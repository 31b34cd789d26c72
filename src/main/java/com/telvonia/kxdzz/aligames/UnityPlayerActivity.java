/*
 * Main game activity that hosts the Unity player and wires several SDKs into its lifecycle.
 * onCreate first checks that the hb_class_name resource matches this class and finishes if it does
 * not. It then starts the ad, payment and analytics helpers when DDApplication.HAS_HUOXING_LIB is
 * set, builds the Unity view, registers an event receiver and initializes UCGameSdk. Later
 * lifecycle, result and memory callbacks are forwarded to the Unity player, the DD helpers and,
 * under the same flag, ControlCenter and HbAdEntry. Input goes to the Unity player, except that
 * with the flag set, Back starts the UCGameSdk exit flow.
 */
package com.telvonia.kxdzz.aligames;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCLogLevel;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.dd.DDApplication;
import com.dd.DDHuoXingAD;
import com.dd.DDHuoXingIAP;
import com.dd.DDLog;
import com.dd.DDTimer;
import com.dd.DDUMeng;
import com.hb.api.HbAdEntry;
import com.mt.util.ControlCenter;
import com.mt.util.MtPay;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity
{
	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		DDLog.logD("UnityPlayerActivity.onCreate()");

		//设置无标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		String clzName = UnityPlayerActivity.class.getName();
		DDLog.logD("R.string.hb_class_name=" + getResources().getString(R.string.hb_class_name) + ", 22clzName=" + clzName);
		// On a mismatch the activity finishes here, before mUnityPlayer is created and before any
		// SDK is set up.
		if (!clzName.equals(getResources().getString(R.string.hb_class_name))) {
			DDLog.logD("需要修改 hb_string.xml 的 hb_class_name 值");
			finish();
			return;
		}

		// A splash ad id still equal to the literal XX only triggers a message scheduled through
		// DDTimer.RunAfter; startup carries on regardless.
		if ("XX".equals(getResources().getString(R.string.hb_splash_ad_id))) {
			DDTimer.RunAfter(new Runnable() {
				@Override
				public void run() {
					DDLog.msg("需要修改 hb_string.xml 的 hb_splash_ad_id 值");
				}
			}, 1);
		}

		DDHuoXingIAP.SetActivityReady();

		if (DDApplication.HAS_HUOXING_LIB) {
			HbAdEntry.onActivityCreate(this);

			MtPay.start(this);

			DDHuoXingAD.onCreate(this);

			//友盟统计
			DDUMeng.OnCreate(this);
		}

		// The surface format is set before the UnityPlayer view is created and made the whole
		// content view. requestFocus gives that view key input.
		getWindow().setFormat(PixelFormat.RGBX_8888);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();

		// These private methods are not called here; each is bound to an SDK event by its
		// Subscribe number. All of them only log except onExit, which ends the activity and the
		// process.
		SDKEventReceiver receiver = new SDKEventReceiver() {
			@Subscribe(event = 1)
			private void onInitSucc() {
				DDLog.logD("初始化成功");
			}

			@Subscribe(event = 2)
			private void onInitFailed(String data) {
				DDLog.logD("初始化失败，原因:" + data);
			}

			//退出游戏后回调，此时可以结束游戏进程
			@Subscribe(event = 15)
			private void onExit(String data) {
				DDLog.logD("退出游戏，此时可以结束游戏进程");
				UnityPlayerActivity.this.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
			}

			@Subscribe(event = 16)
			private void onExitCanceled(String data) {
				DDLog.logD("取消退出游戏");
			}
		};

		//注册接收
		UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);

		//创建配置参数
		ParamInfo gameParamInfo = new ParamInfo();
		gameParamInfo.setGameId(790741); //游戏ID
		gameParamInfo.setOrientation(UCOrientation.PORTRAIT); // 游戏横竖屏方向 横屏:UCOrientation.LANDSCAPE  竖屏:UCOrientation.PORTRAIT

		//创建初始化参数
		SDKParams sdkParams = new SDKParams();
		sdkParams.put("gameParams", gameParamInfo);
		sdkParams.put("logLevel", UCLogLevel.DEBUG);
		// initSdk runs only after the receiver is registered, so its init events can reach
		// onInitSucc and onInitFailed. An exception is logged, and the activity keeps running.
		try {
			DDLog.logD("准备初始化 UCGameSDK");
			UCGameSdk.defaultSdk().initSdk(this, sdkParams);
			DDLog.logD("结束初始化 UCGameSDK");
		} catch (Exception e) {
			DDLog.logD("初始化 UCGameSDK 出错" + e.toString());
			e.printStackTrace();
		}
	}

	@Override protected void onStart() {
		super.onStart();

		if (DDApplication.HAS_HUOXING_LIB) {
			ControlCenter.onStart(this);
		}
	}
	@Override protected void onRestart() {
		super.onRestart();
		if (DDApplication.HAS_HUOXING_LIB) {
			ControlCenter.onRestart(this);
		}
	}

	@Override protected void onNewIntent(Intent intent) {
		setIntent(intent);
		if (DDApplication.HAS_HUOXING_LIB) {
			ControlCenter.onNewIntent(this, intent);
		}
	}

	@Override protected void onDestroy ()
	{
		// mUnityPlayer is still null when onCreate returned early on a class-name mismatch, hence
		// the check before quit.
		if (mUnityPlayer != null) {
			mUnityPlayer.quit();
		}
		DDHuoXingAD.onDestroy();

		if (DDApplication.HAS_HUOXING_LIB) {
			HbAdEntry.onDestory(this);
			ControlCenter.onDestroy(this);
		}

		super.onDestroy();
	}

	@Override protected void onStop()
	{
		DDHuoXingAD.onStop();

		super.onStop();
		if (DDApplication.HAS_HUOXING_LIB) {
			ControlCenter.onStop(this);
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (DDApplication.HAS_HUOXING_LIB) {
			HbAdEntry.onActivityResult(requestCode, resultCode, data);
			ControlCenter.onActivityResult(this, requestCode, resultCode, data);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (DDApplication.HAS_HUOXING_LIB) {
			HbAdEntry.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override protected void onPause()
	{
		super.onPause();
		DDUMeng.onPause();
		mUnityPlayer.pause();

		DDHuoXingAD.onPause();

		if (DDApplication.HAS_HUOXING_LIB) {
			ControlCenter.onPause(this);
		}
	}

	@Override protected void onResume()
	{
		super.onResume();
		DDUMeng.onResume();
		mUnityPlayer.resume();

		DDHuoXingAD.onResume();

		if (DDApplication.HAS_HUOXING_LIB) {
			ControlCenter.onResume(this);
		}
	}

	@Override public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	@Override public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Only TRIM_MEMORY_RUNNING_CRITICAL is passed on to Unity, treated like onLowMemory; other
		// trim levels are ignored.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
			mUnityPlayer.lowMemory();
		}
	}

	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override public boolean dispatchKeyEvent(KeyEvent event) {
		// ACTION_MULTIPLE events (repeated keys or a character string) go straight to Unity. Other
		// key events take the normal dispatch path, which reaches onKeyDown and onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
			return mUnityPlayer.injectEvent(event);
		}
		return super.dispatchKeyEvent(event);
	}
	@Override public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With HAS_HUOXING_LIB set, Back is consumed and handed to UCGameSdk's exit flow, which
		// passes null as its second argument. The process then ends in onExit, or right here if
		// exit throws. Without the flag, Back goes to Unity like any other key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (DDApplication.HAS_HUOXING_LIB) {
				try {
					DDLog.logD("准备退出 UCGameSDK");
					UCGameSdk.defaultSdk().exit(this, null);
					DDLog.logD("结束退出 UCGameSDK");
				} catch (Exception e) {
					DDLog.logD("退出 UCGameSDK 出错" + e.toString());
					e.printStackTrace();
                    //如果出错了，可以结束进程
					finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				}
				return true;
			}
		}

		return mUnityPlayer.injectEvent(event);
	}
	/**
	 * Touch and generic motion events are forwarded to Unity, whose return value reports whether
	 * it consumed them.
	 */
	@Override public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
	@Override public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
}
