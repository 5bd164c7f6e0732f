package com.daldaro.swvtu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * The launcher: shows the word list chosen by the Intent's int extra "index" (0 when absent).
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = new ListView(this);
		list.setAdapter(new WordAdapter(this, getIntent().getIntExtra("index", 0)));
		setContentView(list);
	}
}
