// Stand-in for the phone's IR emitter, a device that Robolectric does not have: the system's
// consumer-IR service, which records each transmission instead of sending it. Test class path only.
package io.bellarel.videoconremote;

import android.content.Context;
import android.hardware.IConsumerIrService;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowServiceManager;

import app.infrared.codes.FrequencyModel;

public final class IrEmitterStub implements IConsumerIrService {
    /** What was transmitted, in order. */
    public final List<FrequencyModel> sent = new ArrayList<>();

    /** Publishes a new emitter as the consumer-IR service; call before the activity is built. */
    public static IrEmitterStub install() {
        IrEmitterStub emitter = new IrEmitterStub();
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
        return emitter;
    }

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    /**
     * Nothing checks the pattern or the caller's permission, unlike the system service, which
     * rejects non-positive durations.
     */
    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        sent.add(new FrequencyModel(carrierFrequency, pattern.clone()));
    }

    @Override
    public int[] getCarrierFrequencies() {
        // One carrier range, 30 to 60 kHz, as min/max pairs.
        return new int[] {30000, 60000};
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
