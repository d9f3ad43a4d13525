/*
 * Checks the new-idea form end to end. A filled title, text and spinner choice are saved as one
 * row, a toast confirms it, the list screen starts and the form finishes. Recreating the form must
 * close the database the old instance opened.
 */
package com.mivabex.miidea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NuevaIdeaTest {

    @Test
    public void guardalaStoresTheIdeaWithTheChosenTypeAndOpensMyIdeas() {
        nuevaIdea form = Robolectric.buildActivity(nuevaIdea.class).setup().get();
        ((EditText) form.findViewById(R.id.editTextTitulo)).setText("Regalo");
        ((EditText) form.findViewById(R.id.editTextText)).setText("Un libro");
        ((Spinner) form.findViewById(R.id.spinner1)).setSelection(3);

        form.findViewById(R.id.buttonGuardala).performClick();

        // Reads back through a new adapter on the same context. Exactly one row is expected
        // because the table starts empty in this test.
        Cursor ideas = new DBAdapter_idea(form).open().fetchAllTodos();
        assertEquals(1, ideas.getCount());
        ideas.moveToFirst();
        assertEquals("Regalo", ideas.getString(ideas.getColumnIndexOrThrow(DBAdapter_idea.KEY_NOM)));
        assertEquals("Un libro", ideas.getString(ideas.getColumnIndexOrThrow(DBAdapter_idea.KEY_TEXT)));
        assertEquals(form.getString(R.string.array_Paranoia),
                ideas.getString(ideas.getColumnIndexOrThrow(DBAdapter_idea.KEY_TIPO)));
        // The toast has a custom view, so its message is read from the TextView with id text.
        assertEquals(form.getString(R.string.toastnuevaidea_GuardandoIdea),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        assertEquals(misIdeas.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // After saving, the form must start the list screen and finish itself.
        assertTrue(form.isFinishing());
    }

    @Test
    public void rotatingClosesTheOldFormsDatabase() {
        ActivityController<nuevaIdea> form = Robolectric.buildActivity(nuevaIdea.class).setup();
        // Reaches the private fields dbHelper and then database by reflection. A rename in either
        // class makes this lookup throw.
        SQLiteDatabase old = ReflectionHelpers.getField(ReflectionHelpers.getField(form.get(), "dbHelper"), "database");
        form.recreate();
        assertFalse(old.isOpen());
    }
}
