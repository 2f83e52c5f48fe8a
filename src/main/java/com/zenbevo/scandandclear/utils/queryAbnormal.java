/*
 * Bmob row of the queryAbnormal table, filed by CloudManager when the reported device id differs
 * from the raw telephony id. Every field is a string: CloudManager turns the abnormal code and the
 * cleared size into text with String.valueOf.
 */
package com.zenbevo.scandandclear.utils;

import cn.bmob.v3.BmobObject;

public class queryAbnormal extends BmobObject{
	private static final long serialVersionUID = 2053390404505241923L;
	private String imei;//imei码
	private String abnormalCode;//异常代码
	/**
	 * The raw telephony id, or "null" when the device gave none.
	 */
	private String imeiCode;
	private String serial;//序列号
	/**
	 * SDApplication's total cleared size, as text.
	 */
	private String size;
	/**
	 * CloudManager sets this to the filing time, not to the device's first use.
	 */
	private String firstTime;
	
	public queryAbnormal(){
		setTableName("queryAbnormal");//设置表名
	}
	public String getAbnormalCode() {
		return abnormalCode;
	}
	public String getFirstTime() {
		return firstTime;
	}
	public String getImei() {
		return imei;
	}
	public String getImeiCode() {
		return imeiCode;
	}
	public String getSerial() {
		return serial;
	}
	public String getSize() {
		return size;
	}
	public void setAbnormalCode(String abnormalCode) {
		this.abnormalCode = abnormalCode;
	}
	public void setFirstTime(String firstTime) {
		this.firstTime = firstTime;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public void setImeiCode(String imeiCode) {
		this.imeiCode = imeiCode;
	}
	public void setSerial(String serial) {
		this.serial = serial;
	}
	public void setSize(String size) {
		this.size = size;
	}
	
	
}
