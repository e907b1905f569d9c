// Stand-in for the InMobi ad SDK's banner view. There is no ad network here: every request fails,
// and the failure reaches the listener later on the main thread, as a real answer would.
package com.inmobi.androidsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class IMAdView extends View {

	private IMAdListener listener;

	public IMAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setIMAdListener(IMAdListener listener) {
		this.listener = listener;
	}

	public void loadNewAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdRequestFailed(IMAdView.this, IMAdRequest.ErrorCode.NETWORK_ERROR);
				}
			}
		});
	}
}
