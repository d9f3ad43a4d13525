package com.mivabex.miidea;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps the "idea" table. Call open() before any other method: both database and dbHelper stay
 * null until then.
 */
public class DBAdapter_idea { 
	
	public static final String KEY_ROWID   = "_id";
    public static final String KEY_TEXT = "text";
    public static final String KEY_NOM     = "nom";
    public static final String KEY_TIPO     = "tipo";
    private static final String DATABASE_TABLE = "idea";
    
    private DataBaseHelper dbHelper;
    private SQLiteDatabase database;
    private Context context;
    
    /** 
     * Constructor - takes the context to allow the database to be
     * opened/created
     * @param context the Context within which to work
     */
    public DBAdapter_idea(Context context) {
      this.context = context;
    }
    
    /** 
     * Open the ideas database. If it cannot be opened, try to create a new 
     * instance of the database. If it cannot be created, throw an exception to 
     * signal the failure
     * @return this (self reference, allowing this to be chained in an 
     *         initialization call)
     * @throws SQLException if the database could be neither opened or created
     */
    public DBAdapter_idea open() throws SQLException {
      dbHelper = new DataBaseHelper(context);
      // On first use this runs DataBaseHelper.onCreate, which creates the table.
      database = dbHelper.getWritableDatabase();
      return this;
    }
    
    /** 
     * Close the ideas database
     */
    public void close() {
      // Valid only after open(), because dbHelper is set there.
      dbHelper.close();
    }
    
    /** 
     * Create a new idea. If the idea is successfully created return the new 
     * rowId for that idea, otherwise return a -1 to indicate failure.
     * @param text The text of the idea
     * @param nom The title of the idea
     * @param tipo The type of the idea
     * @return rowId or -1 if failed
     */
    public long insertar(String text, String nom, String tipo) {
        ContentValues nuevoRegistro = createContentValues(text, nom, tipo);
        // All three columns are NOT NULL, so a null argument makes the insert fail and return -1.
        return database.insert(DATABASE_TABLE, null, nuevoRegistro);
    }

    /** 
     * Update the idea
     * @param rowId The id of the idea to update
     * @param text The text of the idea
     * @param nom The title of the idea
     * @param tipo The type of the idea
     * @return true if the idea was successfully updated, false otherwise
     */
    public boolean updateTodo(long rowId, String text, String nom, String tipo) {
        ContentValues updateValues = createContentValues(text, nom, tipo);
        // rowId is a long, so the WHERE clause only ever holds a number. An id that matches no row
        // returns false.
        return database.update(DATABASE_TABLE, updateValues, KEY_ROWID + "=" + rowId, null) > 0;
    }
    
	/** 
     * Deletes the idea
     * @param rowId The id of the idea which will be deleted
     * @return true if deleted, false otherwise
     */
    public boolean deleteTodo(long rowId) {
        // Returns false when no row has this id, for example one already deleted.
        return database.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }

    /**  
     * Return a Cursor over the list of all ideas in the database
     * @return Cursor over all ideas
     */
    public Cursor fetchAllTodos() {
    	
    	// _id must be among the columns because SimpleCursorAdapter needs it. With no selection or
    	// order, this returns every row in table order.
    	return database.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID, 
        		KEY_TEXT,
        		KEY_NOM,
        		KEY_TIPO}, null, null, null, null, null);
    }

    /** 
     * Return a Cursor positioned at the idea that matches the given rowId
     * @param rowId - id of the idea to retrieve
     * @return Cursor positioned to matching idea, if found
     * @throws SQLException if the query fails
     */
    public Cursor fetchTodo(long rowId) throws SQLException {
    	Cursor mCursor =
                database.query(true, DATABASE_TABLE, new String[] {
                			KEY_ROWID,
                    		KEY_TEXT, 
                    		KEY_NOM,
                    		KEY_TIPO}, 
                    		KEY_ROWID + "=" + rowId, 
                    		null,
                            null, null, null, null);
            // If no row matches, moveToFirst returns false and the cursor is empty, so reading a
            // column then throws.
            if (mCursor != null) {
                mCursor.moveToFirst();
            }
            return mCursor;
    }
    
    
    /** 
     * Build the values of an idea from the fields provided. 
     * @param text The text of the idea
     * @param nom The title of the idea
     * @param tipo The type of the idea
     * @return ContentValues 
     */
    private ContentValues createContentValues(String text, String nom, String tipo) {
        // _id is never put, so insert lets SQLite assign it and update leaves it unchanged.
        ContentValues values = new ContentValues();
        values.put(KEY_TEXT, text);
        values.put(KEY_NOM, nom);
        values.put(KEY_TIPO, tipo);
        return values;
    }

}
