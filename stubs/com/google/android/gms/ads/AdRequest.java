// Stand-in for the AdMob SDK's AdRequest, which no registry here serves: a request that fetches nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
