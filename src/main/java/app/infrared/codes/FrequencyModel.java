/*
 * Carries a carrier frequency and its on/off pattern together; IrCodeTable builds these and
 * MainActivity hands both fields unchanged to transmit.
 */
package app.infrared.codes;

// One IR command as ConsumerIrManager.transmit takes it.
public final class FrequencyModel {
    /** Carrier frequency in Hz. */
    public final int frequency;
    /** Alternating on/off durations in microseconds, starting with on. */
    public final int[] pattern;

    /**
     * No equals is defined, so two models with equal numbers stay distinct objects, and the array
     * is stored, not copied.
     */
    public FrequencyModel(int frequency, int[] pattern) {
        this.frequency = frequency;
        this.pattern = pattern;
    }
}
