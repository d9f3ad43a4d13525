/*
 * Creates and versions the SQLite file that holds the idea table. The first open runs the create
 * statement. A version bump drops the table and recreates it empty, so every row is lost. Each row
 * has an autoincrement _id and non-null text, nom and tipo columns.
 */
package com.mivabex.miidea;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DataBaseHelper extends SQLiteOpenHelper { 
	
	/**
	 * Raising this number makes the next open call onUpgrade, which wipes the table.
	 */
	private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME  = "MiIdea_BD";
    private static final String DATABASE_CREATE_idea = 
    "create table idea (_id integer primary key autoincrement," +
    		"text text not null," +
    		"nom text not null," +
    		"tipo text not null);"; 
    
    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
     }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
         db.execSQL(DATABASE_CREATE_idea);
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
         Log.w(DataBaseHelper.class.getName(),
               "Upgrading database from version " + oldVersion + " to "
               + newVersion + ", which will destroy all old data");
         db.execSQL("DROP TABLE IF EXISTS idea" );
         
         onCreate(db);
    }

}
