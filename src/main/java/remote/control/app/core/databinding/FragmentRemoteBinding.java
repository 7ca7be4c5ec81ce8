/*
 * Holds direct references to the remote layout's views, so code reaches each key without lookups.
 * It is a plain holder: the constructor stores what it is given and checks nothing, so a null
 * passed in only shows up at first use. Its 38 stb fields, one per remote key, line up with the 38
 * entries of IrCodeTable and the 38 stb_ ids that the tests count.
 */
package remote.control.app.core.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;

// View binding of R.layout.fragment_remote_1: its root and every view with an id.
public final class FragmentRemoteBinding {
    /**
     * This is the layout's root, a ScrollView, so a remote taller than the screen can be scrolled.
     */
    public final ScrollView rootView;
    public final Guideline guideline;
    /**
     * This holds the remote's picture; OpenRemoteTest checks that it gets a drawable once loading
     * finishes.
     */
    public final ImageView imageView;
    /**
     * Digit keys come first here, but stb0's command index is 35, after 9, so field order says
     * nothing about table order.
     */
    public final ImageView stb0;
    public final ImageView stb1;
    public final ImageView stb2;
    public final ImageView stb3;
    public final ImageView stb4;
    public final ImageView stb5;
    public final ImageView stb6;
    public final ImageView stb7;
    public final ImageView stb8;
    public final ImageView stb9;
    public final ImageView stbActive;
    public final ImageView stbBack;
    public final ImageView stbBlue;
    public final ImageView stbChDown;
    public final ImageView stbChUp;
    public final ImageView stbDown;
    public final ImageView stbExit;
    public final ImageView stbFav;
    public final ImageView stbGreen;
    public final ImageView stbHash;
    public final ImageView stbHelp;
    public final ImageView stbInfo;
    public final ImageView stbLeft;
    public final ImageView stbMenu;
    public final ImageView stbMosaic;
    public final ImageView stbMute;
    public final ImageView stbOk;
    public final ImageView stbPower;
    public final ImageView stbRadio;
    public final ImageView stbRed;
    public final ImageView stbRefresh;
    public final ImageView stbRight;
    public final ImageView stbStar;
    public final ImageView stbUp;
    public final ImageView stbVod;
    public final ImageView stbVolDown;
    public final ImageView stbVolUp;
    public final ImageView stbYellow;

    /**
     * After the first two, every parameter is an ImageView, passed by position in alphabetical
     * order of field name. Swapping two arguments therefore compiles and silently wires a view to
     * the wrong key. Adding a key means adding a field, a parameter and an assignment at matching
     * places.
     */
    public FragmentRemoteBinding(
            ScrollView rootView, Guideline guideline, ImageView imageView, ImageView stb0,
            ImageView stb1, ImageView stb2, ImageView stb3, ImageView stb4, ImageView stb5,
            ImageView stb6, ImageView stb7, ImageView stb8, ImageView stb9, ImageView stbActive,
            ImageView stbBack, ImageView stbBlue, ImageView stbChDown, ImageView stbChUp,
            ImageView stbDown, ImageView stbExit, ImageView stbFav, ImageView stbGreen,
            ImageView stbHash, ImageView stbHelp, ImageView stbInfo, ImageView stbLeft,
            ImageView stbMenu, ImageView stbMosaic, ImageView stbMute, ImageView stbOk,
            ImageView stbPower, ImageView stbRadio, ImageView stbRed, ImageView stbRefresh,
            ImageView stbRight, ImageView stbStar, ImageView stbUp, ImageView stbVod,
            ImageView stbVolDown, ImageView stbVolUp, ImageView stbYellow) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.imageView = imageView;
        this.stb0 = stb0;
        this.stb1 = stb1;
        this.stb2 = stb2;
        this.stb3 = stb3;
        this.stb4 = stb4;
        this.stb5 = stb5;
        this.stb6 = stb6;
        this.stb7 = stb7;
        this.stb8 = stb8;
        this.stb9 = stb9;
        this.stbActive = stbActive;
        this.stbBack = stbBack;
        this.stbBlue = stbBlue;
        this.stbChDown = stbChDown;
        this.stbChUp = stbChUp;
        this.stbDown = stbDown;
        this.stbExit = stbExit;
        this.stbFav = stbFav;
        this.stbGreen = stbGreen;
        this.stbHash = stbHash;
        this.stbHelp = stbHelp;
        this.stbInfo = stbInfo;
        this.stbLeft = stbLeft;
        this.stbMenu = stbMenu;
        this.stbMosaic = stbMosaic;
        this.stbMute = stbMute;
        this.stbOk = stbOk;
        this.stbPower = stbPower;
        this.stbRadio = stbRadio;
        this.stbRed = stbRed;
        this.stbRefresh = stbRefresh;
        this.stbRight = stbRight;
        this.stbStar = stbStar;
        this.stbUp = stbUp;
        this.stbVod = stbVod;
        this.stbVolDown = stbVolDown;
        this.stbVolUp = stbVolUp;
        this.stbYellow = stbYellow;
    }
}
