/*
 * Finds the launcher activity through the package manager, so the test follows whatever the
 * manifest marks as the launcher. It then checks that both home buttons use the bundled font and
 * open the new-idea and my-ideas screens.
 */
package com.mivabex.miidea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensHomeWhoseButtonsOpenNewIdeaAndMyIdeas() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mivabex.miidea");
        // Class.forName throws if the manifest names a class that does not exist. asSubclass
        // narrows the type so Robolectric can build the activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        Button nueva = home.findViewById(R.id.buttonNuevaIdea);
        Button mis = home.findViewById(R.id.buttonMisIdeas);
        // The Robolectric typeface shadow records the asset path the font was created from as its
        // family name.
        assertEquals("fonts/ARCHRISTY.TTF",
                shadowOf(nueva.getTypeface()).getFontDescription().getFamilyName());
        assertEquals("fonts/ARCHRISTY.TTF",
                shadowOf(mis.getTypeface()).getFontDescription().getFamilyName());

        // getNextStartedActivity removes intents in the order they were started, so each click is
        // matched by the call that follows it.
        nueva.performClick();
        assertEquals(nuevaIdea.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        mis.performClick();
        assertEquals(misIdeas.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
