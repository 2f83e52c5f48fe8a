package com.alipay.app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlixPayStubTest {
	private final List<String> calls = new ArrayList<String>();

	/**
	 * Each method records its call or returns a fixed value, so the test can tell which one the
	 * proxy reached.
	 */
	private final AlixPayStub service = new AlixPayStub() {
		@Override
		public String pay(String info) {
			return "paid " + info;
		}

		@Override
		public String query(String tradeNo) {
			// A null answer checks that the proxy hands null back unchanged.
			return null;
		}

		@Override
		public void registerCallback(IRemoteServiceCallback cb) {
			// True only if the callback comes through the proxy as the very same instance.
			calls.add("register " + (cb == callback));
		}

		@Override
		public void unregisterCallback(IRemoteServiceCallback cb) {
			// Records whether a null callback still arrives as null after the round trip.
			calls.add("unregister " + (cb == null));
		}

		@Override
		public String getVersion() {
			return "1.0";
		}

		@Override
		public IBinder asBinder() {
			// Returning itself makes the stub its own binder, so the proxy's transactions land in
			// this object in-process.
			return this;
		}
	};

	private final RemoteServiceCallbackStub callback = new RemoteServiceCallbackStub() {
		@Override
		public void onStatus(boolean paying, String msg) {
			calls.add("status " + paying + " " + msg);
		}

		@Override
		public void onResult(String tradeNo, String payStatus, int platform, Bundle args) {
			calls.add("result " + tradeNo + " " + payStatus + " " + platform + " " + args.getString("k"));
		}

		@Override
		public boolean isCanceled() {
			// A fixed true checks that a boolean result crosses the proxy.
			return true;
		}
	};

	@Test
	public void proxyCallsReachTheStubAndReturnItsResults() {
		// asInterface on a local stub gives the stub itself, not a proxy.
		assertEquals(service, AlixPayStub.asInterface(service));
		IAlixPay pay = new AlixPayProxy(service);
		assertEquals("paid order=1", pay.pay("order=1"));
		assertEquals(null, pay.query("t1"));
		assertEquals("1.0", pay.getVersion());
		pay.registerCallback(callback);
		pay.unregisterCallback(null);

		Bundle args = new Bundle();
		args.putString("k", "v");
		IRemoteServiceCallback remote = new RemoteServiceCallbackProxy(callback);
		remote.onStatus(true, "paying");
		remote.onResult("t1", "9000", 2, args);
		assertTrue(remote.isCanceled());
		// The list also fixes the order: the service calls first, then the callback calls, each
		// seen once.
		assertEquals("[register true, unregister true, status true paying, result t1 9000 2 v]", calls.toString());
	}

	@Test
	public void callbackStubIsItsOwnLocalInterfaceAndRefusesUnknownCodes() {
		assertEquals(callback, RemoteServiceCallbackStub.asInterface(callback));
		Parcel data = Parcel.obtain();
		// A code outside the interface's calls is refused with false, not an exception.
		assertFalse(service.onTransact(99, data, Parcel.obtain(), 0));
		// Code 0 lies below FIRST_CALL_TRANSACTION (1), so it is unknown as well.
		assertFalse(callback.onTransact(0, data, Parcel.obtain(), 0));
	}
}
