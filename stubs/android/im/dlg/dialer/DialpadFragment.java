/*
 * Stand-in for im.dlg:android-dialer's DialpadFragment, which no registry here serves. The app
 * uses only its Callback, through which a dial pad hands over the number that was entered.
 */
package im.dlg.dialer;

import androidx.fragment.app.Fragment;

public class DialpadFragment extends Fragment {

    public interface Callback {
        void ok(String formatted, String raw);
    }
}
