/*
 * Robolectric tests that start MainActivity and check which word list the "index" extra picks, its
 * row count and its first rows. launch is the shared path (ShowList uses it too): it sets up the
 * activity, runs the main looper, then takes the list from the content frame. Row texts come from
 * WordAdapterTest.texts.
 */
package com.daldaro.swvtu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static ListView launch(Intent intent) {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// Runs tasks still queued on the main looper, so the list has laid out child rows before
		// getChildAt is read.
		shadowOf(Looper.getMainLooper()).idle();
		// setContentView makes the ListView the only child of the content frame, so child 0 is
		// that list.
		return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void launcherWithNoExtraShowsListZero() {
		Context app = RuntimeEnvironment.getApplication();
		// The manifest's launcher Intent carries no "index" extra, so the adapter falls back to
		// list 0.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		ListView list = launch(launcher);
		assertEquals(774, list.getCount());
		assertArrayEquals(new String[] {"(A)\n1.Abide:\u0c15\u0c1f\u0c4d\u0c1f\u0c41\u0c2c\u0c21\u0c3f",
				"Abode", "Abode", "Abides", "Abiding"}, WordAdapterTest.texts(list.getChildAt(0)));
	}

	@Test
	public void showsTheListOfTheIndexExtra() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 15);
		ListView list = launch(intent);
		assertEquals(95, list.getCount());
		assertArrayEquals(new String[] {"1.Abide:\n\u0c15\u0c1f\u0c4d\u0c1f\u0c41\u0c2c\u0c21\u0c3f",
				"Abode", "Abode", "Abides", "Abiding"}, WordAdapterTest.texts(list.getChildAt(0)));
	}

	@Test
	public void settingIndexAndNotifyingShowsTheNewList() {
		ListView list = launch(null);
		WordAdapter adapter = (WordAdapter) list.getAdapter();
		adapter.index = 3;
		// Setting the field alone changes nothing on screen; the notify plus another idle makes
		// the ListView recount and rebind, giving 2 rows for list 3.
		adapter.notifyDataSetChanged();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(2, list.getCount());
		assertArrayEquals(new String[] {"2.Borrow:\n\u0c0b\u0c23\u0c02",
				"Borrowed", "Borrowed", "Borrows", "Borrowing"}, WordAdapterTest.texts(list.getChildAt(1)));
	}

	@Test
	public void getEngDropsNumberAndLetterHeading() {
		WordAdapter adapter = (WordAdapter) launch(null).getAdapter();
		assertEquals("(A)\n1.Abide:\u0c15\u0c1f\u0c4d\u0c1f\u0c41\u0c2c\u0c21\u0c3f:Abode:Abode:Abides:Abiding",
				adapter.getItem(0));
		assertEquals("Abide", adapter.getEng(0));
		assertEquals("Abstain", adapter.getEng(1));
		assertEquals("Abstain", adapter.getEng((String) adapter.getItem(1)));
	}
}
