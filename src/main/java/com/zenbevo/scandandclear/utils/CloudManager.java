package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobQuery;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.scandandclear.model.AppSummary;
import com.zenbevo.scandandclear.model.CategoryItem;

import java.util.List;

/**
 * Coordinates cloud table reads and writes and their callbacks, and relays results through
 * handler.
 */
public class CloudManager {
	final private String appKey="YOUR_BMOB_APP_ID";
    adPay adInfo;
	SDApplication app;
	public CloudSyncTask bmobHelper;
	public List<CategoryItem> payList;
	/**
	 * Counters start at 0 for each manager instance.
	 */
	int retryCount=0;
    int queryCount=0;
    findPaid paidInfo;
    boolean loading=false;
    Handler handler;
    int state=0;
    public  List<AppSummary> paramList;
	int pageIndex,pageSize;
    String imei;
    String serial;
    String model;
    String channel;
    Context context;
	/**
	 * Set to false until the cloud work has completed.
	 */
	boolean finished=false;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{1972, 1973, 1974, 1975, 1976, 1977, 1978, 1979, 1980, 1981, 1982, 1983, 1984, 1985,
				1986, 1987});
	}

	/**
	 * handler is created first, on the calling thread's Looper, and the SDK is initialized before
	 * CloudSyncTask is built.
	 */
	public CloudManager(Context context, SDApplication app) {
		handler=new CloudHandler(this);
		this.context = context;
		this.app = app;
		// 初始化BmobSDK
		Bmob.initialize(context, appKey);
		bmobHelper=new CloudSyncTask(context);
    }
       /**
        * Runs the activation check as the app starts and reports this device: the id the check
        * uses, its serial, model, channel and first use time (set now on the first use).
        */
       public void a() {
		String first = "";
		if (app.getFirstUserTime() == 0) app.setFirstUserTime(System.currentTimeMillis());
		first += DateFormatter.format(app.getFirstUserTime());
		String name = Build.MODEL == null || Build.MODEL.equals("") ? "无" : Build.MODEL;
		String id = b(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId());
		app.checkAction(id);
		report(-1, id, app.serialNumber, name, app.channelConfig.channel, first, true);
       }

       
       /** Asks the device-status cloud code about this device; its answer is only logged. */
       public void b() {
		new AsyncCustomEndpoints().callEndpoint(context, "deviceStatus", null, new StatusCloudCodeListener(this));
       }
       /**
        * Saves or updates the device's findPaid row; a paid amount above 0 is also recorded in
        * adPay; current marks the device's own report, which also reads the online parameters and
        * asks the device-status cloud code.
        */
       public void report(double paid, String imei, String serial, String model, String channel, String firstTid, boolean current) {
		this.imei = imei;
		this.serial = serial;
		this.model = model;
		this.channel = channel;
		loading = true;
		finished = false;
		a(imei, serial, model, channel, firstTid);
		if (paid > 0) a(imei, serial, model, channel, firstTid, String.valueOf(paid));
		if (current) {
			c();
			b();
		}
       }
       /**
        * Asks whether the device has paid: the payment-status cloud code and the adPay rows the app
        * recorded; the answer goes to handler with paid as its message code.
        */
       public void a(int paid, String imei, String serial, Handler handler, Context context, String model, String channel) {
		state = paid;
		this.imei = imei;
		this.serial = serial;
		this.model = model;
		this.channel = channel;
		this.context = context;
		e();
		a(imei, handler);
       }
       /** Remembers the notice key as read, so it is not shown again. */
       public void a(String key) {
		app.prefs.edit().putString("OnLine_NoticeRead", key).commit();
       }
       /** Files a queryAbnormal row for a device whose telephony id (imeiCode) is unusable. */
       public void a(String imei, int abnormalCode, String imeiCode) {
		queryAbnormal row = new queryAbnormal();
		row.setImei(imei);
		row.setAbnormalCode(String.valueOf(abnormalCode));
		row.setImeiCode(imeiCode);
		row.setSerial(serial);
		row.setSize(String.valueOf(app.getTotalClearSize()));
		row.setFirstTime(DateFormatter.format(System.currentTimeMillis()));
		row.save(context, new AbnormalSaveListener(this));
       }
       /** Finds the adPay rows of imei; AdPayQueryListener answers handler. */
       public void a(String imei,Handler handler) {
		new BmobQuery<adPay>().addWhereEqualTo("imei", imei).findObjects(context, new AdPayQueryListener(this, imei, serial, handler));
       }
       /** Finds the device's findPaid row; PaidQueryListener saves or updates it. */
       public void a(String imei, String serial,String model, String channel,String firstTid) {
		new BmobQuery<findPaid>().addWhereEqualTo("imei", imei).findObjects(context, new PaidQueryListener(this, imei, serial, model, channel, firstTid));
       }
       /** Records a payment of paid yuan by the device in adPay. */
       public void a(String imei, String serial, String model, String channel, String firstTid, String paid) {
		adInfo = new adPay();
		adInfo.setImei(imei);
		adInfo.setSerial(serial);
		adInfo.setModel(model);
		adInfo.setChannel(channel);
		adInfo.setFirstTime(firstTid);
		adInfo.setNumber(Double.parseDouble(paid));
		adInfo.setMoney(paid + "元");
		adInfo.setSD("SD");
		adInfo.save(context, new PaidSaveListener(this, adInfo.getNumber(), imei, serial, model, channel, firstTid));
       }
    /** Keeps a finished scan's categories and uploads their total size for the device to LeanCloud. */
    public void a(final List<CategoryItem> notLackList,String imei,String serial) {
		payList = notLackList;
		double size = 0;
		for (CategoryItem item : notLackList)
			if (item.info != null) size += item.info.size;
		bmobHelper.upload(size, imei, null, "ScanReport", "serial", serial);
    }
	/**
	 * The id the activation check uses for a device whose telephony id is key: key itself when
	 * usable, else the key SDApplication makes from the serial number, else "null".
	 */
	public String b(String key) {
		if (key == null || key.equals("") || key.contains("0000000000") || key.equals("0") || key.equals("00000000") || key.equals("012345678912345") || key.contains("KL")) {
			app.refreshAction();
			String time = app.getClearTimeString();
			key = app.deviceKey != null && (time.equals("") || time.contains("LT") || time.contains("KL")) ? app.deviceKey : "null";
		}
		return key;
	}
	/** Asks the online-parameter cloud code, which hands on to the OnLineParameter row. */
	public void c() {
		new AsyncCustomEndpoints().callEndpoint(context, "onLineParameter", null, new ParamCloudCodeListener(this));
	}

	/** Reads the OnLineParameter row; OnlineParamQueryListener hands it to the handler. */
	public void d() {
		new BmobQuery<OnLineParameter>().findObjects(context, new OnlineParamQueryListener(this, imei, handler));
	}
	
	/** Asks the payment-status cloud code whether the device has paid. */
	public void e() {
		new AsyncCustomEndpoints().callEndpoint(context, "payStatus", null, new PayCloudCodeListener(this));
	}

	/** Updates the findPaid row of a device with an abnormal id and files the abnormal id again. */
	public void b(String imei, int abnormalCode, String imeiCode) {
		paidInfo.update(context, paidInfo.getObjectId(), new AbnormalUpdateListener(this));
		a(imei, abnormalCode, imeiCode);
	}

	/** Ends a round of cloud work once a row was written. */
	void f() {
		loading = false;
		finished = true;
		retryCount = 0;
	}

	
	
}
