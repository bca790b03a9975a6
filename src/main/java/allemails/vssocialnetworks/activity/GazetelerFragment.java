/*
 * Displays one newspaper page in a WebView, loading the URL stored under "gazete_url" in the
 * fragment arguments. The fragment must therefore be created with those arguments set, because the
 * view is built straight from getArguments().
 */
package allemails.vssocialnetworks.activity;

import allemails.vssocialnetworks.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the newspaper page at the "gazete_url" argument that GazetelerAdapter hands in.
 */
public class GazetelerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gazeteler, container, false);

        WebView webView = (WebView) rootView.findViewById(R.id.webview);
        // Without a WebViewClient, links would leave the app for the browser.
        webView.setWebViewClient(new WebViewClient());
        // Scripts are turned on so that pages which build their content in JavaScript still
        // render.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getArguments().getString("gazete_url"));

        return rootView;
    }
}
