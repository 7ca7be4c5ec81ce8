/*
 * Follows taps from key views to the emitter, then checks that the handler codes map one to one
 * onto the table. It also checks that out-of-range codes throw and that a host without a listener
 * only logs.
 */
package io.bellarel.videoconremote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.infrared.codes.FrequencyModel;
import app.infrared.codes.IrCodeTable;
import io.bellarel.videoconremote.ui.fragment.BasicRemoteFragment;
import io.bellarel.videoconremote.ui.fragment.ClickHandler;

@RunWith(RobolectricTestRunner.class)
public class SendKeyTest {
    @Test
    public void pressingKeysTransmitsTheirCommands() throws Exception {
        IrEmitterStub emitter = IrEmitterStub.install();
        MainActivity activity = RunApp.start();
        int[] keys = {R.id.stb_power, R.id.stb_1, R.id.stb_0, R.id.stb_hash};
        // These are the table positions of those keys: power 1, 1 at 26, 0 at 35, hash 37.
        int[] indices = {1, 26, 35, 37};
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
        // There is one transmission per click, in click order.
        assertEquals(keys.length, emitter.sent.size());
        for (int i = 0; i < keys.length; i++) {
            FrequencyModel expected = IrCodeTable.commands[indices[i]];
            // Fields are compared one by one because FrequencyModel has no equals and the stub
            // stores a copy of the pattern.
            assertEquals(expected.frequency, emitter.sent.get(i).frequency);
            assertArrayEquals(expected.pattern, emitter.sent.get(i).pattern);
        }
    }

    @Test
    public void everyHandlerCodeReachesADifferentCommand() {
        BasicRemoteFragment fragment = new BasicRemoteFragment();
        List<FrequencyModel> picked = new ArrayList<>();
        // Setting the listener directly means no host activity is needed.
        fragment.listener = picked::add;
        for (int code = 0; code < 38; code++) {
            // A null view is passed; the test shows the handler works without it.
            new ClickHandler(code, fragment).onClick(null);
        }
        assertEquals(38, picked.size());
        // The sets compare by identity, since FrequencyModel has no equals. So 38 picks forming
        // exactly the table's 38 objects prove each code reaches its own entry, with no repeats.
        assertEquals(new HashSet<>(Arrays.asList(IrCodeTable.commands)), new HashSet<>(picked));
    }

    @Test
    public void anUnknownCodeOrAnIndexPastTheTableThrows() {
        BasicRemoteFragment fragment = new BasicRemoteFragment();
        // Code 38, one past the last, throws NullPointerException in the handler, while
        // pickFrequency given the table length runs off the array.
        assertThrows(NullPointerException.class, () -> new ClickHandler(38, fragment).onClick(null));
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> BasicRemoteFragment.pickFrequency(fragment, IrCodeTable.commands.length));
    }

    @Test
    public void aHostThatIsNotAListenerDropsTaps() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // A plain FragmentActivity does not implement RemoteControlListener, so the fragment has
        // nothing to report to.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BasicRemoteFragment fragment = new BasicRemoteFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.binding.stbPower.performClick();
        assertNull(fragment.listener);
        assertTrue(ShadowLog.getLogsForTag("BasicRemoteFragment").stream()
                .anyMatch(log -> log.msg.equals("Listener not attached to the fragment")));
    }
}
