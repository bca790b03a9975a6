/*
 * Drives MainActivity under Robolectric along the user's path: the home screen, branch 1's
 * newspaper list built from the gazete1 resource arrays, the back key, and a card opening its
 * page. Each test starts from a freshly set-up activity. shown() drains the main looper so that
 * committed fragment transactions have run before the frame's fragment is read. openList() is the
 * shared step that clicks branch 1 and returns the list.
 */
package allemails.vssocialnetworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allemails.vssocialnetworks.activity.AnaSayfaFragment;
import allemails.vssocialnetworks.activity.GazeteBranchFragment;
import allemails.vssocialnetworks.activity.GazetelerFragment;
import allemails.vssocialnetworks.activity.MainActivity;
import allemails.vssocialnetworks.adapter.GazetelerAdapter;

import android.content.res.TypedArray;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens as a user meets them: home, the branch's newspaper list, back, and a paper's page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        // A phone is in touch mode, which the list's focus claim (and so its back key) relies on.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // setup() runs create, start and resume, so the home fragment is already committed when
        // each test begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment shown() {
        // Fragment commits are posted rather than immediate, so without idling the old fragment
        // would still be in the frame.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private RecyclerView openList() {
        activity.findViewById(R.id.btn_branch1).performClick();
        assertTrue(shown() instanceof GazeteBranchFragment);
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void startsOnTheHomeScreen() {
        assertTrue(shown() instanceof AnaSayfaFragment);
        assertEquals(activity.getString(R.string.branch1),
                ((TextView) activity.findViewById(R.id.btn_branch1)).getText().toString());
    }

    @Test
    public void branchButtonListsThePapersInOrder() {
        RecyclerView list = openList();
        assertEquals(1, MainActivity.AKTIF_BRANCH);
        String[] names = activity.getResources().getStringArray(R.array.gazete1_isimleri);
        TypedArray pictures = activity.getResources().obtainTypedArray(R.array.gazete1_resimleri);
        // Every paper must be bound as a child, so the child count equals the length of the names
        // array. Pictures are then matched index by index from the parallel array.
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View card = list.getChildAt(i);
            assertEquals(names[i], ((TextView) card.findViewById(R.id.text_gazete_ismi)).getText().toString());
            assertEquals(pictures.getResourceId(i, -1),
                    shadowOf(card.findViewById(R.id.img_gazete).getBackground()).getCreatedFromResId());
        }
        // The list screen creates a MaterialDialog titled Loading, and it must be dismissed once
        // the list is filled.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading", dialog.getTitleView().getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backKeyDownReturnsHomeAndLoneUpStays() {
        openList();
        // A lone ACTION_UP must not navigate; only the key-down event returns home.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shown() instanceof GazeteBranchFragment);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shown() instanceof AnaSayfaFragment);
    }

    @Test
    public void cardOpensItsOwnPaperAndRequestsAnInterstitial() {
        RecyclerView list = openList();
        list.getChildAt(0).performClick();
        assertTrue(shown() instanceof GazetelerFragment);
        WebView page = activity.findViewById(R.id.webview);
        assertEquals(activity.getResources().getStringArray(R.array.gazete1_url)[0],
                shadowOf(page).getLastLoadedUrl());
        // After a card click, the adapter's static interstitial must carry the gecis_id ad unit.
        assertEquals(activity.getString(R.string.gecis_id), GazetelerAdapter.interstitial.getAdUnitId());
    }
}
