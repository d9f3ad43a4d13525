/*
 * Entry screen with two buttons, which start the nuevaIdea and misIdeas activities; both buttons
 * are restyled with a font loaded from the app's assets.
 */
package com.mivabex.miidea;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class MainActivity extends Activity {
	
	private SharedPreferences sharedPreferences;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		
		
		
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);	
		
	    
		// The font is loaded from assets on each onCreate, and the same face is applied to both
		// buttons below.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ARCHRISTY.TTF");
	    Button tv = (Button)findViewById(R.id.buttonNuevaIdea);
	    Button tv2 = (Button)findViewById(R.id.buttonMisIdeas);
	    
	    tv.setTypeface(tf);
	    tv2.setTypeface(tf);
	    
	    
	}
	
	/**
	 * Ignores the clicked view and only starts nuevaIdea; this activity stays underneath, so back
	 * returns here.
	 */
	public void clickNuevaIdea(View view){
		// Faig la crida a nuevaIdea
    	Intent intent = new Intent(this, nuevaIdea.class);
    	startActivity(intent);
    	
    }

	/**
	 * Same pattern for the list of saved ideas.
	 */
	public void clickMisIdeas(View view){
		// Faig la crida a misIdeas
    	Intent intent = new Intent(this, misIdeas.class);
    	startActivity(intent);
    	
    }
	
	
	/**
	 * Shows txt briefly over this activity.
	 */
	public void Show_Toast(String txt){
    	Toast.makeText(this, txt, Toast.LENGTH_SHORT).show();
    }
	
	
}
