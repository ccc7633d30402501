/*
 * Shows the privacy policy page in an in-app WebView with JavaScript turned on. The client loads
 * every followed link in the same WebView instead of passing it to a browser app.
 */
package com.dorraro.whatsapp.fb;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebActivity extends android.support.v7.app.AppCompatActivity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_activity);

		webView = (WebView) findViewById(R.id.webView1);

		WebSettings browserSettings = webView.getSettings();
		browserSettings.setJavaScriptEnabled(true);

		webView.setWebViewClient(new InAppWebViewClient());
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

		webView.loadUrl("http://privacy.example/p/privacy-policy-facebook-ads-privacy.html");
	}

	private class InAppWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			// Returning true tells the WebView that this client has already handled the URL
			// itself.
			return true;
		}
	}
}
