/*
 * Binds GazetelerObject entries to gazeteler_cv cards. Tapping a card starts loading an
 * interstitial ad and replaces the frame with a GazetelerFragment whose arguments carry the item's
 * URL under "gazete_url". The ad helpers follow the same pattern as those in Utils, but they read
 * the ad unit id from the gecis_id string resource and keep their own static InterstitialAd.
 */
package allemails.vssocialnetworks.adapter;

import allemails.vssocialnetworks.R;
import allemails.vssocialnetworks.activity.GazetelerFragment;
import allemails.vssocialnetworks.model.GazetelerItems;
import allemails.vssocialnetworks.model.GazetelerObject;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class GazetelerAdapter extends RecyclerView.Adapter<GazetelerItems> {

    private List<GazetelerObject> itemList;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * This one field is shared by every holder and is overwritten on each bind and each click.
     */
    private String gazeteUrl = "";
    public static InterstitialAd interstitial;

    /**
     * The list is stored by reference, so whatever the caller later changes in it is what gets
     * bound.
     */
    public GazetelerAdapter(Context context, List<GazetelerObject> itemList, FragmentManager fragmentManager) {
        this.itemList = itemList;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public GazetelerItems onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gazeteler_cv, parent, false);
        return new GazetelerItems(layoutView);
    }

    @Override
    public void onBindViewHolder(final GazetelerItems holder, int position) {
        holder.gazete_ismi.setText(itemList.get(holder.getAdapterPosition()).getGazeteIsmi());
        holder.gazete_resmi.setBackgroundResource(itemList.get(holder.getAdapterPosition()).getGazeteResmi());
        gazeteUrl = itemList.get(holder.getAdapterPosition()).getGazeteUrl();

        holder.bgGazete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showInterstitial(context);
                // The URL is read again at click time from the holder's current position, so a
                // recycled holder passes the URL of the item it shows now rather than the last one
                // bound.
                gazeteUrl = itemList.get(holder.getAdapterPosition()).getGazeteUrl();

                Fragment fragment = new GazetelerFragment();
                Bundle bundle = new Bundle();
                // GazetelerFragment receives the URL through this argument key.
                bundle.putString("gazete_url", gazeteUrl);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.detach(fragment);
                fragmentTransaction.attach(fragment);
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the stored list directly, so an empty list shows no cards.
        return itemList.size();
    }


    public static void showInterstitial(final Context ac) {
        try {
            interstitial = new InterstitialAd(ac);
            // If the gecis_id resource is missing, getString throws and the catch below swallows
            // it, so no ad loads.
            String mGecisId = ac.getString(R.string.gecis_id);
            interstitial.setAdUnitId(mGecisId);
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
            // The ad shows as soon as it loads, which can be after the new fragment is already on
            // screen.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                }
            });
        } catch (Exception ex) {

        }
    }

    public static void displayInterstitial() {
        try {
            interstitial.show();
        } catch (Exception ex) {

        }
    }
}
