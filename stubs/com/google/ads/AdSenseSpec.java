/*
 * Stand-in for the ad SDK's AdSense request, which no package registry serves. It keeps only the
 * keywords, which the stand-in GoogleAdView shows; the other settings are taken and dropped.
 */
package com.google.ads;

public class AdSenseSpec {

	public enum AdType { TEXT }

	String keywords;

	public AdSenseSpec(final String clientId) {
	}

	public AdSenseSpec setCompanyName(final String companyName) {
		return this;
	}

	public AdSenseSpec setAppName(final String appName) {
		return this;
	}

	public AdSenseSpec setKeywords(final String keywords) {
		this.keywords = keywords;
		return this;
	}

	public AdSenseSpec setChannel(final String channel) {
		return this;
	}

	public AdSenseSpec setAdType(final AdType adType) {
		return this;
	}

	public AdSenseSpec setAdTestEnabled(final boolean adTestEnabled) {
		return this;
	}
}
