/*
 * A Bmob table record describing one install: channel and serial numbers, device identifier and
 * model, first use time, a number, a money string, an SD string and a query count. Each field is
 * read and written through plain getters and setters.
 */
package com.zenbevo.scandandclear.utils;

import cn.bmob.v3.BmobObject;

public class adPay extends BmobObject {
	private static final long serialVersionUID = -5952615918571396477L;
	private String channel;// 渠道编号
	private String serial;// 序列号
	private String imei;// imei
	private String model;// 型号
	private String firstTime;// 第一次使用时间
	private double number;
	private String money;
	/**
	 * The field keeps the name SD; setSD can assign it without this because its parameter is named
	 * sD.
	 */
	private String SD;
	private int queryCount;// 查询次数

	public adPay() {
		// The record is saved to and read from the table of this name.
		setTableName("adPay");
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

	public String getMoney() {
		return money;
	}

	public double getNumber() {
		return number;
	}

	public int getQueryCount() {
		return queryCount;
	}

	public String getSD() {
		return SD;
	}

	public String getSerial() {
		return serial;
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

	public void setMoney(String money) {
		this.money = money;
	}

	public void setNumber(double number) {
		this.number = number;
	}

	public void setQueryCount(int queryCount) {
		this.queryCount = queryCount;
	}

	public void setSD(String sD) {
		SD = sD;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}
}
