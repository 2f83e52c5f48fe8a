/*
 * Builds signature strings for requests. generateSign pipe-joins a network description from
 * buildNetworkInfo (network type, subtype, APN code and six bytes of access point or cell data)
 * with version, key, time and source numbers, and passes the bytes to bv.a. generatorSign signs a
 * timestamp together with the URL path and the sorted query and extra parameters, first passed
 * with the package name to by.a. Both time fields use formatTimestamp. Failures while probing the
 * network are swallowed, so default values fill the fields they would have set.
 */
package org.android.agoo.net;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.proguard.bD;
import com.umeng.message.proguard.bd;
import com.umeng.message.proguard.bv;
import com.umeng.message.proguard.by;

import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SignHelper {
	/**
	 * The preferred-APN row; buildNetworkInfo reads only its user column.
	 */
	public static final Uri preferApnUri = Uri.parse("content://telephony/carriers/preferapn");

	/**
	 * Current time in the padded seconds format; generatorSign puts it both before the path and
	 * before the key data.
	 */
	private static final String getTimestamp() {
		return formatTimestamp(System.currentTimeMillis());
	}

	/**
	 * Returns whole seconds since local midnight of the epoch set below, zero-padded to at least
	 * ten digits. A time before that epoch gives a negative, still padded number.
	 */
	private static final String formatTimestamp(long time) {
		Calendar epoch = Calendar.getInstance();
		epoch.set(2000, Calendar.FEBRUARY, 1, 0, 0, 0);
		epoch.set(Calendar.MILLISECOND, 0);
		long epochMillis = epoch.getTimeInMillis();
		// Integer division truncates toward zero: 5,000,123 ms after the epoch gives 5000 and
		// "0000005000"; 1,500 ms before it gives -1 and "-000000001".
		return String.format("%010d", (time - epochMillis) / 1000L);
	}

	/**
	 * Returns "netType|subtype|apnCode|" followed by the six info bytes decoded as text. Unless a
	 * probe sets them, the APN code stays 0, subtype -1 and info six zero bytes.
	 */
	private static final String buildNetworkInfo(Context context) {
		int apntype = 0;
		NetworkInfo ni = null;
		byte[] info = new byte[6];
		int subtype = -1;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			try {
				ni = cm.getActiveNetworkInfo();
			} catch (Throwable t) {
			}
			// A missing or unconnected active network is replaced by the first connected entry of
			// getAllNetworkInfo; if none is connected, ni may stay null.
			if ((ni == null) || (!ni.isConnected())) {
				NetworkInfo[] nis = cm.getAllNetworkInfo();
				if (nis != null) {
					for (int n = 0; n < nis.length; n++) {
						if ((nis[n] != null) && (nis[n].isConnected())) {
							ni = nis[n];
							break;
						}
					}
				}
			}
			Cursor cursor = null;
			try {
				// The user column only yields codes 3 or 4; any other user, an empty one, or a
				// throw (such as on an empty cursor) leaves 0.
				cursor = context.getContentResolver().query(preferApnUri, null, null, null, null);
				if (cursor != null) {
					cursor.moveToFirst();
					String user = cursor.getString(cursor.getColumnIndex("user"));
					if (!TextUtils.isEmpty(user)) {
						if ("CTNET".equalsIgnoreCase(user)) {
							apntype = 3;
						} else if ("CTWAP".equalsIgnoreCase(user)) {
							apntype = 4;
						} else {
							apntype = 0;
						}
					} else {
						apntype = 0;
					}
				}
			} catch (Throwable ignored) {

			} finally {
				if (cursor != null)
					cursor.close();
			}
			try {
				// With code 0, the network's APN name is tried: each known name maps to one code
				// from 1 to 8, and an unknown name keeps 0. A null ni throws here, so subtype and
				// info keep their defaults.
				if (apntype == 0) {
					String apn = ni.getExtraInfo();
					if (!TextUtils.isEmpty(apn)) {
						if ("CMNET".equalsIgnoreCase(apn)) {
							apntype = 1;// 移动cmnet
						} else if ("CMWAP".equalsIgnoreCase(apn)) {
							apntype = 2; // 移动cmwap
						} else if ("3GWAP".equalsIgnoreCase(apn)) {
							apntype = 8; // 联通3gwap
						} else if ("UNINET".equalsIgnoreCase(apn)) {
							apntype = 5; // 联通uninet
						} else if ("UNIWAP".equalsIgnoreCase(apn)) {
							apntype = 6; // 联通uniwap
						} else if ("3GNET".equalsIgnoreCase(apn)) {
							apntype = 7; // 联通3gnet
						} else if ("CTNET".equalsIgnoreCase(apn)) {
							apntype = 3;
						} else if ("CTWAP".equalsIgnoreCase(apn)) {
							apntype = 4;
						}
					}
				}
				int type = ni.getType();
				subtype = ni.getSubtype();
				if (type == ConnectivityManager.TYPE_WIFI) {
					WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
					WifiInfo wi = wm.getConnectionInfo();
					// Six zero bytes unless the BSSID is a 17-character address.
					info = macToBytes(wi.getBSSID());
				} else if (type == ConnectivityManager.TYPE_MOBILE) {
					TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
					CellLocation location = telephonyManager.getCellLocation();
					// Bytes 0–1 get the low 16 bits of the cell or base station id, bytes 2–3
					// those of the area or network id, low byte first; bytes 4–5 stay zero. A LAC
					// of 0x1A2B gives info[2]=0x2B, info[3]=0x1A.
					info = new byte[6];
					if ((location instanceof GsmCellLocation)) {
						GsmCellLocation gsmCellLocation = (GsmCellLocation) location;
						if (gsmCellLocation != null) {
							int value = gsmCellLocation.getLac();
							info[3] = ((byte) ((0xFF00 & value) >> 8));
							info[2] = ((byte) (value & 0xFF));
							value = gsmCellLocation.getCid();
							info[1] = ((byte) ((0xFF00 & value) >> 8));
							info[0] = ((byte) (value & 0xFF));
						}
					} else if ((location instanceof CdmaCellLocation)) {
						CdmaCellLocation cellLocation = (CdmaCellLocation) location;
						if (cellLocation != null) {
							int value = cellLocation.getNetworkId();
							info[3] = ((byte) ((0xFF00 & value) >> 8));
							info[2] = ((byte) (value & 0xFF));
							value = cellLocation.getBaseStationId();
							info[1] = ((byte) ((0xFF00 & value) >> 8));
							info[0] = ((byte) (value & 0xFF));
						}
					}
				}
			} catch (Throwable ignored) {

			}
		} catch (Throwable ignored) {

		}
		StringBuilder sb = new StringBuilder();

		sb.append(getNetType(context) + "");
		sb.append("|");
		sb.append(subtype + "");
		sb.append("|");
		sb.append(apntype + "");
		sb.append("|");
		try {
			sb.append(new String(info, "utf-8"));
		} catch (Throwable t) {
			sb.append(new String(info));
		}
		Log.d("signHelp", "getNetWork c=" + sb.toString());
		return sb.toString();
	}

	/**
	 * appkey and sdktime go through formatTimestamp, so they are read as milliseconds and become
	 * padded seconds from the epoch; the other numbers are plain decimal.
	 */
	public static final String generateSign(Context context, int sdk_version, short appver, long appkey, long sdktime, int appSource, int app_product) {
		String networkinfo = buildNetworkInfo(context);
		String sdkversion = sdk_version + "";
		String appverStr = appver + "";
		String appkeyStr = formatTimestamp(appkey);
		String sdktimeStr = formatTimestamp(sdktime);
		String appSourceStr = appSource + "";
		String app_productStr = app_product + "";
		String data = networkinfo + "|" + sdkversion + "|" + appverStr + "|" + appkeyStr + "|" + sdktimeStr + "|" + appSourceStr + "|" + app_productStr;

		return bv.a(data.getBytes());
	}

	/**
	 * Returns null if any step throws, for example on a URL that URI cannot parse.
	 */
	public static final String generatorSign(Context context, String url, Map<String, String> params, String channel, String pkName) {
		String sign = null;
		try {
			URI uri = new URI(url);
			String time = getTimestamp();
			StringBuilder sb = new StringBuilder();
			sb.append(time);
			sb.append(uri.getPath());
			String sortedParams = buildSortedParams(uri.getQuery(), params);
			if (!TextUtils.isEmpty(sortedParams)) {
				sb.append(sortedParams);
			}
			// The input has the form time+path+params, e.g. "0000005000/api/xa1b2"; by.a is called
			// only for a non-empty pkName.
			String keyData = !TextUtils.isEmpty(pkName) ? by.a(pkName, sb.toString()) : null;
			String signData = time + keyData;

			sign = bv.a(signData.getBytes());
		} catch (Throwable e) {
			bd.d("SignHelper", "generatorSign[" + url + "]", e);
		}
		return sign;
	}

	/**
	 * Query pairs and map entries become key+value strings that are sorted and joined; returns
	 * null when there are none. "b=2&a=1" with {c=3} gives "a1b2c3"; duplicates are kept.
	 */
	private static final String buildSortedParams(String query, Map<String, String> params) {
		String result = null;
		try {
			List<String> pairs = new ArrayList<String>();
			if (!TextUtils.isEmpty(query)) {
				String[] urlParams = query.split("&");
				int count = urlParams.length;
				for (int i = 0; i < count; i++) {
					String param = urlParams[i];
					String[] pk = param.split("=");
					// Pieces that do not split into exactly two parts, such as "flag", "a=" or
					// "a=b=c", are skipped.
					if ((pk != null) && (pk.length == 2)) {
						pairs.add(pk[0] + pk[1]);
					}
				}
			}
			if ((params != null) && (params.size() > 0)) {
				Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<String, String> e = it.next();
					String k = e.getKey();
					String v = e.getValue();
					if ((!TextUtils.isEmpty(k)) && (!TextUtils.isEmpty(v))) {
						pairs.add(k + v);
					}
				}
			}
			if ((pairs != null) && (pairs.size() > 0)) {
				Collections.sort(pairs);
				StringBuilder sb = new StringBuilder();
				for (String s : pairs) {
					sb.append(s);
				}
				result = sb.toString();
			}
		} catch (Throwable ignored) {

		}
		return result;
	}

	private static final byte[] macToBytes(String bssid) {
		byte[] bytes = new byte[6];
		// Each colon-separated part is parsed as hex into one byte ("ff" gives -1); null or any
		// other length gives six zero bytes.
		if ((bssid != null) && (bssid.length() == 17)) {
			String[] bssidSplit = bssid.split(":");
			for (int i = 0; i < bssidSplit.length; i++) {
				bytes[i] = (byte) Integer.parseInt(bssidSplit[i], 16);
			}
		}
		return bytes;
	}

	/**
	 * Maps the stored netType name: wifi 1, 2g 2, 3g 0, 4g 3; empty or any other name gives -1.
	 */
	private static final int getNetType(Context context) {
		String netType = bD.g(context).get("netType");
		if (!TextUtils.isEmpty(netType)) {
			if ("wifi".equals(netType)) {
				return 1;
			}
			if ("2g".equals(netType)) {
				return 2;
			}
			if ("3g".equals(netType)) {
				return 0;
			}
			if ("4g".equals(netType)) {
				return 3;
			}
		}
		return -1;
	}
}
