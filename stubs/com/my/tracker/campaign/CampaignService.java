// Stand-in for a class of the myTracker SDK (com.my.tracker.campaign.CampaignService), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.tracker.campaign;

public class CampaignService {
    public static void a(CampaignService service, String value, Runnable callback) {
    }
}
