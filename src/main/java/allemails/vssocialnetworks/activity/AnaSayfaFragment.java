/*
 * Inflates the home layout and wires its first branch button. A click records branch 1 in
 * MainActivity.AKTIF_BRANCH and then swaps GazeteBranchFragment into R.id.frame. The static is set
 * before the transaction so that the new fragment can read it when it builds its list.
 */
package allemails.vssocialnetworks.activity;

import allemails.vssocialnetworks.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The home screen: one button per branch, each opening GazeteBranchFragment on that branch.
 */
public class AnaSayfaFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ana_sayfa, container, false);

        rootView.findViewById(R.id.btn_branch1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.AKTIF_BRANCH = 1;
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.frame, new GazeteBranchFragment());
                // Nothing is added to the back stack here, so getting back home is left to
                // whatever handles the back key.
                transaction.commit();
            }
        });

        return rootView;
    }
}
