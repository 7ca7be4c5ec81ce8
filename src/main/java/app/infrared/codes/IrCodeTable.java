/*
 * Builds the table of 38 frames once, at class load, with each frame made by nec from the shared
 * address and the entry's own position. Table order is the contract with the click handlers:
 * inserting an entry would shift the command of every key after it.
 */
package app.infrared.codes;

/**
 * The IR command of each remote key, by command index (the index that ClickHandler gives).
 * Stand-in codes: the box's own codes are not known here, so each entry is an NEC frame for
 * ADDRESS with its index as the command number.
 */
public final class IrCodeTable {
    private static final int ADDRESS = 0x20;

    public static final FrequencyModel[] commands = {
            nec(0), // fav
            nec(1), // power
            nec(2), // active
            nec(3), // radio
            nec(4), // vod
            nec(5), // mosaic
            nec(6), // exit
            nec(7), // help
            nec(8), // back
            nec(9), // menu
            nec(10), // up
            nec(11), // down
            nec(12), // left
            nec(13), // ok
            nec(14), // right
            nec(15), // vol up
            nec(16), // vol down
            nec(17), // ch up
            nec(18), // ch down
            nec(19), // info
            nec(20), // refresh
            nec(21), // mute
            nec(22), // red
            nec(23), // green
            nec(24), // yellow
            nec(25), // blue
            nec(26), // 1
            nec(27), // 2
            nec(28), // 3
            nec(29), // 4
            nec(30), // 5
            nec(31), // 6
            nec(32), // 7
            nec(33), // 8
            nec(34), // 9
            nec(35), // 0
            nec(36), // star
            nec(37), // hash
    };

    private IrCodeTable() {
    }

    // NEC at 38 kHz: 9000/4500 leader, then address, ~address, command, ~command, each bit LSB
    // first as a 560 mark and a 560 (0) or 1690 (1) space, then a final 560 mark.
    private static FrequencyModel nec(int command) {
        // Packs the four bytes into one int with the address in the low byte. For command 1 that
        // is 0x20 | 0xDF<<8 | 0x01<<16 | 0xFE<<24 = 0xFE01DF20, a negative int, which is why bits
        // are read with >>> below. Commands above 255 would spill into the top byte.
        int bits = ADDRESS | (~ADDRESS & 0xFF) << 8 | command << 16 | (~command & 0xFF) << 24;
        // There are 67 slots: 2 for the leader, 2 per bit for 32 bits, and 1 for the closing mark.
        int[] pattern = new int[67];
        pattern[0] = 9000;
        pattern[1] = 4500;
        for (int i = 0; i < 32; i++) {
            pattern[2 + 2 * i] = 560;
            pattern[3 + 2 * i] = (bits >>> i & 1) == 1 ? 1690 : 560;
        }
        pattern[66] = 560;
        return new FrequencyModel(38000, pattern);
    }
}
