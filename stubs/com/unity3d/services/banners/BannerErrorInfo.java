// Stand-in for Unity Ads (served by no registry here): the error of a failed banner load.
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
