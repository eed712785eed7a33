/*
 * Game's entry activity: after the engine's own step, each of create, resume and pause is passed
 * on to IntegrateFace, and Init is given this activity.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import yz.integrate.IntegrateFace;

// 程序入口Activity
public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntegrateFace.Init(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		IntegrateFace.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		IntegrateFace.onPause();
	}
}
