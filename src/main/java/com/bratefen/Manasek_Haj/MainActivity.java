package com.bratefen.Manasek_Haj;

import Classes.Create_DB;
import Classes.Txt_Reader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Started by Splash_Activity: fills the database from the asset text files on the first run,
 * then opens the list screen.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!new Create_DB(this).checkDataBase()) {
			Txt_Reader reader = new Txt_Reader(this);
			reader.Read_Assets_Title();
			reader.Read_Assets_Body();
		}
		startActivity(new Intent(this, Masaleh_List.class));
		finish();
	}
}
