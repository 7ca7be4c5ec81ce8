/*
 * Acts as the listener the remote fragment reports to. A tap flows from the fragment to
 * onFrequencySelected and then to the system IR service, and no state is kept between taps.
 */
package io.bellarel.videoconremote;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.infrared.codes.FrequencyModel;
import io.bellarel.videoconremote.ui.fragment.BasicRemoteFragment;
import remote.control.app.core.listener.RemoteControlListener;

// The launcher activity: shows the remote and sends each tapped key's command through the IR emitter.
public class MainActivity extends FragmentActivity implements RemoteControlListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second remote.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new BasicRemoteFragment())
                    .commit();
        }
    }

    @Override
    public void onFrequencySelected(FrequencyModel frequencyModel) {
        // The service is looked up on every tap, so the tap uses whatever emitter is published at
        // that moment.
        ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        irManager.transmit(frequencyModel.frequency, frequencyModel.pattern);
    }
}
