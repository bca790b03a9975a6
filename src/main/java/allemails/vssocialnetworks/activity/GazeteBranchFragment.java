/*
 * Shows a single-column list of entries, each with a name, an image resource and a URL, read from
 * resource arrays and displayed in a RecyclerView through GazetelerAdapter. onCreateView first
 * opens a progress dialog, then fills the array fields in getGazeteList, then turns them into
 * GazetelerObject items in getAllGazeteItemList, which also dismisses the dialog. Because these
 * steps share the dialog and array fields, they must run in that order. Pressing back while the
 * list has focus replaces the frame with AnaSayfaFragment and adds that change to the back stack.
 */
package allemails.vssocialnetworks.activity;

import allemails.vssocialnetworks.R;
import allemails.vssocialnetworks.adapter.GazetelerAdapter;
import allemails.vssocialnetworks.model.GazetelerObject;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class GazeteBranchFragment extends Fragment {

    /**
     * These arrays are read by the same index, so gazeteUrl must have at least as many entries as
     * gazeteIsimleri or the build loop throws.
     */
    private String[] gazeteIsimleri;
    /**
     * Recycled at the end of getAllGazeteItemList, so getGazeteList must run again before the
     * items are rebuilt.
     */
    private TypedArray gazeteResimleri;
    private String[] gazeteUrl;

    private GridLayoutManager lLayout;
    private MaterialDialog materialDialog;

    private RecyclerView recyclerView;
    private List<GazetelerObject> allItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gazeteler_branch, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        // The list has to hold focus in touch mode, or the back-key events handled below never
        // reach this listener.
        recyclerView.setFocusableInTouchMode(true);
        recyclerView.requestFocus();
        recyclerView.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean value = false;
                // Only the key-down half is handled, so one back press does one replace rather
                // than two.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            Fragment newFragment = new AnaSayfaFragment();
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            transaction.replace(R.id.frame, newFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                            value = true;
                            break;

                    }
                }
                // Returning false for other keys leaves them to default handling.
                return value;
            }
        });

        // Must run before getAllGazeteItemList, which dismisses this dialog and would fail on a
        // null field.
        showIndeterminateProgressDialog(false);


        // Fills the three arrays that getAllGazeteItemList reads, so it must come first.
        getGazeteList();
        List<GazetelerObject> rowListItem = getAllGazeteItemList();
        // A span count of 1 makes the grid a single column.
        lLayout = new GridLayoutManager(getActivity(), 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(lLayout);
        // The adapter gets the fragment manager so that tapping an item can swap the frame
        // contents.
        GazetelerAdapter rcAdapter = new GazetelerAdapter(getActivity(), rowListItem, getFragmentManager());
        recyclerView.setAdapter(rcAdapter);

        return rootView;
    }

    private void getGazeteList() {
        // Any AKTIF_BRANCH value, including 1, loads the gazete1 arrays.
        switch (MainActivity.AKTIF_BRANCH) {
            case 1:
                gazeteIsimleri = getResources().getStringArray(R.array.gazete1_isimleri);
                gazeteUrl = getResources().getStringArray(R.array.gazete1_url);
                gazeteResimleri = getResources().obtainTypedArray(R.array.gazete1_resimleri);
                break;
            default:
                gazeteIsimleri = getResources().getStringArray(R.array.gazete1_isimleri);
                gazeteUrl = getResources().getStringArray(R.array.gazete1_url);
                gazeteResimleri = getResources().obtainTypedArray(R.array.gazete1_resimleri);
                break;
        }
    }

    private List<GazetelerObject> getAllGazeteItemList() {

        allItems = new ArrayList<GazetelerObject>();

        for (int i = 0; i < gazeteIsimleri.length; i++) {
            // getResourceId returns the default of -1 when entry i of the typed array is not a
            // resource.
            allItems.add(new GazetelerObject(gazeteResimleri.getResourceId(i, -1), gazeteIsimleri[i], gazeteUrl[i]));
        }
        // After recycle the TypedArray must not be read again.
        gazeteResimleri.recycle();
        materialDialog.dismiss();

        return allItems;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void showIndeterminateProgressDialog(boolean horizontal) {
        // Kept in a field so getAllGazeteItemList can dismiss it; progress(true, 0) makes the
        // spinner indeterminate.
        materialDialog = new MaterialDialog.Builder(getActivity())
                .title("Loading")
                .content("Loading...")
                .progress(true, 0)
                .progressIndeterminateStyle(horizontal)
                .show();
    }

}
