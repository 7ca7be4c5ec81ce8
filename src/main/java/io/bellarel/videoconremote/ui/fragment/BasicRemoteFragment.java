/*
 * Builds a remote-control screen from the fragment_remote_1 layout and turns each button tap into
 * an IR command lookup for the hosting context. onCreateView finds the guideline, the picture view
 * and every button by ID. It wraps them in a FragmentRemoteBinding stored in binding, or fails
 * naming the first missing ID. onViewCreated then loads the remote picture and gives every button
 * a ClickHandler with its own code; a tap runs ClickHandler.onClick, which turns the code into a
 * table index and calls the static pickFrequency, handing IrCodeTable.commands at that index to
 * listener. The framework runs onAttach, which fills listener, before onCreateView.
 */
package io.bellarel.videoconremote.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import io.bellarel.videoconremote.R;

import remote.control.app.core.databinding.FragmentRemoteBinding;
import remote.control.app.core.listener.RemoteControlListener;
import app.infrared.codes.FrequencyModel;
import app.infrared.codes.IrCodeTable;

/**
 * Shows one remote layout of 38 image buttons and passes each tap on as an entry of
 * IrCodeTable.commands to the host's RemoteControlListener. binding is non-null only from
 * inflation until onDestroyView runs. listener is set only when the attaching context
 * implements that interface.
 */
public final class BasicRemoteFragment extends Fragment {
    /**
     * Holds the root ScrollView, the guideline, the picture view and the 38 buttons. onViewCreated
     * reads it without a null check, so it relies on onCreateView having just assigned it.
     */
    public FragmentRemoteBinding binding;
    /**
     * Read on every tap by pickFrequency. While it is null, taps are dropped there with no message
     * beyond the one logged in onAttach.
     */
    public RemoteControlListener listener;

