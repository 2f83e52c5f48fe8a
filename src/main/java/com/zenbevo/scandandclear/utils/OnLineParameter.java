/*
 * A Bmob table record holding a notice text, a versions string and a pay number, each read and
 * written through plain getters and setters.
 */
package com.zenbevo.scandandclear.utils;

import cn.bmob.v3.BmobObject;

public class OnLineParameter extends BmobObject {
	private static final long serialVersionUID = -405181949715885704L;
	private String notice;
	private String versions;
	private double payNum;

	public OnLineParameter() {
		// The record is saved to and read from the table of this name.
		setTableName("OnLineParameter");
	}

	public String getNotice() {
		return notice;
	}

	public double getPayNum() {
		return payNum;
	}

	public String getVersions() {
		return versions;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public void setPayNum(double payNum) {
		this.payNum = payNum;
	}

	public void setVersions(String versions) {
		this.versions = versions;
	}
}
