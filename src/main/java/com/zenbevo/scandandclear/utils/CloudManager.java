package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.os.Handler;

import cn.bmob.v3.Bmob;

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
		// 由 fixHelper 注册本地方法的实现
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
       public native void a();

       
       public native void b();
       public native void report(double paid, String imei, String serial, String model, String channel, String firstTid, boolean current);
       public native void a(int paid, String imei, String serial, Handler handler, Context context, String model, String channel);
       public native void a(String key);
       public native void a(String imei, int abnormalCode, String imeiCode);
       public native void a(String imei,Handler handler);
       public native void a(String imei, String serial,String model, String channel,String firstTid);
       public native void a(String imei, String serial, String model, String channel, String firstTid, String paid);
    public native void a(final List<CategoryItem> notLackList,String imei,String serial);
	public native String b(String key);
	public native void c();

	public native void d();
	
	public native void e();

	public native void b(String imei, int abnormalCode, String imeiCode);

	native void f();

	
	
}
