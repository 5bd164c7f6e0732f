/*
 * Tests WordAdapter row binding without an activity: with no convertView getView builds a fresh
 * row, and given a row it returns that same View with all five text fields rewritten. texts reads
 * those fields in order from Word_one to Word_five.
 */
package com.daldaro.swvtu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordAdapterTest {

	static String[] texts(View row) {
		int[] ids = {R.id.Word_one, R.id.Word_two, R.id.Word_three, R.id.Word_four, R.id.Word_five};
		String[] texts = new String[ids.length];
		for (int i = 0; i < ids.length; i++) {
			texts[i] = ((TextView) row.findViewById(ids[i])).getText().toString();
		}
		return texts;
	}

	@Test
	public void getViewFillsTheRowAndRebindsAReusedOne() {
		WordAdapter adapter = new WordAdapter(RuntimeEnvironment.getApplication(), 0);

		View row = adapter.getView(1, null, null);
		assertArrayEquals(new String[] {"2.Abstain:\u0c26\u0c42\u0c30\u0c02\u0c17\u0c3e",
				"Abstained", "Abstained", "Abstains", "Abstaining"}, texts(row));

		// Passing the row back as convertView returns the same instance, and every field now shows
		// entry 0.
		assertSame(row, adapter.getView(0, row, null));
		assertArrayEquals(new String[] {"(A)\n1.Abide:\u0c15\u0c1f\u0c4d\u0c1f\u0c41\u0c2c\u0c21\u0c3f",
				"Abode", "Abode", "Abides", "Abiding"}, texts(row));
	}
}
