/*
 * Placeholder layout that shows an error, loading or empty-data message, switching its icon, text
 * and progress bar by a numeric state passed to setErrorType. Clicks on the layout or on its icon
 * go to one listener, but only while the current state allows it, so taps during loading are
 * ignored. Hiding the view by any route records state 4, which getErrorState reports.
 */
package com.nortazo.building.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nortazo.building.R;

public class EmptyLayout extends LinearLayout implements View.OnClickListener {

	public ImageView iconView;
	private final Context context;
	private TextView messageView;
	/**
	 * 1 is error, 2 is loading, 3 and 5 are no data, and 4 is hidden. The value is 0 until
	 * setErrorType or setVisibility(GONE) runs.
	 */
	private int errorState;
	/**
	 * False only in the loading state; it gates both click paths.
	 */
	private boolean clickable = true;
	private OnClickListener layoutClickListener;
	private ProgressBar progressBar;

	public EmptyLayout(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public EmptyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	/**
	 * Custom empty-state text; showNoDataMessage falls back to the string resource while it is
	 * empty. It must not be set to null, because showNoDataMessage calls equals on it.
	 */
	private String noDataContent = "";

	public int getErrorState() {
		return errorState;
	}

	private void initViews() {
		View view = View.inflate(context, R.layout.view_error_layout, null);
		iconView = (ImageView) view.findViewById(R.id.img_error_layout);
		messageView = (TextView) view.findViewById(R.id.tv_error_layout);
		progressBar = (ProgressBar) view.findViewById(R.id.animProgress);

		this.setBackgroundColor(Color.WHITE);
		setOnClickListener(this);
		iconView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickable && layoutClickListener != null) {
					layoutClickListener.onClick(v);
				}
			}
		});

		addView(view);
		// Runs last, after the child views are found and added, so overrides can use them.
		onInitHook(context);
	}

	@Override
	public void onClick(View v) {
		if (clickable && layoutClickListener != null) {
			layoutClickListener.onClick(v);
		}
	}

	public void onInitHook(Context paramContext) {
	}

	public void onAttachedHook() {
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		onAttachedHook();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public void setErrorMessage(String message) {
		messageView.setText(message);
	}

	/**
	 * Always makes the layout visible first, and case 4 then hides it again. Values outside 1 to 5
	 * change nothing else.
	 */
	public void setErrorType(int i) {
		setVisibility(View.VISIBLE);
		switch (i) {
		case 1:
			errorState = 1;
			// When the network is reported available only the text changes, so the icon keeps
			// whatever background it had before.
			if (isNetworkAvailable(context)) {
				messageView.setText(R.string.error_view_load_error_click_to_refresh);
			} else {
				messageView.setText(R.string.error_view_network_error_click_to_refresh);
				iconView.setBackgroundResource(R.drawable.page_icon_network);
			}
			iconView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			clickable = true;
			break;
		case 2:
			errorState = 2;
			progressBar.setVisibility(View.VISIBLE);
			iconView.setVisibility(View.GONE);
			messageView.setText(R.string.error_view_loading);
			clickable = false;
			break;
		case 3:
			errorState = 3;
			iconView.setBackgroundResource(R.drawable.page_icon_empty);
			iconView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			showNoDataMessage();
			clickable = true;
			break;
		case 4:
			// errorState becomes 4 through the setVisibility override, not in this case.
			setVisibility(View.GONE);
			break;
		case 5:
			errorState = 5;
			iconView.setBackgroundResource(R.drawable.page_icon_empty);
			iconView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			showNoDataMessage();
			clickable = true;
			break;
		}
	}

	public void setNoDataContent(String noDataContent) {
		this.noDataContent = noDataContent;
	}

	public void setOnLayoutClickListener(View.OnClickListener onClickListener) {
		layoutClickListener = onClickListener;
	}

	public void showNoDataMessage() {
		if (!noDataContent.equals("")) {
			messageView.setText(noDataContent);
		} else {
			messageView.setText(R.string.error_view_no_data);
		}
	}

	@Override
	public void setVisibility(int visibility) {
		if (visibility == View.GONE) {
			// Any caller hiding the view, not just setErrorType, moves the state to 4.
			errorState = 4;
		}
		super.setVisibility(visibility);
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// && binds tighter than ||, so this is true when the active network is connected, or,
		// regardless of that, when the telephony network type is UMTS.
		return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED || tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS;
	}

}
