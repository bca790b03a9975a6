/*
 * Holds the name text, image and clickable background views of one gazeteler_cv card, looked up
 * once per holder so that binding can reuse them.
 */
package allemails.vssocialnetworks.model;

import allemails.vssocialnetworks.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GazetelerItems extends RecyclerView.ViewHolder {
    public TextView gazete_ismi;
    public ImageView gazete_resmi;
    public LinearLayout bgGazete;

    public GazetelerItems(View itemView) {
        super(itemView);
        gazete_ismi = (TextView) itemView.findViewById(R.id.text_gazete_ismi);
        gazete_resmi = (ImageView) itemView.findViewById(R.id.img_gazete);
        // GazetelerAdapter attaches the tap handler to this view.
        bgGazete = (LinearLayout) itemView.findViewById(R.id.bg_gazete);
    }
}
