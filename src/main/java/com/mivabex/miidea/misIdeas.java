/*
 * Lists every stored idea by title and type. Tapping a row opens editarIdea with that row's id,
 * and a long-press context menu deletes the row. One DBAdapter_idea connection is opened in
 * onCreate and serves both the list cursor and deletes; it is closed on back or on destroy. After
 * a delete, fillData queries again and installs a fresh adapter.
 */
package com.mivabex.miidea;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

public class misIdeas extends Activity {
	
	private DBAdapter_idea dbHelper;
	ListView llista;
	
	//custom cursor
    private Cursor cursor ;

	 //eliminar item
    private static final int DELETE_ID = Menu.FIRST + 1;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.misideas);
        
        dbHelper = new DBAdapter_idea(this);
        dbHelper.open();
        
    	
		  //FONT
		  Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ARCHRISTY.TTF");
	    
	    
	    TextView tv = (TextView)findViewById(R.id.textViewAquiEstanTusIdeas);
	    TextView tv2 = (TextView)findViewById(R.id.textViewNueva);
	    
	    tv.setTypeface(tf);
	    tv2.setTypeface(tf);
        

        llista = (ListView) findViewById(R.id.listView1);
        
        //carregarem les dades de la BB.DD
        fillData();
        // Long-pressing a row now calls onCreateContextMenu, and the menu info carries that row's
        // id.
        registerForContextMenu(llista);
        
        llista.setOnItemClickListener(new OnItemClickListener() { 
        	
        	@Override
   		 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        		
        		// id is the _id of the tapped row, supplied by the cursor adapter; editarIdea
        		// reads it as idIdea.
        		Intent i = new Intent().setClass(getApplicationContext(), editarIdea.class);
        		 
        		//Enviamos información de la Idea seleccionada. En este caso su ID
        		i.putExtra("idIdea", id); 
        		
        		//Hacemos la llamada
        		startActivity(i);
        		
 
        	  }
        	});
        
    }
	
	
  //Cargamos los datos de la BBDD  
  private void fillData() {
        
        // Get all of the ideas from the database and create the item list
        cursor = dbHelper.fetchAllTodos();
        
        //La actividad gestiona el ciclo de vida del cursor
        startManagingCursor(cursor);
        
        // Only title and type are shown, and the row layout's two labels receive them in this
        // order. The cursor also carries _id, which the adapter needs and which becomes the id in
        // the click and context menu callbacks.
        String[] from = new String[] { DBAdapter_idea.KEY_NOM, DBAdapter_idea.KEY_TIPO };
        int[] to = new int[] { R.id.label_nota, R.id.label_tipo };
        
        // Because the activity manages the cursor, it is queried again when this screen comes
        // back, so edits made in editarIdea appear.
        SimpleCursorAdapter notes = new SimpleCursorAdapter(this, R.layout.row, cursor, from, to);
        llista.setAdapter(notes);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch(item.getItemId()) {
                // Menu.FIRST is 1, so this id is 2; the item is added in onCreateContextMenu.
                case DELETE_ID:
                        AdapterContextMenuInfo info = (AdapterContextMenuInfo) item.getMenuInfo();
                        dbHelper.deleteTodo(info.id);
                        // Queries again and replaces the adapter so the deleted row disappears at
                        // once.
                        fillData();
                        return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
            super.onCreateContextMenu(menu, v, menuInfo);
            // Every list row gets the same single delete entry.
            menu.add(Menu.NONE, DELETE_ID, Menu.NONE, getString(R.string.contextmenu_Eliminar));
    }
    
    
    
    public void clickNuevaMisIdeas(View view){
		// Faig la crida
    	Intent intent = new Intent(this, nuevaIdea.class);
    	startActivity(intent);
    	
    	// Closes this list after starting the new screen, so back from nuevaIdea does not return
    	// here.
    	onBackPressed();
    }
    
    
    public void Show_Toast(String txt){
    	Toast.makeText(this, txt, Toast.LENGTH_SHORT).show();
    }
    
    
    /**
     * Closes the database before finishing; the activity manages the list cursor.
     */
    public void onBackPressed() {
        super.onBackPressed();
        if(dbHelper!=null){
        	dbHelper.close();
        }
        finish();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dbHelper.close();
    }
    
    
}
