/*
 * Checks under Robolectric that launching shows every key and the picture, and that the binding
 * lives only as long as the fragment's view. It also checks that a layout lacking a key fails with
 * a message naming it.
 */
package io.bellarel.videoconremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.bellarel.videoconremote.ui.fragment.BasicRemoteFragment;

@RunWith(RobolectricTestRunner.class)
public class OpenRemoteTest {
    @Test
    public void launcherShowsEveryKeyAndTheRemotePicture() throws Exception {
        MainActivity activity = RunApp.start();
        int keys = 0;
        // Ids are counted by reflection over R.id, so a key added to the layout is checked without
        // editing the test; isShown also requires every ancestor to be visible.
        for (Field field : R.id.class.getFields()) {
            if (field.getName().startsWith("stb_")) {
                assertTrue(field.getName(), activity.findViewById(field.getInt(null)).isShown());
                keys++;
            }
        }
        // 38 matches the binding's key fields and the command table.
        assertEquals(38, keys);
        assertNotNull(activity.findViewById(R.id.guideline));
        assertNotNull(((ImageView) activity.findViewById(R.id.image_view)).getDrawable());

        // This assumes the remote is the only fragment the activity added.
        BasicRemoteFragment fragment = (BasicRemoteFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(fragment.binding);
        // commitNow removes synchronously, so the binding has already been cleared when the next
        // line runs.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(fragment.binding);
    }

    @Test
    public void aLayoutMissingAKeyFailsNamingIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Delegates to a normal inflater and then detaches stb_ok; cloneInContext returns this, so
        // a cloned inflater cannot bypass the removal.
        LayoutInflater withoutOk = new LayoutInflater(context) {
            @Override
            public LayoutInflater cloneInContext(Context newContext) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                View view = LayoutInflater.from(context).inflate(resource, root, attachToRoot);
                View ok = view.findViewById(R.id.stb_ok);
                ((ViewGroup) ok.getParent()).removeView(ok);
                return view;
            }
        };
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new BasicRemoteFragment().onCreateView(withoutOk, null, null));
        assertEquals("Missing required view with ID: io.bellarel.videoconremote:id/stb_ok", e.getMessage());
    }
}
