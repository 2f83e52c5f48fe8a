/*
 * Bmob row of the findPaid table, one for each reported device id. It holds the device's model,
 * channel and first use time, and a query count that PaidQueryListener starts at 1 and raises by
 * one on each later report.
 */
package com.zenbevo.scandandclear.utils;

import cn.bmob.v3.BmobObject;

public class findPaid extends BmobObject{
	private static final long serialVersionUID = -3527714446206880573L;
	/**
	 * Has a getter and setter but is never set in the code shown here.
	 */
	private String SDoid;//本项目的objectId
	private String model;//设备型号
	private String channel;//渠道
	private String imei;//imei码
	private String firstTime;//第一次使用时间
	/**
	 * A new object starts at 0; PaidQueryListener sets it to 1 before the first save.
	 */
	private int queryCount=0;//查询次数
	public findPaid(){
		// The table name is set for every instance made with this constructor.
		setTableName("findPaid");
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getChannel() {
		return channel;
	}
	public String getFirstTime() {
		return firstTime;
	}
	public String getImei() {
		return imei;
	}
	public String getModel() {
		return model;
	}
	public int getQueryCount() {
		return queryCount;
	}
	public String getSDoid() {
		return SDoid;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setFirstTime(String firstTime) {
		this.firstTime = firstTime;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public void setQueryCount(int queryCount) {
		this.queryCount = queryCount;
	}
	public void setSDoid(String sDoid) {
		SDoid = sDoid;
	}
	
}
