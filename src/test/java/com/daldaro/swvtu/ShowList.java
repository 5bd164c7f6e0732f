package com.daldaro.swvtu;

import android.content.Intent;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the README's start command. Launches MainActivity with the "index" extra from
 * -Dindex (none when not given) and prints the row count and the rows the ListView laid out.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowList {

	@Test
	public void show() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		String index = System.getProperty("index");
		if (index != null) {
			intent.putExtra("index", Integer.parseInt(index));
		}
		ListView list = MainActivityTest.launch(intent);
		System.out.println("rows: " + list.getCount());
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println("row " + (list.getFirstVisiblePosition() + i) + ": "
					+ String.join(" | ", WordAdapterTest.texts(list.getChildAt(i))).replace("\n", "\\n"));
		}
	}
}
