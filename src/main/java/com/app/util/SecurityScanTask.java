/*
 * Card task that is ready whenever it has a non-empty target string. The scan itself runs in
 * createCard rather than in check(), and its result is wrapped in a SecurityCardView.
 */
package com.app.util;

import android.text.TextUtils;

import core.AppEnv;

import tasks.CardTask;

public class SecurityScanTask extends CardTask {
	
	String target;

	public SecurityScanTask(Callback callback,String target) {
		super(callback);
		this.target=target;
	}

	
	@Override
	public AbstractCardView createCard() {
		
		// The target is scanned when the card is built, so it can take place after check() has
		// already returned READY.
		ScannedItem resultItem = SecurityScanner.scan(AppEnv.getContext(), target);
		return new SecurityCardView(AppEnv.getContext(),resultItem);
	}

	@Override
	public String getType() {
		return CardTask.Type.SECURITY;
	}
	
	
	@Override
	protected Result check() {
		if(TextUtils.isEmpty(target)){
			
			return Result.FAILED;
		}

		return Result.READY;
	}

}
