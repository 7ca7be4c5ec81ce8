/*
 * Callback from the remote screen to its host; each tap delivers that key's table entry.
 */
package remote.control.app.core.listener;

import app.infrared.codes.FrequencyModel;

// Implemented by the host of a remote screen: receives the IR command of each tapped key.
public interface RemoteControlListener {
    void onFrequencySelected(FrequencyModel frequencyModel);
}
