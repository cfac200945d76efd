// Stand-in for the Google Mobile Ads SDK (play-services-ads, served by no registry here): the error a
// failed load or show reports.
package com.google.android.gms.ads;

public class AdError {
}
