/*
 * Stand-in for the T store in-app billing service (the store's purchase screen and its payment
 * server), which can't be had here: it has no public artifact and no store to pay. GoStop.startTStore
 * asks it to sell a product id (a PID_NUM entry or a CMS chargecode); the answer comes back once,
 * later, on the main thread. Nothing is ever paid here, so this stand-in answers every purchase
 * as NOT paid. Only test code can stand a paying store in its place: a subclass that overrides
 * pay() and installs itself with use().
 */
package com.tstore.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TStoreBilling {

	public interface OnPurchaseListener {
		/** paid is true only when productId was bought and paid for. */
		void onPurchaseResult(String productId, boolean paid);
	}

	private static TStoreBilling store = new TStoreBilling();

	protected TStoreBilling() {
	}

	/** Asks the store to sell productId; listener hears the answer on the main thread. */
	public static void requestPurchase(Context context, final String productId, final OnPurchaseListener listener) {
		final TStoreBilling s = store;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onPurchaseResult(productId, s.pay(productId));
			}
		});
	}

	/** Whether the purchase of productId went through. No payment can be made here. */
	protected boolean pay(String productId) {
		return false;
	}

	/** The store that answers from now on; null puts back this unpaid stand-in. */
	protected static void use(TStoreBilling s) {
		store = s == null ? new TStoreBilling() : s;
	}
}
