package com.umeng.message.proguard;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for the push SDK's obfuscated device-info helper.
 */
public class bD {
	/**
	 * Network facts; "netType" is "wifi", "2g", "3g" or "4g" (LTE and newer), and is missing
	 * when no network is connected.
	 */
	public static Map<String, String> g(Context context) {
		Map<String, String> info = new HashMap<String, String>();
		NetworkInfo network = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			return info;
		}
		switch (network.getType() == ConnectivityManager.TYPE_WIFI ? -1 : network.getSubtype()) {
		case -1:
			info.put("netType", "wifi");
			break;
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		case TelephonyManager.NETWORK_TYPE_IDEN:
			info.put("netType", "2g");
			break;
		case TelephonyManager.NETWORK_TYPE_LTE:
		case TelephonyManager.NETWORK_TYPE_NR:
			info.put("netType", "4g");
			break;
		default:
			info.put("netType", "3g");
		}
		return info;
	}
}
