/*
 * Sets the main layout and puts AnaSayfaFragment into R.id.frame on a fresh start only.
 * AKTIF_BRANCH is a process-wide static that the fragments share instead of passing it as an
 * argument.
 */
package allemails.vssocialnetworks.activity;

import allemails.vssocialnetworks.R;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The start screen: holds R.id.frame, which the fragments replace, and opens AnaSayfaFragment in it.
 */
public class MainActivity extends FragmentActivity {

    /**
     * The branch whose newspapers GazeteBranchFragment lists; AnaSayfaFragment sets it.
     */
    public static int AKTIF_BRANCH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the fragment that was showing, so adding
        // another here would put a second one in the frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, new AnaSayfaFragment()).commit();
        }
    }
}