    /**
     * Each lookup is done by hand in a fixed order, and each nested if goes one level deeper only
     * when the previous view exists. id is updated just before each lookup, so when a lookup
     * returns null, control falls out of all the ifs with id naming that view. Example: if stb_3
     * is absent, id was last set to R.id.stb_3 and the message ends with that ID's resource name.
     * Only the first missing view is reported, even when several are absent.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing container still lets the layout root's parameters be resolved against
        // it.
        View view = layoutInflater.inflate(R.layout.fragment_remote_1, container, false);
        // Seeded with the first lookup's ID, so a missing guideline is reported under its own
        // name.
        int id = R.id.guideline;
        Guideline guideline = (Guideline) view.findViewById(R.id.guideline);
        // Every null check in this chain gates everything after it; a present view leads on to the
        // next id assignment and lookup.
        if (guideline != null) {
            id = R.id.image_view;
            // The picture view is required like the buttons; onViewCreated loads the remote
            // drawable into it.
            ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
            if (imageView != null) {
                id = R.id.stb_0;
                // Button lookups start here: digits 0 to 9 first, then the named keys in
                // alphabetical ID order. This order only decides which missing ID is reported
                // first, not which command a button sends.
                ImageView stb0 = (ImageView) view.findViewById(R.id.stb_0);
                if (stb0 != null) {
                    id = R.id.stb_1;
                    ImageView stb1 = (ImageView) view.findViewById(R.id.stb_1);
                    if (stb1 != null) {
                        id = R.id.stb_2;
                        ImageView stb2 = (ImageView) view.findViewById(R.id.stb_2);
                        if (stb2 != null) {
                            id = R.id.stb_3;
                            ImageView stb3 = (ImageView) view.findViewById(R.id.stb_3);
                            if (stb3 != null) {
                                id = R.id.stb_4;
                                ImageView stb4 = (ImageView) view.findViewById(R.id.stb_4);
                                if (stb4 != null) {
                                    id = R.id.stb_5;
                                    ImageView stb5 = (ImageView) view.findViewById(R.id.stb_5);
                                    if (stb5 != null) {
                                        id = R.id.stb_6;
                                        ImageView stb6 = (ImageView) view.findViewById(R.id.stb_6);
                                        if (stb6 != null) {
                                            id = R.id.stb_7;
                                            ImageView stb7 = (ImageView) view.findViewById(R.id.stb_7);
                                            if (stb7 != null) {
                                                id = R.id.stb_8;
                                                ImageView stb8 = (ImageView) view.findViewById(R.id.stb_8);
                                                if (stb8 != null) {
                                                    id = R.id.stb_9;
                                                    ImageView stb9 = (ImageView) view.findViewById(R.id.stb_9);
                                                    if (stb9 != null) {
                                                        id = R.id.stb_active;
                                                        // stb_active is the first named key. Its
                                                        // ClickHandler code, 31, is unrelated to its place
                                                        // in this chain.
                                                        ImageView stbActive = (ImageView) view.findViewById(R.id.stb_active);
                                                        if (stbActive != null) {
                                                            id = R.id.stb_back;
                                                            ImageView stbBack = (ImageView) view.findViewById(R.id.stb_back);
                                                            if (stbBack != null) {
                                                                id = R.id.stb_blue;
                                                                ImageView stbBlue = (ImageView) view.findViewById(R.id.stb_blue);
                                                                if (stbBlue != null) {
                                                                    id = R.id.stb_ch_down;
                                                                    ImageView stbChDown = (ImageView) view.findViewById(R.id.stb_ch_down);
                                                                    if (stbChDown != null) {
                                                                        id = R.id.stb_ch_up;
                                                                        ImageView stbChUp = (ImageView) view.findViewById(R.id.stb_ch_up);
                                                                        if (stbChUp != null) {
                                                                            id = R.id.stb_down;
                                                                            ImageView stbDown = (ImageView) view.findViewById(R.id.stb_down);
                                                                            if (stbDown != null) {
                                                                                id = R.id.stb_exit;
                                                                                ImageView stbExit = (ImageView) view.findViewById(R.id.stb_exit);
                                                                                if (stbExit != null) {
                                                                                    id = R.id.stb_fav;
                                                                                    ImageView stbFav = (ImageView) view.findViewById(R.id.stb_fav);
                                                                                    if (stbFav != null) {
                                                                                        id = R.id.stb_green;
                                                                                        ImageView stbGreen = (ImageView) view.findViewById(R.id.stb_green);
                                                                                        if (stbGreen != null) {
                                                                                            id = R.id.stb_hash;
                                                                                            ImageView stbHash = (ImageView) view.findViewById(R.id.stb_hash);
                                                                                            if (stbHash != null) {
                                                                                                id = R.id.stb_help;
                                                                                                ImageView stbHelp = (ImageView) view.findViewById(R.id.stb_help);
                                                                                                if (stbHelp != null) {
                                                                                                    id = R.id.stb_info;
                                                                                                    ImageView stbInfo = (ImageView) view.findViewById(R.id.stb_info);
                                                                                                    if (stbInfo != null) {
                                                                                                        id = R.id.stb_left;
                                                                                                        ImageView stbLeft = (ImageView) view.findViewById(R.id.stb_left);
                                                                                                        if (stbLeft != null) {
                                                                                                            id = R.id.stb_menu;
                                                                                                            ImageView stbMenu = (ImageView) view.findViewById(R.id.stb_menu);
                                                                                                            if (stbMenu != null) {
                                                                                                                id = R.id.stb_mosaic;
                                                                                                                ImageView stbMosaic = (ImageView) view.findViewById(R.id.stb_mosaic);
                                                                                                                if (stbMosaic != null) {
                                                                                                                    id = R.id.stb_mute;
                                                                                                                    ImageView stbMute = (ImageView) view.findViewById(R.id.stb_mute);
                                                                                                                    if (stbMute != null) {
                                                                                                                        id = R.id.stb_ok;
                                                                                                                        ImageView stbOk = (ImageView) view.findViewById(R.id.stb_ok);
                                                                                                                        if (stbOk != null) {
                                                                                                                            id = R.id.stb_power;
                                                                                                                            // The power button is checked like every other
                                                                                                                            // button; no lookup in this chain is optional.
                                                                                                                            ImageView stbPower = (ImageView) view.findViewById(R.id.stb_power);
                                                                                                                            if (stbPower != null) {
                                                                                                                                id = R.id.stb_radio;
                                                                                                                                ImageView stbRadio = (ImageView) view.findViewById(R.id.stb_radio);
                                                                                                                                if (stbRadio != null) {
                                                                                                                                    id = R.id.stb_red;
                                                                                                                                    ImageView stbRed = (ImageView) view.findViewById(R.id.stb_red);
                                                                                                                                    if (stbRed != null) {
                                                                                                                                        id = R.id.stb_refresh;
                                                                                                                                        ImageView stbRefresh = (ImageView) view.findViewById(R.id.stb_refresh);
                                                                                                                                        if (stbRefresh != null) {
                                                                                                                                            id = R.id.stb_right;
                                                                                                                                            ImageView stbRight = (ImageView) view.findViewById(R.id.stb_right);
                                                                                                                                            if (stbRight != null) {
                                                                                                                                                id = R.id.stb_star;
                                                                                                                                                ImageView stbStar = (ImageView) view.findViewById(R.id.stb_star);
                                                                                                                                                if (stbStar != null) {
                                                                                                                                                    id = R.id.stb_up;
                                                                                                                                                    ImageView stbUp = (ImageView) view.findViewById(R.id.stb_up);
                                                                                                                                                    if (stbUp != null) {
                                                                                                                                                        id = R.id.stb_vod;
                                                                                                                                                        ImageView stbVod = (ImageView) view.findViewById(R.id.stb_vod);
                                                                                                                                                        if (stbVod != null) {
                                                                                                                                                            id = R.id.stb_vol_down;
                                                                                                                                                            ImageView stbVolDown = (ImageView) view.findViewById(R.id.stb_vol_down);
                                                                                                                                                            if (stbVolDown != null) {
                                                                                                                                                                id = R.id.stb_vol_up;
                                                                                                                                                                ImageView stbVolUp = (ImageView) view.findViewById(R.id.stb_vol_up);
                                                                                                                                                                if (stbVolUp != null) {
                                                                                                                                                                    id = R.id.stb_yellow;
                                                                                                                                                                    // The last lookup. The binding is built only when it
                                                                                                                                                                    // succeeds, so reaching the next line means all 40
                                                                                                                                                                    // child views were found.
                                                                                                                                                                    ImageView stbYellow = (ImageView) view.findViewById(R.id.stb_yellow);
                                                                                                                                                                    if (stbYellow != null) {
                                                                                                                                                                        // The root is cast to ScrollView, so the layout's
                                                                                                                                                                        // root element must be one, or this throws
                                                                                                                                                                        // ClassCastException. The buttons are all ImageView,
                                                                                                                                                                        // so the compiler cannot catch two swapped arguments
                                                                                                                                                                        // in this list. Their order must follow the
                                                                                                                                                                        // FragmentRemoteBinding constructor's parameters, or
                                                                                                                                                                        // the binding's fields would point at the wrong
                                                                                                                                                                        // views and onViewCreated would wire handlers to the
                                                                                                                                                                        // wrong buttons.
                                                                                                                                                                        this.binding = new FragmentRemoteBinding((ScrollView) view, guideline, imageView, stb0, stb1, stb2, stb3, stb4, stb5, stb6, stb7, stb8, stb9, stbActive, stbBack, stbBlue, stbChDown, stbChUp, stbDown, stbExit, stbFav, stbGreen, stbHash, stbHelp, stbInfo, stbLeft, stbMenu, stbMosaic, stbMute, stbOk, stbPower, stbRadio, stbRed, stbRefresh, stbRight, stbStar, stbUp, stbVod, stbVolDown, stbVolUp, stbYellow);
                                                                                                                                                                        // Returns the same view that was inflated, now also
                                                                                                                                                                        // reachable through binding for the later callbacks.
                                                                                                                                                                        return this.binding.rootView;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // binding stays unassigned, and the exception propagates out of onCreateView, so no partly
        // wired remote is shown.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs when the view hierarchy is torn down while the fragment instance may live on, for
     * example on the back stack; a later onCreateView then builds a fresh binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field stops the fragment from keeping the old views alive after its view is
        // gone. Any code that reads binding after this point and before the next onCreateView
        // throws NullPointerException.
        this.binding = null;
    }

    /**
     * Runs right after onCreateView returns the view, so binding is set. Each button gets its own
     * ClickHandler holding a code from 0 to 37 and this fragment as owner. Each code is used once,
     * and ClickHandler maps each to a different IrCodeTable.commands index, so the 38 buttons
     * cover indices 0 to 37 between them.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Picasso loads the bundled drawable asynchronously and sets it on the picture view when
        // it is ready, so the buttons are live before the image appears.
        Picasso.get().load(R.drawable.remote1).into(this.binding.imageView);
        // Codes do not follow the order of the buttons; the code alone picks the command. stbFav
        // gets code 10, which ClickHandler maps to index 0.
        this.binding.stbFav.setOnClickListener(new ClickHandler(10, this));
        // Code 21 maps to index 1.
        this.binding.stbPower.setOnClickListener(new ClickHandler(21, this));
        // Codes 31 to 37 on these seven buttons map to indices 2 to 8, so together with fav and
        // power they fill the first nine table slots.
        this.binding.stbActive.setOnClickListener(new ClickHandler(31, this));
        this.binding.stbRadio.setOnClickListener(new ClickHandler(32, this));
        this.binding.stbVod.setOnClickListener(new ClickHandler(33, this));
        this.binding.stbMosaic.setOnClickListener(new ClickHandler(34, this));
        this.binding.stbExit.setOnClickListener(new ClickHandler(35, this));
        this.binding.stbHelp.setOnClickListener(new ClickHandler(36, this));
        this.binding.stbBack.setOnClickListener(new ClickHandler(37, this));
        // Codes 0 to 9, from menu through channel down, map to indices 9 to 18, each being its
        // code plus 9. Example: stbOk has code 4 and sends index 13.
        this.binding.stbMenu.setOnClickListener(new ClickHandler(0, this));
        this.binding.stbUp.setOnClickListener(new ClickHandler(1, this));
        this.binding.stbDown.setOnClickListener(new ClickHandler(2, this));
        this.binding.stbLeft.setOnClickListener(new ClickHandler(3, this));
        this.binding.stbOk.setOnClickListener(new ClickHandler(4, this));
        this.binding.stbRight.setOnClickListener(new ClickHandler(5, this));
        this.binding.stbVolUp.setOnClickListener(new ClickHandler(6, this));
        this.binding.stbVolDown.setOnClickListener(new ClickHandler(7, this));
        this.binding.stbChUp.setOnClickListener(new ClickHandler(8, this));
        this.binding.stbChDown.setOnClickListener(new ClickHandler(9, this));
        // Codes 11 to 20 map to indices 19 to 28, each being its code plus 8; info through blue
        // use codes 11 to 17.
        this.binding.stbInfo.setOnClickListener(new ClickHandler(11, this));
        this.binding.stbRefresh.setOnClickListener(new ClickHandler(12, this));
        this.binding.stbMute.setOnClickListener(new ClickHandler(13, this));
        this.binding.stbRed.setOnClickListener(new ClickHandler(14, this));
        this.binding.stbGreen.setOnClickListener(new ClickHandler(15, this));
        this.binding.stbYellow.setOnClickListener(new ClickHandler(16, this));
        this.binding.stbBlue.setOnClickListener(new ClickHandler(17, this));
        // Digit keys 1, 2 and 3 take codes 18 to 20, so they send indices 26 to 28.
        this.binding.stb1.setOnClickListener(new ClickHandler(18, this));
        this.binding.stb2.setOnClickListener(new ClickHandler(19, this));
        this.binding.stb3.setOnClickListener(new ClickHandler(20, this));
        // Code 21 belongs to power, so the count resumes at 22 for digit 4. Codes 22 to 30 map to
        // indices 29 to 37, each being its code plus 7.
        this.binding.stb4.setOnClickListener(new ClickHandler(22, this));
        this.binding.stb5.setOnClickListener(new ClickHandler(23, this));
        this.binding.stb6.setOnClickListener(new ClickHandler(24, this));
        this.binding.stb7.setOnClickListener(new ClickHandler(25, this));
        this.binding.stb8.setOnClickListener(new ClickHandler(26, this));
        this.binding.stb9.setOnClickListener(new ClickHandler(27, this));
        // Digit 0 comes after 9 here: code 28 gives index 35, so zero sits after the other digits
        // in the table.
        this.binding.stb0.setOnClickListener(new ClickHandler(28, this));
        this.binding.stbStar.setOnClickListener(new ClickHandler(29, this));
        // Star and hash end the range with indices 36 and 37. 37 is the highest index used, so
        // IrCodeTable.commands must hold at least 38 entries.
        this.binding.stbHash.setOnClickListener(new ClickHandler(30, this));
    }

    /**
     * The host context must implement RemoteControlListener for taps to reach it. super.onAttach is
     * called first, before the context is checked.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other context type leaves listener as it was, which is null on a first attach, and
        // pickFrequency then drops taps.
        if (context instanceof RemoteControlListener) {
            this.listener = (RemoteControlListener) context;
        } else {
            // Only logs. The fragment still attaches and shows its buttons, which send nothing
            // while listener stays null.
            Log.e("BasicRemoteFragment", "Listener not attached to the fragment");
        }
    }

    /**
     * Static, so ClickHandler can reach it with only the fragment reference it stores. index must
     * lie within IrCodeTable.commands. The array read comes before the listener check, so a bad
     * index throws ArrayIndexOutOfBoundsException even when no listener is set. Example: tapping
     * power runs code 21, which becomes index 1, and commands[1] goes to the listener.
     */
    public static void pickFrequency(BasicRemoteFragment fragment, int index) {
        FrequencyModel freqModel = IrCodeTable.commands[index];
        // Copied to a local so that the null check and the call use the same reference.
        RemoteControlListener listener = fragment.listener;
        if (listener == null) {
            // No listener means the tap ends here without any output.
            return;
        }
        // The chosen FrequencyModel goes to the host as it is; what is done with it depends on the
        // listener's implementation.
        listener.onFrequencySelected(freqModel);
    }
}
