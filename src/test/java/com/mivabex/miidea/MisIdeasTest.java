/*
 * Exercises the list screen with three stored ideas. Each row must show its title and type. A tap
 * opens the editor with that row's id, and a long press offers a menu that deletes only that row.
 * Recreating the screen closes its old database, and the "nueva" text opens the form and finishes
 * the list.
 */
package com.mivabex.miidea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MisIdeasTest {

    /**
     * Ids are kept in insertion order, which is the order the tests expect the rows to appear in.
     */
    private long[] ids;
    private ActivityController<misIdeas> screen;
    private misIdeas list;
    private ListView rows;

    @Before
    public void storeThreeIdeasAndOpenTheList() {
        DBAdapter_idea ideas = new DBAdapter_idea(RuntimeEnvironment.getApplication()).open();
        ids = new long[] {
                ideas.insertar("texto A", "Idea A", "Paranoia"),
                ideas.insertar("texto B", "Idea B", "Un regalo"),
                ideas.insertar("texto C", "Idea C", "Solo es un apunte") };
        // The setup adapter is closed before the screen is built. The screen reads through its own
        // dbHelper.
        ideas.close();
        screen = Robolectric.buildActivity(misIdeas.class).setup();
        list = screen.get();
        rows = list.findViewById(R.id.listView1);
        // Running the main looper's pending work lets the list lay out its rows. Without it, the
        // list may have no child views to read yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getChildAt counts child views, not adapter positions. The two match here because all the
     * rows are laid out.
     */
    private String label(int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void showsEachIdeasTitleAndType() {
        assertEquals(3, rows.getChildCount());
        assertEquals("Idea A", label(0, R.id.label_nota));
        assertEquals("Paranoia", label(0, R.id.label_tipo));
        assertEquals("Idea C", label(2, R.id.label_nota));
        assertEquals("Solo es un apunte", label(2, R.id.label_tipo));
    }

    @Test
    public void tappingARowOpensEditarIdeaWithItsId() {
        // Position 1 holds "Idea B", so the intent must carry ids[1].
        shadowOf(rows).performItemClick(1);
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(editarIdea.class.getName(), edit.getComponent().getClassName());
        assertEquals(ids[1], edit.getLongExtra("idIdea", -1));
    }

    @Test
    public void eliminarOnALongPressedRowDeletesThatIdeaAlone() {
        // A long press opens the context menu, which Robolectric presents as an alert dialog whose
        // first item must be "Eliminar".
        rows.getChildAt(1).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Eliminar", menu.getListView().getAdapter().getItem(0).toString());
        shadowOf(menu).clickOnItem(0);
        // The looper runs again so the list has refreshed after the delete before its rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Only "Idea B" is gone, and A and C keep their order.
        assertEquals(2, rows.getChildCount());
        assertEquals("Idea A", label(0, R.id.label_nota));
        assertEquals("Idea C", label(1, R.id.label_nota));
    }

    @Test
    public void rotatingClosesTheOldListsDatabase() {
        // Reads the private fields dbHelper and then database by reflection, so those names must
        // stay as they are. The recreated screen must have closed this database.
        SQLiteDatabase old = ReflectionHelpers.getField(ReflectionHelpers.getField(list, "dbHelper"), "database");
        screen.recreate();
        assertFalse(old.isOpen());
    }

    @Test
    public void nuevaOpensTheNewIdeaFormAndLeavesTheList() {
        list.findViewById(R.id.textViewNueva).performClick();
        assertEquals(nuevaIdea.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
