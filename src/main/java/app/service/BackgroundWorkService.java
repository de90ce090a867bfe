/*
 * Runs background actions as an IntentService, so each request is handled on a worker thread, one
 * at a time, by matching its action string in onHandleIntent. Callers start it through startAction
 * or startNotificationAction. The app-start action registers the service for five config message
 * types, and the flash action applies the stored flash state. The notification action carries a
 * ConfigChangeType ordinal that dispatchConfigChange maps back to a handler. Actions that match
 * nothing are dropped without effect.
 */
package app.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.util.CameraPermissions;
import com.app.util.ScanModels.MessageType;
import com.app.util.AppComponents;
import com.app.util.AppUtils;

import core.AppEnv;

import app.common.constant.ActionConstants;

@SuppressLint("NewApi")
public class BackgroundWorkService extends IntentService {
	private static final String ACTION_BROAD_NOTIFICATION =
			"com.alinnoe.scner.tiokir.service.action.ACTION_BROAD_NOTIFICATION";
	private static final String ACTION_FLASH_LIGHT =
			"com.alinnoe.scner.tiokir.service.action.ACTION_FLASH_LIGHT";
	public static final String ACTION_APP_START =
			"com.alinnoe.scner.tiokir.service.action.ACTION_APP_START";
	private static final String ACTION_NET_CONNECTED =
			"com.alinnoe.scner.tiokir.service.action.ACTION_NET_CONNECTED";

	public BackgroundWorkService() {
		super("BackgroudWorkService");
	}


	private void handleNetConnected() {

	}

	private void applyFlashLight() {
		// Without camera permission it only asks for it; the stored flash state is applied only
		// once permission is present.
		if(!CameraPermissions.isGranted(this)) {
			CameraPermissions.request(AppEnv.getContext());
		} else {
			AppUtils.applyFlashState(AppEnv.getContext(), AppUtils.getFlashState());
		}
	}

	/**
	 *
	 * @param ordinal
	 *            定义配置代码
	 */
	private void dispatchConfigChange(int ordinal) {
		// The ordinal comes from an int extra that defaults to -1, so a missing or out-of-range
		// value returns here; for example, 1 maps to APP_CONF_FILE_CONFIG_CHANGE.
		if( ordinal < 0 || ordinal >= ConfigChangeType.values().length) {
			return;
		}
		ConfigChangeType changeType = ConfigChangeType.values()[ordinal];
		switch (changeType) {
		case APP_CONFIG_CHANGE:
			applyFlashLight();
			break;
		case APP_CONF_FILE_CONFIG_CHANGE:
			handleConfigFileChange();
			break;
		case APP_CONF_FILE_CHANGE:
			break;
		default:
			break;
		}
	}

	public static void startAction(Context context, String action) {
		// A null context or an empty action starts nothing.
		if (context != null && !TextUtils.isEmpty(action)) {
			Intent intent = new Intent(context, BackgroundWorkService.class);
			intent.setAction(action);
			context.startService(intent);
		}
	}

	public static void startNotificationAction(Context context,ConfigChangeType type){
		Intent intent = new Intent(context,BackgroundWorkService.class);
		intent.setAction(ACTION_BROAD_NOTIFICATION);
		// The extra key is the action string itself, and onHandleIntent reads the same key back.
		intent.putExtra(ACTION_BROAD_NOTIFICATION,type.ordinal());
		context.startService(intent);
	}

	private void handleConfigFileChange() {

	}


	public void registerConfigListeners() {
		AppComponents.getInstance().getConfigManager().register(this,MessageType.APP_CONFIG);
		AppComponents.getInstance().getConfigManager().register(this,MessageType.APP_CONF_FILE);
		AppComponents.getInstance().getConfigManager().register(this,MessageType.UPDATE_CONFIG);
		AppComponents.getInstance().getConfigManager().register(this,MessageType.AD_CONFIG);
		AppComponents.getInstance().getConfigManager().register(this,MessageType.PUSH_CONFIG);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent != null) {
			final String action = intent.getAction();
			if (!TextUtils.isEmpty(action)) {
				// Checked first, so this action returns before any other match. Matching here
				// ignores case, except for the network action below, which uses equals.
				if (ActionConstants.Service.SKIPPED_ACTION.equalsIgnoreCase(action)) {
					return;
				}
				if (ACTION_FLASH_LIGHT.equalsIgnoreCase(action)) {
					AppUtils.applyFlashState(AppEnv.getContext(), AppUtils.getFlashState());
					return;
				}
				if (action.equalsIgnoreCase(ACTION_APP_START)) {
					this.registerConfigListeners();
					return;
				}
				if(action.equalsIgnoreCase(ACTION_BROAD_NOTIFICATION)) {
					int ordinal = intent.getIntExtra(ACTION_BROAD_NOTIFICATION, -1);
					this.dispatchConfigChange(ordinal);
					return;
				}
				if (ACTION_NET_CONNECTED.equals(action)) {
					this.handleNetConnected();
					return;
				}
			}
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Values are sent by ordinal, so the order of these constants is what sender and handler agree
	 * on; reordering them changes which handler a sent value reaches.
	 */
	public enum ConfigChangeType {
		APP_CONFIG_CHANGE,
		APP_CONF_FILE_CONFIG_CHANGE,
		APP_CONF_FILE_CHANGE;
	}
}
