package com.bratefen.Manasek_Haj;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.concurrent.Callable;

/** Runs the app the way it joins itself: MainActivity's import, then the screen it starts. */
final class AppRun {

	static Intent nextStarted() throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null)
				return next;
			Thread.sleep(50);
		}
		throw new AssertionError("no activity started");
	}

	/** Imports the shipped data through MainActivity and opens the list screen it starts. */
	static ActivityController<Masaleh_List> openList() throws InterruptedException {
		Masaleh_List.Level_Parent1 = 0;
		Arrays.fill(Masaleh_List.levelIds, 0);
		Arrays.fill(Masaleh_List.LastTitle, null);
		Robolectric.buildActivity(MainActivity.class).setup();
		return Robolectric.buildActivity(Masaleh_List.class, nextStarted()).setup();
	}

	/** Taps an adapter view's item as a user would, on a row built by its own adapter. */
	static void tap(AdapterView<?> list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Lets the main looper run until the condition holds, for work done in an AsyncTask. */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 250 && !condition.call(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		if (!condition.call())
			throw new AssertionError("timed out");
	}
}
