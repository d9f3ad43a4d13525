/*
 * Loads one idea row into a title field, a body field and a type spinner. From there the user can
 * save changes, delete the row after a confirm dialog, or send the title and body as plain text to
 * another app. The row id comes from the launching intent and is kept in idIdea for every later
 * update and delete. The spinner's backing array puts the stored type first, so saving without
 * touching the spinner writes the same type back.
 */
package com.mivabex.miidea;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Edits one idea, identified by the row id in the "idIdea" extra. The database stays open from
 * onCreate until onBackPressed or onDestroy.
 */
public class editarIdea extends Activity {
	
	 private DBAdapter_idea dbHelper;
	 long idIdea;
	 /**
	  * Spinner positions map one to one onto this array: position 0 is the stored type, and
	  * positions 1 to 6 are the fixed choices.
	  */
	 public String[] datos;
	 

	    @Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.editaridea);
			
			
			// Keeps the soft keyboard closed when the screen opens, until the user taps a field.
			this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		    
			dbHelper = new DBAdapter_idea(this);
		    dbHelper.open();
		    
		    Bundle extras = getIntent().getExtras();
		    // getLong returns 0 if the extra is absent; misIdeas puts the tapped list row's _id
		    // here.
		    idIdea = extras.getLong("idIdea");
	    
		    // fetchTodo has already moved to the first row, so the reads below need idIdea to
		    // match an existing row.
		    Cursor todo = dbHelper.fetchTodo(idIdea);
		    // The activity now owns this cursor's lifecycle, so it is not closed by hand.
		    startManagingCursor(todo);
		    
		    EditText nom = (EditText)findViewById(R.id.editTextTituloEditar);
		    EditText text = (EditText)findViewById(R.id.editTextTextEditar);
		    
		    nom.setText(todo.getString(todo.getColumnIndexOrThrow(DBAdapter_idea.KEY_NOM)));
		    text.setText(todo.getString(todo.getColumnIndexOrThrow(DBAdapter_idea.KEY_TEXT)));
		    
		    
		    //array vectorial de tipo de Idea (el 1er campo es el tipo actual de la idea)
		    datos = new String [] {todo.getString(todo.getColumnIndexOrThrow(DBAdapter_idea.KEY_TIPO)), 
		    		getString(R.string.array_VoyaSalvarElMundo), 
		    		getString(R.string.array_CosasQueTengoQueHacer),
					  getString(R.string.array_ElNegocioDeMiVida),
					  getString(R.string.array_Paranoia),
					  getString(R.string.array_SoloEsUnApunte),
					  getString(R.string.array_UnRegalo)};
		    
		    
			  //Spinner
			  Spinner cmbOpciones = (Spinner) findViewById(R.id.spinner2);
			  // If the stored type equals one of the six choices, it appears twice, at 0 and at
			  // its own position; picking either one saves the same string.
			  ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,datos);
			  adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			  cmbOpciones.setAdapter(adaptador);
			  
	    
			  //FONT
			  Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ARCHRISTY.TTF");   
			  // This second font is used only for the two editable fields; the first styles the
			  // buttons and the label.
			  Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/ArchitectsDaughter.ttf");
		    
		    Button tv = (Button)findViewById(R.id.buttonGuardalaEditar);
		    
		    TextView tv3 = (TextView)findViewById(R.id.textViewTipoIdeaEditar);
		    EditText tv4 = (EditText)findViewById(R.id.editTextTituloEditar);
		    EditText tv5 = (EditText)findViewById(R.id.editTextTextEditar);
		    Button tv6 = (Button)findViewById(R.id.buttonEliminar);
		    Button tv7 = (Button)findViewById(R.id.ButtonCompartir);
		    
		    tv.setTypeface(tf);
		    tv3.setTypeface(tf);
		    tv4.setTypeface(tf2);
		    tv5.setTypeface(tf2);
		    tv6.setTypeface(tf);
		    tv7.setTypeface(tf);
	    
		}
	    
	    
		@Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.activity_main, menu);
	        return true;
	    }
	          
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	        // Builds the same text and intent as clickCompartir, but is reached from the options
	        // menu instead of the button.
	        case R.id.menu_compartir:
	            		
	    	    EditText nom = (EditText)findViewById(R.id.editTextTituloEditar);
	    	    EditText text = (EditText)findViewById(R.id.editTextTextEditar);
	    		// The text is the title, a colon, the body, then a fixed suffix; title Cake with
	    		// body Buy eggs gives Cake:Buy eggs followed by the suffix.
	    		String textEnviar = nom.getText().toString()+":"+text.getText().toString()+" (http://bit.ly/ZFB7ti)";
	    	    Intent sendIntent = new Intent();
	    	    sendIntent.setAction(Intent.ACTION_SEND);
	    	    sendIntent.putExtra(Intent.EXTRA_TEXT, textEnviar);
	    	    sendIntent.setType("text/plain");
	    	    startActivity(sendIntent);
	    	    
	            return true;
	     
	        default:
	            // Any other item falls through to the default handling.
	            return super.onOptionsItemSelected(item);
	        }
	    }
		
	
		public void clickGuardalaEditar(View view){
			//Recogemos los datos y los guardamos en BD
			
			EditText et_nom = (EditText)findViewById(R.id.editTextTituloEditar);
			EditText et_text = (EditText)findViewById(R.id.editTextTextEditar);
			
			Spinner spinner2 = (Spinner)findViewById(R.id.spinner2);
			// The selected position indexes datos directly, so position 0 keeps the current type.
			String tipo = datos[spinner2.getSelectedItemPosition()];
			String text = et_text.getText().toString();
			String nom = et_nom.getText().toString();
			
			// The boolean result is not checked, and the screen closes either way.
			dbHelper.updateTodo(idIdea, text,nom,tipo);
			
			//Volvemos 
			onBackPressed();
		}
	    
	    
	    public void clickEliminarEditar(View view){
	    	// Alert per informar de que si eliminem la idea no es pot tornar enrere.
	    	showAlertEliminar();

	    }
    
	    public void showAlertEliminar() {
	    	
	        	// Declared final so both click listeners below can close this same dialog.
	        	final Dialog dialog = new Dialog(this);

	            dialog.setContentView(R.layout.dialog_signin);
	            dialog.setTitle(getString(R.string.alerteliminaridea_Eliminamoslaidea));
	            // The back key closes the dialog without deleting, like the No button.
	            dialog.setCancelable(true);
	            
	            Button buttonSi = (Button) dialog.findViewById(R.id.buttonSi);
	            Button buttonNo = (Button) dialog.findViewById(R.id.buttonNo);
	            
	            buttonSi.setOnClickListener(new View.OnClickListener() {
	                public void onClick(View v) {
	                    // Deletes the row, closes the dialog, then leaves the screen.
	                    // onBackPressed also closes the database, so nothing after it uses
	                    // dbHelper.
	                    dbHelper.deleteTodo(idIdea);
	                    dialog.dismiss();
	        			onBackPressed();
	        			
	        			
	        			// The toast is inflated from a custom layout and built on the application
	        			// context, so it is not tied to the finishing activity.
	        			LayoutInflater inflater = getLayoutInflater();
	        			View layout = inflater.inflate(R.layout.toast_layouteliminar,
	        			                               (ViewGroup) findViewById(R.id.toast_layout_root));

	        			TextView text = (TextView) layout.findViewById(R.id.text);
	        			text.setText(getString(R.string.toasteliminaridea_LiberandoIdea));

	        			Toast toast = new Toast(getApplicationContext());
	        			toast.setDuration(Toast.LENGTH_SHORT);
	        			toast.setView(layout);
	        			toast.show();
	                }
	            });
	            
	            buttonNo.setOnClickListener(new View.OnClickListener() {
	                public void onClick(View v) {
	                    dialog.cancel();
	                }
	            });
	            
	            dialog.show();
	               
	    }
	    
	    public void clickCompartir(View v) {

	        // Línea de envio de la IDEA
	        
		    EditText nom = (EditText)findViewById(R.id.editTextTituloEditar);
		    EditText text = (EditText)findViewById(R.id.editTextTextEditar);
			String textEnviar = nom.getText().toString()+":"+text.getText().toString()+" (http://bit.ly/ZFB7ti)";
		    
		    
		    Intent sendIntent = new Intent();
		    sendIntent.setAction(Intent.ACTION_SEND);
		    sendIntent.putExtra(Intent.EXTRA_TEXT, textEnviar);
		    sendIntent.setType("text/plain");
		    startActivity(sendIntent);
	    }
	    
	    
		/**
		 * Show_Toast and Show_ToastLlarg differ only in duration: short versus long.
		 */
		public void Show_Toast(String txt){
	    	Toast.makeText(this, txt, Toast.LENGTH_SHORT).show();
	    }
	    public void Show_ToastLlarg(String txt){
	    	Toast.makeText(this, txt, Toast.LENGTH_LONG).show();
	    }
	    
	    
	    /**
	     * Also called after save and delete to close the screen. It closes the database and asks
	     * the runtime for a garbage collection before finishing.
	     */
	    public void onBackPressed() {
	        super.onBackPressed();
	        if(dbHelper!=null){
	        	dbHelper.close();
	        }
	        Runtime.getRuntime().gc();
	        finish();
	    }
	    
	    @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        // Covers exits that do not pass through onBackPressed, such as the system destroying
	        // the activity.
	        dbHelper.close();
	    }
	    
}
