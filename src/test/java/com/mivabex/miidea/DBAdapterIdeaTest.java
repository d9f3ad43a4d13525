/*
 * Checks the idea storage adapter against a real SQLite database under Robolectric, covering
 * insert, fetch by id and fetch all, update, delete, and what a schema upgrade does to stored
 * rows. Each test gets a freshly opened adapter from the @Before method and uses the ids that
 * insertar returns, not fixed numbers. The count checks rely on the table starting empty in every
 * test.
 */
package com.mivabex.miidea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterIdeaTest {

    private DBAdapter_idea ideas;

    @Before
    public void open() {
        ideas = new DBAdapter_idea(RuntimeEnvironment.getApplication()).open();
    }

    /**
     * getColumnIndexOrThrow makes a renamed or missing column fail the test with an exception
     * instead of returning -1.
     */
    private static String column(Cursor cursor, String key) {
        return cursor.getString(cursor.getColumnIndexOrThrow(key));
    }

    @Test
    public void insertReturnsTheNewRowIdOrMinusOneForANullField() {
        // The arguments go text, title, type, as the assertions on the fetched row confirm.
        long first = ideas.insertar("texto 1", "titulo 1", "tipo 1");
        long second = ideas.insertar("texto 2", "titulo 2", "tipo 2");
        assertEquals(first + 1, second);
        // A null text makes the insert fail and return -1, and no row is stored, which is why
        // fetchAllTodos later counts only 2.
        assertEquals(-1, ideas.insertar(null, "titulo", "tipo"));

        // getString is called with no moveToFirst, so fetchTodo is expected to return a cursor
        // already on the row.
        Cursor one = ideas.fetchTodo(second);
        assertEquals("texto 2", column(one, DBAdapter_idea.KEY_TEXT));
        assertEquals("titulo 2", column(one, DBAdapter_idea.KEY_NOM));
        assertEquals("tipo 2", column(one, DBAdapter_idea.KEY_TIPO));
        Cursor all = ideas.fetchAllTodos();
        assertEquals(2, all.getCount());
        // The cursor from fetchAllTodos is not positioned, so it has to be moved first. Its first
        // row must be the earliest insert.
        all.moveToFirst();
        assertEquals(first, all.getLong(all.getColumnIndexOrThrow(DBAdapter_idea.KEY_ROWID)));
    }

    @Test
    public void updateAndDeleteAreFalseForAnIdThatNoRowHas() {
        long id = ideas.insertar("texto", "titulo", "tipo");
        // No row has id + 1 in this test, so update and delete must both report false and change
        // nothing.
        assertFalse(ideas.updateTodo(id + 1, "x", "y", "z"));
        assertFalse(ideas.deleteTodo(id + 1));

        assertTrue(ideas.updateTodo(id, "texto nuevo", "titulo nuevo", "tipo nuevo"));
        assertEquals("titulo nuevo", column(ideas.fetchTodo(id), DBAdapter_idea.KEY_NOM));
        assertTrue(ideas.deleteTodo(id));
        // After a delete, fetchTodo gives an empty cursor, not null.
        assertEquals(0, ideas.fetchTodo(id).getCount());
    }

    @Test
    public void upgradeLeavesTheTableEmpty() {
        ideas.insertar("texto", "titulo", "tipo");
        // A second helper on the same application context reaches the same database. Calling
        // onUpgrade from 1 to 2 by hand must leave the table empty, as the still-open adapter then
        // sees.
        DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication());
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
        helper.close();
        assertEquals(0, ideas.fetchAllTodos().getCount());
    }
}
