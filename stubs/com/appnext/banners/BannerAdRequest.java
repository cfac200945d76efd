// Stand-in for the Appnext SDK (com.appnext.banners.BannerAdRequest): the banner's targeting,
// none used here.
package com.appnext.banners;

public class BannerAdRequest {
}
