/*
 * Drives the edit screen for one stored idea. The screen must load the row named by the long
 * "idIdea" extra, save edits, delete only after a yes in its dialog, close its database when
 * recreated, and share the idea as plain text from both a button and a menu item. setup() creates,
 * starts and resumes the activity, so every test begins with the fields already filled from the
 * stored row.
 */
package com.mivabex.miidea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Window;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EditarIdeaTest {

    private DBAdapter_idea ideas;
    private long id;
    private ActivityController<editarIdea> screen;
    private editarIdea edit;

    @Before
    public void storeAnIdeaAndOpenItsEditor() {
        ideas = new DBAdapter_idea(RuntimeEnvironment.getApplication()).open();
        // With the order text, title, type, the title is "Regalo" and the text is "Un libro".
        id = ideas.insertar("Un libro", "Regalo", "Paranoia");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), editarIdea.class).putExtra("idIdea", id);
        screen = Robolectric.buildActivity(editarIdea.class, open).setup();
        edit = screen.get();
    }

    /**
     * Reads the row from the database again on each call, so assertions see what the screen saved,
     * not what its views show.
     */
    private String stored(String key) {
        Cursor idea = ideas.fetchTodo(id);
        return idea.getString(idea.getColumnIndexOrThrow(key));
    }

    @Test
    public void guardalaStoresTheNewTitleAndType() {
        EditText titulo = edit.findViewById(R.id.editTextTituloEditar);
        Spinner tipo = edit.findViewById(R.id.spinner2);
        assertEquals("Regalo", titulo.getText().toString());
        assertEquals("Un libro", ((EditText) edit.findViewById(R.id.editTextTextEditar)).getText().toString());
        // The spinner holds strings, so the selected item compares equal to the stored type text.
        assertEquals("Paranoia", tipo.getSelectedItem());

        titulo.setText("Regalo de cumpleaños");
        // Position 6 must be the entry whose text is array_UnRegalo, because that text is what
        // gets saved.
        tipo.setSelection(6);
        edit.findViewById(R.id.buttonGuardalaEditar).performClick();

        assertEquals("Regalo de cumpleaños", stored(DBAdapter_idea.KEY_NOM));
        assertEquals(edit.getString(R.string.array_UnRegalo), stored(DBAdapter_idea.KEY_TIPO));
        // Saving must also finish the screen.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void eliminarAsksFirstAndOnlySiDeletes() {
        edit.findViewById(R.id.buttonEliminar).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Choosing no closes the dialog and leaves both the row and the screen as they were.
        ask.findViewById(R.id.buttonNo).performClick();
        assertFalse(ask.isShowing());
        assertEquals("Regalo", stored(DBAdapter_idea.KEY_NOM));
        assertFalse(edit.isFinishing());

        edit.findViewById(R.id.buttonEliminar).performClick();
        ask = ShadowDialog.getLatestDialog();
        // Choosing yes deletes the row, finishes the screen and shows a toast.
        ask.findViewById(R.id.buttonSi).performClick();
        assertFalse(ask.isShowing());
        assertEquals(0, ideas.fetchTodo(id).getCount());
        assertTrue(edit.isFinishing());
        // The toast uses a custom view, so its message is read from the TextView with id text, not
        // from the toast's own text.
        assertEquals(edit.getString(R.string.toasteliminaridea_LiberandoIdea),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void rotatingClosesTheOldScreensDatabase() {
        // The private fields dbHelper and then database are read by reflection. If either is
        // renamed, this throws. recreate() destroys the old activity, and that must close the
        // database it had open.
        SQLiteDatabase old = ReflectionHelpers.getField(ReflectionHelpers.getField(edit, "dbHelper"), "database");
        screen.recreate();
        assertFalse(old.isOpen());
    }

    @Test
    public void compartirAndTheMenuItemSendTheIdeaAsText() {
        edit.findViewById(R.id.ButtonCompartir).performClick();
        Intent button = shadowOf(edit).getNextStartedActivity();
        // This selects the options menu item without opening the menu. It returns true only if the
        // activity handled the item.
        assertTrue(edit.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.menu_compartir, 0));
        Intent menu = shadowOf(edit).getNextStartedActivity();
        for (Intent send : new Intent[] { button, menu }) {
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            // Both intents must carry the same text: title, a colon, the text, then a fixed suffix
            // in parentheses.
            assertEquals("Regalo:Un libro (http://bit.ly/ZFB7ti)", send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
