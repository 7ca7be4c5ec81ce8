/*
 * Turns one button tap into a call to BasicRemoteFragment.pickFrequency, using the numeric code
 * fixed at construction to choose the IrCodeTable.commands index.
 * BasicRemoteFragment.onViewCreated creates one instance per button, storing the owner and code.
 * onClick then translates the code through a fixed switch table.
 */
package io.bellarel.videoconremote.ui.fragment;

import android.view.View;

// Maps a button's handler code to the command index passed to the fragment
public final class ClickHandler implements View.OnClickListener {
    /**
     * Declared as Object but cast to BasicRemoteFragment on every known code, so an owner of any
     * other type throws ClassCastException on the first tap rather than at construction.
     */
    public final Object owner;
    /**
     * Fixed at construction; only 0 to 37 have cases in onClick.
     */
    public final int code;

    /**
     * Does no validation, so an unknown code only shows up when the button is tapped.
     */
    public ClickHandler(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The switch is the code-to-index table: codes 0 to 9 give code plus 9, code 10 gives 0,
        // codes 11 to 20 give code plus 8, code 21 gives 1, codes 22 to 30 give code plus 7, and
        // codes 31 to 37 give code minus 29. Example: code 33 gives index 4. Each index from 0 to
        // 37 comes from exactly one code.
        switch (code) {
            case 0:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 9);
                // Each case returns right after its call, so no case falls through into the next.
                return;
            case 1:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 10);
                return;
            case 2:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 11);
                return;
            case 3:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 12);
                return;
            case 4:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 13);
                return;
            case 5:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 14);
                return;
            case 6:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 15);
                return;
            case 7:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 16);
                return;
            case 8:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 17);
                return;
            case 9:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 18);
                return;
            case 10:
                // Code 10 breaks the plus-9 run and gives index 0, the favourite key's command.
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 0);
                return;
            case 11:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 19);
                return;
            case 12:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 20);
                return;
            case 13:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 21);
                return;
            case 14:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 22);
                return;
            case 15:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 23);
                return;
            case 16:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 24);
                return;
            case 17:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 25);
                return;
            case 18:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 26);
                return;
            case 19:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 27);
                return;
            case 20:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 28);
                return;
            case 21:
                // Code 21 gives index 1; the codes on either side keep their own offsets.
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 1);
                return;
            case 22:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 29);
                return;
            case 23:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 30);
                return;
            case 24:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 31);
                return;
            case 25:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 32);
                return;
            case 26:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 33);
                return;
            case 27:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 34);
                return;
            case 28:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 35);
                return;
            case 29:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 36);
                return;
            case 30:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 37);
                return;
            case 31:
                // Codes 31 to 37 give indices 2 to 8, filling the slots below index 9.
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 2);
                return;
            case 32:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 3);
                return;
            case 33:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 4);
                return;
            case 34:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 5);
                return;
            case 35:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 6);
                return;
            case 36:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 7);
                return;
            case 37:
                BasicRemoteFragment.pickFrequency((BasicRemoteFragment) owner, 8);
                return;
            // An unknown code throws NullPointerException, so it fails on click instead of
            // sending nothing.
            default:
                throw new NullPointerException();
        }
    }
}
