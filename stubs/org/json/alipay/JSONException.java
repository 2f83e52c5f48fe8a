package org.json.alipay;

/**
 * Stands for the com.alipay SDK's own copy of org.json: the error of text that is not JSON.
 */
public class JSONException extends Exception {
	public JSONException(String message) {
		super(message);
	}
}
