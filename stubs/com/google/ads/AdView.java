// Stand-in for the ad service's AdView: not the real library. It loads nothing from any network;
// it takes the room of its AdSize and shows a plain grey placeholder there.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	final AdSize adSize;

	/**
	 * adUnitId is ignored here, while the SDK's AdView uses it to pick the ad unit to serve.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		// A grey placeholder stands where the SDK view would show the ad.
		setBackgroundColor(Color.GRAY);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize(Math.round(adSize.widthDp * density), widthMeasureSpec),
				resolveSize(Math.round(adSize.heightDp * density), heightMeasureSpec));
	}

	/**
	 * Does nothing here; the SDK's loadAd fetches and shows an ad over the network.
	 */
	public void loadAd(AdRequest request) {
	}
}
